package com.quanonix.ticket.biz.model;

/**
 * A card-level order: the level bought, its valid months and price, its state ("wait_pay" until
 * paid, then "success"), and the payment channel's order string.
 */
public class CardLevelOrderDetailMo extends BaseMo {
    public String orderNo;
    public int levelId;
    public String validDate;
    public String price;
    public String orderStatus;
    public String result;
}
