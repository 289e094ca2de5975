package com.quanonix.ticket.common.pay.impl;

/**
 * Member-card payments: their failures carry CARD_PAY_CODE as sub-code.
 */
public class CARDPay {
    public static final int CARD_PAY_CODE = 4100;
}
