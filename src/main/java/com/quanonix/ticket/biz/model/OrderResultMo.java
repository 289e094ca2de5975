package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * The answer to creating an order: its id, the signed pay string for the payment SDK, and whether
 * a WeChat payment must be checked on return.
 */
public class OrderResultMo implements Serializable {
    public String orderId;
    public String payMethod;
    public String payResult;
    public boolean isWEIXINNeedToBackCheck;
}
