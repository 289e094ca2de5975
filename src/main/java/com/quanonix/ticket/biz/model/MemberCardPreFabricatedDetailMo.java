package com.quanonix.ticket.biz.model;

import java.io.Serializable;

/**
 * The detail of a member card made in advance (read through MemberCardDetailVo).
 */
public class MemberCardPreFabricatedDetailMo implements Serializable {
    public String validDate;
    public String cardCost;
    public String membershipFee;
    public String minInAmt;
    public String canChargeFlg;
    public String cardNumber;
    public String usePolicyId;
}
