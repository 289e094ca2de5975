/*
 * Turns the selection state of a coupon list into the discount, amount due and label shown for
 * payment. Entry 0 of the list is the "no coupon" option, and it is selected whenever nothing else
 * is. Ticket-type coupons are capped by the ticket count, and goods coupons by the gap between the
 * original goods price and the goods cost. toggleCoupon first recounts totals from the selection
 * flags, then selects or releases one entry, locks or frees the other entries through
 * cantUseAnyMore, and calls refresh on the next presenter. The getters report this presenter's own
 * figures while it has a coupon applied and otherwise ask the next presenter.
 */
package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.ArrayList;

public class CouponSelectPresenter extends ChainPresenter<ObservableArrayList<CouponVo>> {
    private long ticketCouponAmount;//当前选中票券抵扣总额
    private long goodsCouponAmount;//当前选中卖品卡券抵扣总额
    private long totalPrice;//支付总额
    private long goodsCost;//卖品支付总额
    private long maxGoodsDiscount;//卖品最大抵扣额
    private int ticketQuota;//票张数
    private int ticketCouponCount = 0;//票卡券使用个数
    private int goodsCouponCount = 0;//卖品卡券使用个数
    /**
     * -1 means no coupon of this presenter is counted, which makes the text and amount getters
     * delegate down the chain.
     */
    private  long appliedAmount = -1;
    private  long remainingAmount = -1;
    /**
     * False only when goods discounts hit their cap while goods cost is not above zero.
     */
    private boolean goodsWithinLimit = true;
    private boolean ticketQuotaReached = false;
    private boolean goodsAvailable = false;
    /**
     * Set to 109 when a goods coupon would push the goods discount past maxGoodsDiscount; cleared
     * by releaseCoupon and resetState.
     */
    private int resultCode = NONE;
    /**
     * True when the first privilege has no goods infos; goods coupons can be selected only while
     * this is false.
     */
    private boolean goodsInfoValid = true;

    public CouponSelectPresenter(ChainPresenter next,ObservableArrayList<CouponVo> couponList, PayInfoVo payInfoVo, int ticketQuota) {
        super(next,couponList);
        this.ticketQuota = ticketQuota;
        calcPrices(payInfoVo);
    }

    @Override
    public void update(Object... args) {
        // args[0] must be a PayInfoVo and args[1] an Integer, or the casts throw.
        ticketQuota = (int) args[1];
        calcPrices((PayInfoVo) args[0]);
    }

    /***
     * 计算总金额、卖品总金额、卖品最大可打折金额
     * @param payInfoVo
     */
    private void calcPrices(PayInfoVo payInfoVo) {
        if (payInfoVo != null) {
            totalPrice = MoneyFormatter.getInstance().parseAmount(payInfoVo.getPrivileges().get(0).getPrivilegeTotalPrice());
            goodsCost = MoneyFormatter.getInstance().parseAmount(payInfoVo.getPrivileges().get(0).getGoodsCost());
            maxGoodsDiscount = MoneyFormatter.getInstance().parseAmount(payInfoVo.getPrivileges().get(0).getOriginalGoodsTotalPrice()) - goodsCost;
            goodsInfoValid = ObjectUtil.getInstance().isEmpty(payInfoVo.getPrivileges().get(0).getGoodsInfos());
        }
    }

    @Override
    public String toggleCoupon(int position) {
        // The returned text is "-" plus the currency and the applied amount when one is set.
        // Otherwise it is null while nothing is counted and entry 0 is unselected, and "-" plus
        // the currency and "0" in any other case.
        if (!ObjectUtil.getInstance().isEmpty(couponList)) {
            CouponVo vo = couponList.get(position);
            // A locked entry cannot change, so only the current text is returned.
            if (vo.cantUseAnyMore) {
                return (appliedAmount != -1 ? "-" + TicketBaseApplication.getResString(R.string.money) + MoneyFormatter.getInstance().formatAmount(appliedAmount) : ((ticketCouponCount + goodsCouponCount <= 0) && !couponList.get(0).selected ? null : "-" + TicketBaseApplication.getResString(R.string.money) + "0"));
            }
            // Totals are rebuilt from the flags before toggling, so the counts that select and
            // release adjust are current.
            recalculate();
            boolean prevSelected = vo.selected;
            if (!prevSelected) {
                selectCoupon(vo,position);
                return (appliedAmount != -1 ? "-" + TicketBaseApplication.getResString(R.string.money) + MoneyFormatter.getInstance().formatAmount(appliedAmount) : ((ticketCouponCount + goodsCouponCount <= 0) && !couponList.get(0).selected ? null : "-" + TicketBaseApplication.getResString(R.string.money) + "0"));
            } else {
                // Tapping an already selected "no coupon" entry changes nothing here and shows the
                // next presenter's discount instead.
                if (position == 0){
                    if (nextPresenter != null){
                        return nextPresenter.getDiscountText();
                    }
                }else{
                    deselectCoupon(vo);
                }
            }
        }
        return (appliedAmount != -1 ? "-" + TicketBaseApplication.getResString(R.string.money) + MoneyFormatter.getInstance().formatAmount(appliedAmount) : ((ticketCouponCount + goodsCouponCount <= 0) && !couponList.get(0).selected ? null : "-" + TicketBaseApplication.getResString(R.string.money) + "0"));
    }

    private void selectCoupon(CouponVo couponVo,int position) {
        // 位置0表示不使用优惠券，选中时清空其他选择
        if (position == 0) {
            refreshSelection();
        }else if (ticketQuota > 0 && ("VOUCHER_POLICY_FOR_TICKET".equals(couponVo.getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponVo.getCouponUseType()))) {
            applyCoupon(couponVo);
            if (ticketCouponCount >= ticketQuota) {
                markUnusable(true,"VOUCHER_POLICY_FOR_TICKET" , "VOUCHER_POLICY_FOR_TICKET_AND_GOODS");
            }
            // Selecting a coupon here makes the next presenter refresh its own selection.
            if (nextPresenter != null && position != 0){
                nextPresenter.refresh();
            }
        } else if (!goodsInfoValid && "VOUCHER_POLICY_FOR_GOODS".equals(couponVo.getCouponUseType())) {
            applyCoupon(couponVo);
            if (couponVo.getGoodCouponDiscountType() != 3 && goodsCouponCount + 1 >= 1) {
                markUnusable(true,"VOUCHER_POLICY_FOR_GOODS");
            }else if(couponVo.getGoodCouponDiscountType() == 3 && maxGoodsDiscount <= goodsCouponAmount){
                markUnusable(true,"VOUCHER_POLICY_FOR_GOODS");
            }
            if (nextPresenter != null && position != 0){
                nextPresenter.refresh();
            }
        }
    }

    /**
     * Freeing a ticket coupon below the quota unlocks the ticket coupons. A goods coupon unlocks
     * the goods group, but for type 3 only while the recalculated amount is still below the cap.
     */
    private void deselectCoupon(CouponVo couponVo) {
        if ("VOUCHER_POLICY_FOR_TICKET".equals(couponVo.getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponVo.getCouponUseType())) {
            releaseCoupon(couponVo);
            if (ticketCouponCount < ticketQuota){
                markUnusable(false,"VOUCHER_POLICY_FOR_TICKET","VOUCHER_POLICY_FOR_TICKET_AND_GOODS");
            }
        } else if("VOUCHER_POLICY_FOR_GOODS".equals(couponVo.getCouponUseType())){
            releaseCoupon(couponVo);
            if (couponVo.getGoodCouponDiscountType() != 3) {
                markUnusable(false,"VOUCHER_POLICY_FOR_GOODS");
            }else if(couponVo.getGoodCouponDiscountType() == 3 && maxGoodsDiscount > goodsCouponAmount){
                markUnusable(false,"VOUCHER_POLICY_FOR_GOODS");
            }
        }
    }

    private void applyCoupon(CouponVo couponVo){
        couponVo.selected = true;
        // The first real coupon takes over from the "no coupon" entry.
        if (ticketCouponCount+goodsCouponCount == 0){
            couponList.get(0).selected = false;
        }
        if ("VOUCHER_POLICY_FOR_TICKET".equals(couponVo.getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponVo.getCouponUseType())) {
            ticketCouponCount ++;
            // Example: a total of 8000 with a 3000 ticket coupon and a 1000 goods coupon gives
            // 4000 applied and 4000 remaining.
            ticketCouponAmount += couponVo.getDiscountPrice();
        } else if("VOUCHER_POLICY_FOR_GOODS".equals(couponVo.getCouponUseType())){
            goodsCouponCount ++;
            applyGoodsDiscount(couponVo,true);
        }
        appliedAmount = ticketCouponAmount + goodsCouponAmount;
        remainingAmount = totalPrice - appliedAmount;

    }

    private void releaseCoupon(CouponVo couponVo){
        resultCode = NONE;
        // The flag must be cleared before applyGoodsDiscount, since its recalculate recounts from
        // the flags and must leave this coupon out.
        couponVo.selected = false;
        if ("VOUCHER_POLICY_FOR_TICKET".equals(couponVo.getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponVo.getCouponUseType())) {
            ticketCouponCount --;
            ticketCouponAmount -= couponVo.getDiscountPrice();
        } else if("VOUCHER_POLICY_FOR_GOODS".equals(couponVo.getCouponUseType())){
            goodsCouponCount --;
            applyGoodsDiscount(couponVo,false);
        }
        // With no coupon left, the "no coupon" entry is selected again.
        if (ticketCouponCount+goodsCouponCount == 0){
            couponList.get(0).selected = true;
        }
        appliedAmount = ticketCouponAmount + goodsCouponAmount;
        remainingAmount = totalPrice - appliedAmount;
    }

    /**
     * @param couponVo 卖品卡券CouponVo实体
     * @param isSelect 是否是选择卡券操作
     */
    private void applyGoodsDiscount(CouponVo couponVo,boolean isSelect){
        if(isSelect) {
            // Example: with a cap of 2000, a current amount of 1500 and a coupon of 1000, the sum
            // of 2500 is clamped to 2000 and resultCode becomes 109.
            if ((goodsCouponAmount + couponVo.getDiscountPrice()) > maxGoodsDiscount) {
                goodsCouponAmount = maxGoodsDiscount;
                if (goodsCost > 0) {
                    goodsWithinLimit = true;
                }else{
                    goodsWithinLimit = false;
                }
                resultCode = 109;
            } else {
                goodsCouponAmount += couponVo.getDiscountPrice();
                goodsWithinLimit = true;
            }
        } else{
            // On release the goods totals are recounted from the remaining selected coupons rather
            // than subtracted.
            recalculate();
        }
    }

    /**
     * Selected and illegal coupons are skipped, so selected ones stay toggleable. The break stops
     * checking the other types once one has matched.
     */
    private void markUnusable(boolean unusable, String... couponTypes) {
        for (int i = 0; i < couponList.size(); i++) {
            for (int j = 0; j < couponTypes.length; j++) {
                if (couponTypes[j].equals(couponList.get(i).getCouponUseType()) && !couponList.get(i).selected && !couponList.get(i).isIllegalCoupon()) {
                    couponList.get(i).cantUseAnyMore = unusable;
                    break;
                }
            }
        }
    }

    /**
     * Index 0 is skipped as the "no coupon" entry. Any selected coupon that is not of a ticket
     * type counts as goods.
     */
    private void recalculate(){
        ticketCouponAmount = 0;
        goodsCouponAmount = 0;
        ticketCouponCount = 0;
        goodsCouponCount = 0;
        int limitCount = 1;
        CouponVo lastGoodsCouponVo = null;
        for (int i = 1; i < couponList.size(); i++) {
            if (couponList.get(i).selected) {
                if ("VOUCHER_POLICY_FOR_TICKET".equals(couponList.get(i).getCouponUseType()) || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(couponList.get(i).getCouponUseType())) {
                    ticketCouponCount ++;
                    ticketCouponAmount += couponList.get(i).getDiscountPrice();
                }else {
                    goodsCouponCount ++;
                    goodsCouponAmount += couponList.get(i).getDiscountPrice();
                    // Keeps the last selected goods coupon in list order, whose discount type
                    // decides goodsAvailable.
                    lastGoodsCouponVo = couponList.get(i);
                }
            }
        }
        // With a quota of 0 and no ticket coupons, 0 >= 0 marks the quota reached.
        if (ticketCouponCount >= ticketQuota){
            ticketQuotaReached = true;
        }else{
            ticketQuotaReached = false;
        }
        if (goodsCouponAmount >= maxGoodsDiscount){
            goodsCouponAmount = maxGoodsDiscount;
            if (goodsCost > 0){
                goodsWithinLimit = true;
            }else{
                goodsWithinLimit = false;
            }
        }else{
            goodsWithinLimit =  true;
        }
        // goodsAvailable is true when goods coupons are used up: the last goods coupon is of a
        // type other than 3, or the cap was hit with no goods cost left.
        if (lastGoodsCouponVo != null && lastGoodsCouponVo .getGoodCouponDiscountType() != 3 && goodsCouponCount + 1 >= limitCount) {
            goodsAvailable = true;
        }else if(!goodsWithinLimit){
            goodsAvailable = true;
        }else{
            goodsAvailable = false;
        }
        // With nothing counted, the -1 sentinels let the getters fall through to the next
        // presenter.
        if (ticketCouponCount+goodsCouponCount == 0){
            appliedAmount = -1;
            remainingAmount = -1;
        }else{
            appliedAmount = ticketCouponAmount + goodsCouponAmount;
            remainingAmount = totalPrice - appliedAmount;
        }
    }

    @Override
    public void refresh() {
        // Clears this list first, then every presenter after it.
        refreshSelection();
        if (nextPresenter != null){
            nextPresenter.refresh();
        }
    }

    private void refreshSelection() {
        if (!ObjectUtil.getInstance().isEmpty(couponList)) {

            for (int i = 0; i < couponList.size(); i++) {
                // Leaves entry 0 as the only selected item.
                if (couponList.get(i).selected != (i == 0)) {
                    couponList.get(i).selected = (i == 0) ;
                }
            }

            markUnusable(false,"VOUCHER_POLICY_FOR_TICKET","VOUCHER_POLICY_FOR_TICKET_AND_GOODS","VOUCHER_POLICY_FOR_GOODS");

            resetState();
        }
    }
    @Override
    public String  getDiscountText(){
        // Unlike toggleCoupon's text, this falls through to the next presenter and returns null
        // only at the end of the chain.
        return (appliedAmount != -1 ? "-" + TicketBaseApplication.getResString(R.string.money) + MoneyFormatter.getInstance().formatAmount(appliedAmount) : (nextPresenter != null ? nextPresenter.getDiscountText() : null));
    }
    @Override
    public String getRemainingText() {
        String remainingAmountText = null;
        if (appliedAmount != -1) {
            remainingAmountText = TicketBaseApplication.getResString(R.string.money) + MoneyFormatter.getInstance().formatAmount(remainingAmount);
        }
        return (remainingAmountText != null ? remainingAmountText : (nextPresenter != null ? nextPresenter.getRemainingText() : null));
    }

    @Override
    public long getRemainingAmount() {
        long amount = remainingAmount != -1 ? remainingAmount : -1;
        // -1 means no presenter in the chain has an amount.
        return (amount != -1 ? amount : (nextPresenter != null ? nextPresenter.getRemainingAmount() : -1));
    }

    @Override
    public Object getSelectedCoupons() {
        if (!ObjectUtil.getInstance().isEmpty(couponList)) {
            ArrayList<CouponVo> selectedCoupons = new ArrayList<>();
            for (int i = 1; i < couponList.size(); i++) {
                if (i > 0 && couponList.get(i).selected) {
                    selectedCoupons.add(couponList.get(i));
                }
            }
            // Runs recalculate as a side effect, so the totals match the flags after this call.
            recalculate();
            if (!ObjectUtil.getInstance().isEmpty(selectedCoupons)) {
                // Returns an ArrayList of CouponVo; an empty selection passes the query down the
                // chain.
                return selectedCoupons;
            }
        }
        return (nextPresenter != null ? nextPresenter.getSelectedCoupons() : null);
    }

    @Override
    public String getCouponLabel() {
        return (appliedAmount != -1) ? TicketBaseApplication.getInstance().getString(R.string.coupon) : (nextPresenter != null ? nextPresenter.getCouponLabel() : null);
    }

    @Override
    public boolean isGoodsAllowed() {
        // With nothing counted here and no next presenter, goods stay allowed.
        return ticketCouponCount+goodsCouponCount > 0 ? goodsWithinLimit : (nextPresenter != null ? nextPresenter.isGoodsAllowed() : true);
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    @Override
    public boolean isTicketQuotaReached() {
        return ticketQuotaReached;
    }

    @Override
    public boolean isGoodsAvailable() {
        return goodsAvailable;
    }

    @Override
    public void reset() {
        goodsInfoValid = true;
        totalPrice = -1;
        goodsCost = -1;
        maxGoodsDiscount = -1;
        ticketQuota = 0;
        // resetState leaves both amounts at -1. toggleCoupon runs recalculate before any select or
        // release, which sets them back from the flags.
        resetState();
        // Called last, so super.reset also resets the chained presenters and drops the list.
        super.reset();
    }

    private void resetState(){
        appliedAmount = -1;
        remainingAmount = -1;
        ticketCouponCount = 0;
        goodsCouponCount = 0;
        goodsCouponAmount = -1;
        ticketCouponAmount = -1;
        ticketQuotaReached = false;
        goodsAvailable = false;
        resultCode = NONE;
    }

}
