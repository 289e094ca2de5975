package com.quanonix.ticket.common.pay.model;

/**
 * Paying an order from a member card's balance.
 */
public class MemberCardPayRequest {
    public String cinemaLinkId;
    public String cardCinemaLinkId;
    public String cardNumber;
    public String orderId;
    public String orderType;

    /**
     * The pay string of a card payment for the payment channel.
     */
    public String toPayString() {
        return "out_trade_no=" + orderId + "&pay_method=CARD&card_no=" + cardNumber + "&card_cinema=" + cardCinemaLinkId;
    }
}
