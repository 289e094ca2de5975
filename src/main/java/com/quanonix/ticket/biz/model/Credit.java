package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * What a member card gives on one order: tickets and goods it covers, its discount text, the
 * points it uses and what is left to pay (yuan texts).
 */
public class Credit implements Serializable {
    public String creditTicketQuantity;
    public String creditGoodsPrice;
    public String discountPrice;
    public String needToPay;
    public String payPoints;
}
