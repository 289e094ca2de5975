/*
 * Checks typed coupon codes against the coupons already held and against what the gateway
 * answered. Both checks compare codes through codeOf, which handles the two coupon kinds alike.
 */
package com.quanonix.ticket.app.presenter.util;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetOnlineCouponRequestMo;

import java.util.List;

/**
 * Rules for a typed coupon code: a code is added once; an answered coupon is usable only when it
 * is the code asked for and not marked illegal.
 */
public final class CouponValidator {

    /**
     * A coupon and request of different kinds, or of any other type, give false; a null request
     * code never equals the coupon's code.
     */
    public static boolean isValid(Object coupon, Object request) {
        if (coupon instanceof CouponVo && request instanceof GetCouponRequestMo) {
            CouponVo vo = (CouponVo) coupon;
            return !vo.isIllegalCoupon() && codeOf(vo).equals(((GetCouponRequestMo) request).couponCode);
        }
        if (coupon instanceof OnlineCouponVo && request instanceof GetOnlineCouponRequestMo) {
            OnlineCouponVo vo = (OnlineCouponVo) coupon;
            return !vo.isIllegalOnlineCoupon() && codeOf(vo).equals(((GetOnlineCouponRequestMo) request).couponCode);
        }
        return false;
    }

    /**
     * code must not be null; a null list means no duplicate. With held codes "A" and "B", code "B"
     * gives true.
     */
    public static boolean isDuplicate(List<?> coupons, String code) {
        if (coupons != null) {
            for (Object coupon : coupons) {
                if (code.equals(codeOf(coupon))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * A missing code reads as an empty string, so the comparisons above never call equals on null.
     */
    private static String codeOf(Object coupon) {
        String code = coupon instanceof CouponVo ? ((CouponVo) coupon).getCouponCode()
                : coupon instanceof OnlineCouponVo ? ((OnlineCouponVo) coupon).getCouponCode() : null;
        return code == null ? "" : code;
    }
}
