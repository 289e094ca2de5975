package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * How an order is (to be) paid: the method, the member card used and the server-signed pay string.
 */
public class OrderPayMo implements Serializable {
    public String payMethod;
    public String cardNumber;
    public String cardCinemaLinkId;
    public String result;
    public String pointDiscount;
}
