/*
 * Carries a card's membership fee, minimum top-up amount, chargeable flag and card number as
 * public strings, and answers the BaseCardVo getters straight from those fields.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class CardItemVo extends BaseCardVo {

    public String membershipFee;

    public String minInAmt;

    public String canChargeFlg;

    public String cardNumber;

    @Override
    public String getMembershipFee() {
        return membershipFee;
    }

    @Override
    public String getMinInAmt() {
        return minInAmt;
    }

    @Override
    public String getCanChargeFlg() {
        return canChargeFlg;
    }

    @Override
    public String getCardNumber() {
        return cardNumber;
    }
}
