/*
 * Wraps a preset member-card detail model and exposes its validity date, card cost, membership
 * fee, minimum top-up, chargeable flag, card number and policy id as read-through getters.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;

public class MemberCardDetailVo {

    private MemberCardPreFabricatedDetailMo  detailMo;

    /**
     * The model is stored without a null check, and each getter reads its field at call time, so a
     * null model makes every getter throw NullPointerException.
     */
    public  MemberCardDetailVo(MemberCardPreFabricatedDetailMo model){
        this.detailMo = model;
    }


    /**
     *  有效期
     * @return
     */
    public String getValidDate(){

        return detailMo.validDate;

    }

    /**
     * 卡费
     * @return
     */
    public String getCardCost() {
        return detailMo.cardCost;
    }



    /**
     * 会员办卡费
     * @return
     */
    public String getMembershipFee() {
        return detailMo.membershipFee;
    }


    /**
     * 最低充值
     * @return
     */
    public String getMinInAmt() {
        return detailMo.minInAmt;
    }


    /**
     * 是否可充值
     * @return
     */
    public String getCanChargeFlg() {
        return detailMo.canChargeFlg;
    }


    /**
     * 卡号
     * @return
     */
    public String getCardNumber() {
        return detailMo.cardNumber;
    }


    /**
     * 权益 ID
     * @return
     */
    public String getUsePolicyId() {
        return detailMo.usePolicyId;
    }
}
