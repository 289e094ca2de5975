/*
 * Tracks which member card is chosen for an order, as one link in a chain of presenters. Element 0
 * of couponList stands for using no card. Picking any other card stores that card's discount text,
 * payable text and parsed payable amount. Remaining amount, label and goods-permission queries are
 * answered from the applied card, or passed to nextPresenter while no real card is applied.
 * toggleCoupon and refresh keep one card marked selected and refresh the next presenter, so later
 * discounts restart against the new choice.
 */
package com.quanonix.ticket.app.presenter.coupon;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

/**
 * 会员卡优惠Presenter
 */

public class MemberCardPresenter extends ChainPresenter<ObservableArrayList<MemberCardVo>> {

    /**
     * -1 means no card has been applied yet. While it stays -1, getRemainingAmount,
     * getCouponLabel and isGoodsAllowed hand the question to the next presenter.
     */
    private long needToPayAmount = -1;
    //是否需要额外支付
    private boolean needToPay = true;
    // 选中的会员卡优惠文字
    private String discountText;
    //付款金额
    private String needToPayText;

    public MemberCardPresenter(ChainPresenter nextPresenter, ObservableArrayList<MemberCardVo> couponList) {
        super(nextPresenter, couponList);
    }

    @Override
    public String toggleCoupon(int index) {
        // This local hides the field and stays null unless index 0 asks the next presenter for its
        // text.
        String discountText = null;
        if (!ObjectUtil.getInstance().isEmpty(couponList)) {
            MemberCardVo card = couponList.get(index);
            for (int i = 0; i < couponList.size(); i++) {
                // Single choice: only the tapped card keeps selected, all others are cleared.
                couponList.get(i).selected = i == index;
            }
            if (nextPresenter != null) {
                // Index 0 means no card, so the visible discount is whatever the next presenter
                // already shows; any real card instead resets the next presenter's selection.
                if (index == 0) {
                    discountText = nextPresenter.getDiscountText();
                } else {
                    nextPresenter.refresh();
                }
            }
            // Runs after the next presenter is refreshed, so this presenter's fields reflect the
            // new card when callers query the chain.
            applyCard(card);
            // Falls back to the applied card's own text, e.g. index 0 when the next presenter has
            // no discount gives element 0's discountPrice.
            if (discountText == null) {
                discountText = this.discountText;
            }
        }
        return discountText;
    }

    @Override
    public void refresh() {
        if (!ObjectUtil.getInstance().isEmpty(couponList)) {
            for (int i = 0; i < couponList.size(); i++) {
                if (i == 0) {
                    couponList.get(i).selected = true;
                } else {
                    couponList.get(i).selected = false;
                }
            }
            // Applying element 0 puts needToPayAmount back to -1, so amount, label and goods
            // queries go to the next presenter.
            applyCard(couponList.get(0));
        }
        if (nextPresenter != null) {
            nextPresenter.refresh();
        }
    }

    private void applyCard(MemberCardVo card) {
        discountText = card.discountPrice;
        needToPayText = card.needToPayPrice;
        // Compares by identity with element 0. A real card whose getNeedToPay parses to 0 stores
        // 0, which later makes needToPay false.
        needToPayAmount = card == couponList.get(0) ? -1 : MoneyFormatter.getInstance().parseAmount(card.getNeedToPay());
        try {
            // needToPay is false only when the parsed amount is exactly 0.
            needToPay = needToPayAmount != 0;
        } catch (Exception exception) {
            needToPay = true;
        }
    }

    @Override
    public String getDiscountText() {
        String discountText = this.discountText;
        // Null or empty text counts as no discount, and the answer comes from the next presenter
        // or is null.
        if (ObjectUtil.getInstance().isEmpty((Object) discountText)) {
            discountText = null;
            if (nextPresenter != null) {
                discountText = nextPresenter.getDiscountText();
            }
        }
        return discountText;
    }

    @Override
    public String getRemainingText() {
        String remainingText = null;
        // Both texts must be non-empty; element 0 with an empty discountPrice therefore yields
        // nothing here.
        if (!ObjectUtil.getInstance().isEmpty((Object) discountText) && !ObjectUtil.getInstance().isEmpty((Object) needToPayText)) {
            remainingText = needToPayText;
        }
        if (ObjectUtil.getInstance().isEmpty((Object) remainingText) && nextPresenter != null) {
            remainingText = nextPresenter.getRemainingText();
        }
        return remainingText;
    }

    @Override
    public long getRemainingAmount() {
        long amount = needToPayAmount != -1 ? needToPayAmount : -1;
        if (amount == -1 && nextPresenter != null) {
            return nextPresenter.getRemainingAmount();
        }
        return amount;
    }

    @Override
    public Object getSelectedCoupons() {
        // Reapplies the selected card as a side effect, which restores the fields. A selected real
        // card is returned; if element 0 is selected, the result comes from the next presenter.
        if (!ObjectUtil.getInstance().isEmpty(couponList)) {
            for (int i = 0; i < couponList.size(); i++) {
                if (couponList.get(i).selected) {
                    applyCard(couponList.get(i));
                    if (i != 0) {
                        return couponList.get(i);
                    }
                }
            }
        }
        return nextPresenter != null ? nextPresenter.getSelectedCoupons() : null;
    }

    @Override
    public String getCouponLabel() {
        String label = null;
        if (needToPayAmount != -1) {
            // The label comes from the point string resource only while a real card is applied.
            label = TicketBaseApplication.getContext().getString(R.string.point);
        }
        if (label == null && nextPresenter != null) {
            label = nextPresenter.getCouponLabel();
        }
        return label;
    }

    @Override
    public boolean isGoodsAllowed() {
        boolean isGoodsAllowed;
        // With a real card, goods are blocked only when its payable amount is zero; with no card
        // and no next presenter, goods are allowed.
        if (needToPayAmount != -1) {
            isGoodsAllowed = needToPay;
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
}
