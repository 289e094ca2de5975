/*
 * Carries one member card's details, mostly as String fields that start as empty strings. Two
 * helpers read the nested Credit object: one tests whether a goods credit price is present, and
 * the other turns the ticket credit quantity into an int.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.util.ObjectUtil;

import java.io.Serializable;
import java.util.List;

/**
 * description:会员卡
 */

public class MemberCardMo extends BaseMo implements Serializable {
    /**
     * These Strings start as "" instead of null. goodsDiscount, password, chargeDescripe and every
     * field from createAmt onward have no initializer and stay null until set.
     */
    public String cinemaLinkId = "";
    public String cinemaName = "";
    public String cinemaLogo = "";
    public String cardDiscount = "";

    //卡主姓名
    public String cardUserName = "";
    //卡号
    public String cardNumber = "";
    public String gradeId = "";
    public String gradeDesc = "";
    public String description = "";
    public String cardStatus = "";
    public String chargeFlg = "";
    public String optimalDiscount = "";
    public String gradeType = "";
    public String usePolicyId = "";
    public String validDate = "";
    public String minInAmt = "";
    public String address = "";
    //生日
    public String birthday = "";
    public String email = "";
    //手机号
    public String cardMobile = "";
    public String idCard = "";
    public String preFabricatedCinema = "";

    /**
     * A primitive that defaults to 0, unlike the Integer consumeTimes below, which stays null
     * until set.
     */
    public int consumeTm = 0;
    public String balance = "";
    public String rechargeTm = "";
    public String availableTime = "";
    public String accumulationPoints = "";
    public String consumePoints = "";

    public String cardUserId = "";

    public String pointDiscount = "";

    public String goodsDiscount ;

    public String canChargeFlg = "";
    //ServerInfoAmt	次卡个人中心的剩余可使用次数
    public Integer consumeTimes ;
    //	EncCardCode	次卡二维码生成及消耗次数接口使用的卡号参数
    public String cardLatinos[];
    //	Password	次卡二维码生成及消耗次数接口使用的密码参数
    public String password;

    public String chargeDescripe;

//    	CreateAmt	最大可购买张数
//    	UpgradePolicyCd	可升级的会员卡
//    	IncrementalType	升级类型
//    	AmtStep	升降级的次数
    public String createAmt;
    public String upgradePolicyCd;
    public String  incrementalType;
    public String  amtStep;

    public Credit credit;
    public String introductions;
    public List<PayToolMo> payTools;
    public String optimalDiscountMessage;

    /**
     * 会员卡是否支持用于支付
     */
    public Boolean canMemberCardPay;

    public boolean hasGoodCredit() {
        // Returns false when credit is missing; the cast makes the Object-typed isNullOrEmpty
        // overload apply to creditGoodsPrice.
        return (credit != null) && !ObjectUtil.getInstance().isNullOrEmpty((Object) credit.creditGoodsPrice);
    }

    /**
     * Returns 0 when credit is absent, when the quantity is empty or when parsing throws. For
     * example, "3" gives 3, "3.5" or "abc" give 0, and "-2" gives -2 because parseInt accepts a
     * sign.
     */
    public int creditTicketCount() {
        int count = 0;
        if (credit != null) {
            if (!ObjectUtil.getInstance().isNullOrEmpty((Object) credit.creditTicketQuantity)) {
                try {
                    count = Integer.parseInt(credit.creditTicketQuantity);
                } catch (Exception e) {
                    // 解析失败时返回0
                }
            }
        }
        return count;
    }
    public String cardColor;//会员卡颜色
}
