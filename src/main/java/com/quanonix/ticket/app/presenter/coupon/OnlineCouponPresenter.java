/*
 * Tracks which online coupons are chosen for an order, as one link in the presenter chain, and
 * derives the total discount and the remaining price from them. Each coupon has a type
 * (getTypeInt) and a use type (getUseTypeInt). Use-type-1 prices add to selectedDiscountSum, and
 * use-type-2 prices add to pointDiscountSum, which is capped at maxDiscount. Element 0 of
 * couponList means no coupon: choosing it clears the selection, and it is reselected when the last
 * coupon is dropped. toggleCoupon rebuilds counts and sums from the selected flags, applies or
 * removes the tapped coupon, then marks other coupons usable or not against the limits usageType
 * and goodsInfoCount. While payableAmount is -1, text, amount and label queries go to
 * nextPresenter.
 */
package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

public class OnlineCouponPresenter extends ChainPresenter<ObservableArrayList<OnlineCouponVo>> {

    //总价
    private long totalPrice;
    /**
     * Parsed from the first privilege; it is subtracted to get maxDiscount, and recalculate uses
     * it to decide canApplyDiscount.
     */
    private long goodsCost;
    //最大可用抵扣金额
    private long maxDiscount;
    // 总抵扣金额
    private long payableAmount = -1;
    //抵扣后剩余金额
    private long remainingAmount = -1;
    // 选中的类型1优惠券的抵扣金额
    private long selectedDiscountSum;
    // 选中的类型2优惠券的抵扣金额
    private long pointDiscountSum;
    // 类型一优惠券可选数量上限
    private int usageType = 0;
    //选中的类型一优惠券数量
    private int typeOneCount = 0;
    //选中的类型二优惠券数量
    private int typeTwoCount = 0;
    //是否可以打折
    private boolean canApplyDiscount = true;
    //类型一优惠券可用数量为0
    private boolean allTypeOneUsed = false;
    //类型二优惠券可用数量为0
    private boolean allTypeTwoUsed = false;
    //商品数量
    private int goodsInfoCount = 0;

    public OnlineCouponPresenter(ChainPresenter nextPresenter, ObservableArrayList<OnlineCouponVo> couponList, PayInfoVo payInfo, int usageType) {
        super(nextPresenter, couponList);
        // usageType is stored before loadPayInfo, and the later selection logic depends on both.
        this.usageType = usageType;
        loadPayInfo(payInfo);
    }

    @Override
    public void update(Object... args) {
        // args[0] must be a PayInfoVo and args[1] an Integer limit, or the casts throw.
        this.usageType = (int) args[1];
        loadPayInfo((PayInfoVo) args[0]);
    }

    private void loadPayInfo(PayInfoVo payInfo) {
        // A null payInfo leaves the previously loaded prices and goods count unchanged.
        if (payInfo != null) {
            // Only the first privilege is read, so getPrivileges must be non-empty. Example: an
            // original goods total parsing to 5000 and goodsCost 3000 give maxDiscount 2000.
            totalPrice = MoneyFormatter.getInstance().parseAmount(payInfo.getPrivileges().get(0).getPrivilegeTotalPrice());
            goodsCost = MoneyFormatter.getInstance().parseAmount(payInfo.getPrivileges().get(0).getGoodsCost());
            maxDiscount = MoneyFormatter.getInstance().parseAmount(payInfo.getPrivileges().get(0).getOriginalGoodsTotalPrice()) - goodsCost;
            if (!ObjectUtil.getInstance().isEmpty(payInfo.getPrivileges().get(0).getGoodsInfos())) {
                goodsInfoCount = payInfo.getPrivileges().get(0).getGoodsInfos().size();
            } else {
                goodsInfoCount = 0;
            }
        }
    }

    @Override
    public String toggleCoupon(int index) {
        if (!ObjectUtil.getInstance().isEmpty(couponList)) {
            OnlineCouponVo onlineCoupon = couponList.get(index);
            // Coupons marked cantUseAnyMore are ignored, but the return value still reports the
            // current discount.
            if (!onlineCoupon.cantUseAnyMore) {
                // Rebuilds counts and sums from the selected flags before the tap is applied, so
                // the increments below start from a consistent state.
                recalculate();
                // An unselected coupon is added; a selected one is removed. Tapping element 0
                // while it is already selected only returns the next presenter's text.
                if (!onlineCoupon.selected) {
                    applyCoupon(onlineCoupon, index);
                } else {
                    /**
                     * index == 0 说明是  不使用优惠券
                     */
                    if (index == 0) {
                        if (nextPresenter != null) {
                            return nextPresenter.getDiscountText();
                        }
                    } else {
                        deselectCoupon(onlineCoupon);
                    }
                }
            }
        }
        // Returns "-￥" plus the formatted total discount. With no total but a coupon counted or
        // element 0 selected, it returns "-￥0"; otherwise it returns null.
        return payableAmount != -1 ? "-￥" + MoneyFormatter.getInstance().formatAmount(payableAmount) : typeOneCount + typeTwoCount > 0 || couponList.get(0).selected ? "-￥0" : null;
    }

    private void applyCoupon(OnlineCouponVo onlineCouponVo, int index) {
        /**
         * 该优惠券 是 不使用优惠券
         */
        if (index == 0) {
            // Choosing "no coupon" clears every selection and all sums.
            resetSelection();
        }
        /**
         *  存在类型一或类型二优惠券的数量限制
         */
        else if (usageType > 0 || goodsInfoCount > 0) {
            // This branch uses the coupon's type, while selectCoupon and updateUsable count and
            // filter by use type.
            if (1 == (onlineCouponVo.getTypeInt())) {
                selectCoupon(onlineCouponVo);
                // 同用途的其他优惠券不可再选
                updateUsable(true, -1, onlineCouponVo.getUseTypeInt());
                if (nextPresenter != null && index != 0) {
                    // The next presenter is refreshed so its own discount starts again from the
                    // new coupon set.
                    nextPresenter.refresh();
                }

            } else if (2 == onlineCouponVo.getTypeInt()) {
                selectCoupon(onlineCouponVo);
                /**
                 * 已达到类型一优惠券数量上限，全部不可用
                 */
                if (typeOneCount >= usageType) {
                    // At the use-type-1 limit, every unselected use-type-1 coupon is blocked.
                    // Below it, only type-2 ones stay open: e.g. usageType 2 with typeOneCount 1
                    // blocks only non-type-2 coupons.
                    updateUsable(true, -1, 1);
                } else {
                    /*
                     * 还未达到数量上限
                     * 类型为2的优惠券仍可用
                     */
                    updateUsable(true, 2, 1);
                }
                // The same rule for use type 2, against goodsInfoCount.
                if (typeTwoCount >= goodsInfoCount) {
                    updateUsable(true, -1, 2);
                } else {
                    updateUsable(true, 2, 2);
                }
                if (nextPresenter != null && index != 0) {
                    nextPresenter.refresh();
                }
            }
        }
    }

    /**
     * 选中优惠券
     */
    private void selectCoupon(OnlineCouponVo onlineCouponVo) {
        onlineCouponVo.selected = true;
        //此前未选中任何优惠券，取消选中 不使用优惠券
        if (typeOneCount + typeTwoCount == 0) {
            // The counts are checked before they grow, so a zero total means this is the first
            // pick and "no coupon" must be cleared.
            couponList.get(0).selected = false;
        }
        if (1 == onlineCouponVo.getUseTypeInt()) {
            typeOneCount++;
            selectedDiscountSum += onlineCouponVo.getDiscountPrice();
        } else if (2 == onlineCouponVo.getUseTypeInt()) {
            typeTwoCount++;
            pointDiscountSum += onlineCouponVo.getDiscountPrice();
            // Example: maxDiscount 2000 and a use-type-2 sum reaching 2500 are stored as 2000.
            if (pointDiscountSum >= maxDiscount) {
                pointDiscountSum = maxDiscount;
            }
        }
        payableAmount = selectedDiscountSum + pointDiscountSum;
        remainingAmount = totalPrice - payableAmount;
    }

    //取消选中
    private void deselectCoupon(OnlineCouponVo onlineCouponVo) {
        if (1 == onlineCouponVo.getTypeInt()) {
            unmarkSelected(onlineCouponVo);
            // For use type 2, the sums are rebuilt from the flags so the maxDiscount cap is
            // applied again to the coupons still chosen.
            if (2 == onlineCouponVo.getUseTypeInt()) {
                recalculate();
            }
            /*
             * 同用途的优惠券恢复可用
             */
            updateUsable(false, -1, onlineCouponVo.getUseTypeInt());
        } else if (2 == onlineCouponVo.getTypeInt()) {
            unmarkSelected(onlineCouponVo);
            if (2 == onlineCouponVo.getUseTypeInt()) {
                recalculate();
            }
            /*
             * 未选择类型一优惠券
             * 类型一优惠券全部恢复可用
             */
            if (typeOneCount == 0) {
                // With no use-type-1 coupon left, every use-type-1 coupon is enabled again.
                updateUsable(false, -1, 1);
            } else {
                if (usageType > typeOneCount) {
                    // Below the limit, use-type-1 coupons are re-enabled except those of type 1,
                    // which stay blocked.
                    updateUsable(false, 1, 1);
                }
            }

            if (typeTwoCount == 0) {
                updateUsable(false, -1, 2);
            } else {
                if (goodsInfoCount > typeTwoCount) {
                    // The same rule for use type 2, against goodsInfoCount.
                    updateUsable(false, 1, 2);
                }
            }

        }

    }

    private void unmarkSelected(OnlineCouponVo onlineCouponVo) {
        onlineCouponVo.selected = false;
        if (1 == onlineCouponVo.getUseTypeInt()) {
            typeOneCount--;
            selectedDiscountSum -= onlineCouponVo.getDiscountPrice();
        } else if (2 == onlineCouponVo.getUseTypeInt()) {
            typeTwoCount--;
            pointDiscountSum -= onlineCouponVo.getDiscountPrice();
        }
        // 都未选中优惠券
        if (typeOneCount + typeTwoCount == 0) {
            //自动选中不使用优惠券
            couponList.get(0).selected = true;
        }
        payableAmount = selectedDiscountSum + pointDiscountSum;
        remainingAmount = totalPrice - payableAmount;
    }

    /**
     * @param cantUseAnyMore true 不可用
     * @param type           不受影响的优惠券类型，-1 表示不排除任何类型
     * @param useTypes       需要更改的优惠券用途类型
     */
    private void updateUsable(boolean cantUseAnyMore, int type, int... useTypes) {
        // Only valid, unselected coupons change. A coupon is updated when its use type is among
        // useTypes and its getTypeInt differs from type. Element 0 is included if its use type
        // matches. A null useTypes ends the loop at once.
        OnlineCouponVo onlineCoupon;
        for (int i = 0; i < couponList.size(); i++) {
            if (useTypes != null) {
                if (!couponList.get(i).isIllegalOnlineCoupon()) { //合法的优惠券
                    if (!couponList.get(i).selected) { // 未选中的
                        for (int j = 0; j < useTypes.length; j++) {
                            if (useTypes[j] == (couponList.get(i).getUseTypeInt())) {
                                if (type != couponList.get(i).getTypeInt()) {
                                    onlineCoupon = couponList.get(i);
                                    onlineCoupon.cantUseAnyMore = cantUseAnyMore;
                                }
                                // Stops after the first matching use type, so a coupon is checked
                                // once even if useTypes repeats a value.
                                break;
                            }
                        }
                    }

                }
            } else {
                // useTypes 是null
                break;
            }
        }
    }

    //重新 计算 抵扣框
    private void recalculate() {
        selectedDiscountSum = 0;
        pointDiscountSum = 0;
        typeOneCount = 0;
        typeTwoCount = 0;
        OnlineCouponVo oneOnlineCoupon = null;
        OnlineCouponVo twoOnlineCoupon = null;
        // Starts at 1 so "no coupon" never counts. Any use type other than 1 is counted as use
        // type 2.
        for (int i = 1; i < couponList.size(); i++) {
            if (couponList.get(i).selected) {
                if (1 == couponList.get(i).getUseTypeInt()) {
                    typeOneCount++;
                    selectedDiscountSum += couponList.get(i).getDiscountPrice();
                    // Holds the last selected use-type-1 coupon; twoOnlineCoupon holds the last
                    // use-type-2 one. Both are checked for type 1 below.
                    oneOnlineCoupon = couponList.get(i);

                } else {
                    typeTwoCount++;
                    pointDiscountSum += couponList.get(i).getDiscountPrice();
                    twoOnlineCoupon = couponList.get(i);
                }
            }
        }
        // 类型二抵扣金额不超过最大可用抵扣金额
        if (pointDiscountSum >= maxDiscount) {
            pointDiscountSum = maxDiscount;
            if (goodsCost > 0) {
                canApplyDiscount = true;
            } else {
                canApplyDiscount = false;
            }
        } else {
            canApplyDiscount = true;
        }

        /**
         * 选中了类型为1的优惠券时，两类优惠券均视为已达上限
         */
        if ((oneOnlineCoupon != null && 1 == oneOnlineCoupon.getTypeInt())
                || (twoOnlineCoupon != null && 1 == twoOnlineCoupon.getTypeInt())) {
            allTypeOneUsed = true;
            allTypeTwoUsed = true;
        } else {
            if (typeOneCount >= usageType) {
                allTypeOneUsed = true;
            } else {
                allTypeOneUsed = false;
            }
            /**
             * 类型二 优惠券 可用数量不足
             */
            if (goodsInfoCount <= typeTwoCount) {
                allTypeTwoUsed = true;
            } else {
                allTypeTwoUsed = false;
            }
        }

        if (typeOneCount + typeTwoCount == 0) {
            // The -1 sentinels make the text, amount and label queries hand over to the next
            // presenter.
            payableAmount = -1;
            remainingAmount = -1;
            return;
        }
        payableAmount = selectedDiscountSum + pointDiscountSum;
        remainingAmount = totalPrice - payableAmount;
    }

    @Override
    public void refresh() {
        resetSelection();
        if (nextPresenter != null) {
            nextPresenter.refresh();
        }
    }

    private void resetSelection() {
        if (!ObjectUtil.getInstance().isEmpty(couponList)) {
            for (int i = 0; i < couponList.size(); i++) {
                if (i == 0) {
                    couponList.get(i).selected = true;
                } else {
                    couponList.get(i).selected = false;
                }
            }
            // Re-enables every unselected coupon of both use types. clearState leaves the
            // sums at -1, and recalculate sets them to 0 before the next selection.
            updateUsable(false, -1, 1, 2);
            clearState();
        }
    }

    @Override
    public String getDiscountText() {
        String discountText = null;
        if (payableAmount != -1) {
            discountText = "-￥" + MoneyFormatter.getInstance().formatAmount(payableAmount);
        }
        if (discountText == null && nextPresenter != null) {
            discountText = nextPresenter.getDiscountText();
        }
        return discountText;
    }

    @Override
    public String getRemainingText() {
        String remainingText = null;
        if (payableAmount != -1) {
            remainingText = "￥" + MoneyFormatter.getInstance().formatAmount(remainingAmount);
        }
        if (remainingText == null && nextPresenter != null) {
            remainingText = nextPresenter.getRemainingText();
        }
        return remainingText;
    }

    @Override
    public long getRemainingAmount() {
        long amount = remainingAmount != -1 ? remainingAmount : -1;
        if (amount == -1 && nextPresenter != null) {
            return nextPresenter.getRemainingAmount();
        }
        return amount;
    }

    @Override
    public Object getSelectedCoupons() {
        if (!ObjectUtil.getInstance().isEmpty(couponList)) {
            // Collects the selected real coupons, then recalculate syncs counts and sums with the
            // flags before the list is returned.
            List<OnlineCouponVo> onlineCoupons = new ArrayList<>();
            for (int i = 1; i < couponList.size(); i++) {
                if (i > 0 && couponList.get(i).selected) {
                    onlineCoupons.add(couponList.get(i));
                }
            }
            recalculate();
            if (!ObjectUtil.getInstance().isEmpty(onlineCoupons)) {
                // An empty pick falls through to the next presenter, or null at the end of the
                // chain.
                return onlineCoupons;
            }
        }
        return nextPresenter != null ? nextPresenter.getSelectedCoupons() : null;
    }

    @Override
    public String getCouponLabel() {
        String label = null;
        if (payableAmount != -1) {
            // The online_coupon label is shown only while a discount total exists.
            label = TicketBaseApplication.getContext().getString(R.string.online_coupon);
        }
        if (label == null && nextPresenter != null) {
            label = nextPresenter.getCouponLabel();
        }
        return label;
    }

    @Override
    public boolean isGoodsAllowed() {
        boolean isGoodsAllowed;
        // This is based on the counts rather than payableAmount, so canApplyDiscount reflects the
        // last recalculate.
        if ((typeOneCount + typeTwoCount) > 0) {
            isGoodsAllowed = canApplyDiscount;
        } else if (nextPresenter != null) {
            isGoodsAllowed = nextPresenter.isGoodsAllowed();
        } else {
            isGoodsAllowed = true;
        }
        return isGoodsAllowed;
    }

    @Override
    public int getResultCode() {
        return -1;
    }

    @Override
    public void reset() {
        goodsInfoCount = 0;
        // The prices become -1 until update loads new pay info; super.reset runs last.
        totalPrice = -1L;
        goodsCost = -1L;
        maxDiscount = -1L;
        usageType = 0;
        clearState();
        super.reset();
    }

    private void clearState() {
        payableAmount = -1;
        remainingAmount = -1;
        typeOneCount = 0;
        typeTwoCount = 0;
        selectedDiscountSum = -1;
        pointDiscountSum = -1;
        allTypeOneUsed = false;
        allTypeTwoUsed = false;
    }

    @Override
    public boolean isTicketQuotaReached() {
        // The flag is set only in recalculate and cleared by clearState.
        return allTypeOneUsed;
    }

    @Override
    public boolean isGoodsAvailable() {
        // Returns allTypeTwoUsed, which only recalculate sets to true.
        return allTypeTwoUsed;
    }
}
