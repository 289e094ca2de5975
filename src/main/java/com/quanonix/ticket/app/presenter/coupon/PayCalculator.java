/*
 * First link of a ChainPresenter chain: each query is handed to nextPresenter when there is one.
 * getDiscountText, getRemainingText and getRemainingAmount also fall back to this link when the
 * next answers null or -1, and then answer from the first privilege of the PayInfoVo. calcPrices
 * reads that privilege's total and its original ticket and goods prices in MoneyFormatter's parsed
 * units, and the constructor, attach and update all rerun it. getTicketCouponCount counts the
 * ticket coupons in whatever the chain reports as selected.
 */
package com.quanonix.ticket.app.presenter.coupon;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.MoneyFormatter;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.List;

/**
 * Head of the discount chain: answers with the price of the first privilege where no later link
 * applies a discount.
 */
public class PayCalculator extends ChainPresenter<PayInfoVo> {
    /**
     * -1 marks that no privilege has been read yet, and the text fallbacks below then answer null.
     */
    private long totalPrice = -1;
    private long originalPrice = -1;

    public PayCalculator(ChainPresenter next, PayInfoVo payInfo) {
        super(next, payInfo);
        calcPrices(payInfo);
    }

    @Override
    public void attach(ChainPresenter next, PayInfoVo couponList) {
        super.attach(next, couponList);
        calcPrices(couponList);
    }

    @Override
    public void update(Object... args) {
        // args[0] must be a PayInfoVo; no argument throws ArrayIndexOutOfBoundsException, and
        // another type throws ClassCastException.
        calcPrices((PayInfoVo) args[0]);
    }

    private void calcPrices(PayInfoVo payInfo) {
        // A null info or an empty privilege list leaves the previous prices in place.
        if (payInfo != null && !payInfo.getPrivileges().isEmpty()) {
            PrivilegeVo privilege = payInfo.getPrivileges().get(0);
            MoneyFormatter formatter = MoneyFormatter.getInstance();
            totalPrice = formatter.parseAmount(privilege.getPrivilegeTotalPrice());
            // Each parsed part is clamped at 0 before adding, e.g. ticket 5000 and goods -1 give
            // 5000.
            originalPrice = Math.max(formatter.parseAmount(privilege.getOriginalTicketTotalPrice()), 0)
                    + Math.max(formatter.parseAmount(privilege.getOriginalGoodsTotalPrice()), 0);
        }
    }

    @Override
    public String toggleCoupon(int position) {
        // With no next link a toggle only reports the current discount text.
        return nextPresenter != null ? nextPresenter.toggleCoupon(position) : getDiscountText();
    }

    @Override
    public Object getSelectedCoupons() {
        return nextPresenter != null ? nextPresenter.getSelectedCoupons() : null;
    }

    @Override
    public String getDiscountText() {
        String text = nextPresenter != null ? nextPresenter.getDiscountText() : null;
        if (text == null && totalPrice != -1) {
            // The discount is original minus total, never below 0: original 5000 and total 4200
            // give "-", the money string, then 800 formatted.
            text = "-" + TicketBaseApplication.getResString(R.string.money)
                    + MoneyFormatter.getInstance().formatAmount(Math.max(originalPrice - totalPrice, 0));
        }
        return text;
    }

    @Override
    public String getRemainingText() {
        String text = nextPresenter != null ? nextPresenter.getRemainingText() : null;
        if (text == null && totalPrice != -1) {
            text = TicketBaseApplication.getResString(R.string.money) + MoneyFormatter.getInstance().formatAmount(totalPrice);
        }
        return text;
    }

    @Override
    public long getRemainingAmount() {
        long amount = nextPresenter != null ? nextPresenter.getRemainingAmount() : -1;
        // A next link answering -1 has no amount, so totalPrice is returned, itself -1 if nothing
        // was read.
        return amount != -1 ? amount : totalPrice;
    }

    @Override
    public String getCouponLabel() {
        return nextPresenter != null ? nextPresenter.getCouponLabel() : null;
    }

    @Override
    public boolean isGoodsAllowed() {
        // Goods are allowed unless a next link forbids them.
        return nextPresenter == null || nextPresenter.isGoodsAllowed();
    }

    @Override
    public int getResultCode() {
        return nextPresenter != null ? nextPresenter.getResultCode() : NONE;
    }

    @Override
    public void refresh() {
        if (nextPresenter != null) {
            nextPresenter.refresh();
        }
    }

    /**
     * Ticket coupons among the chain's selection.
     */
    public int getTicketCouponCount() {
        int count = 0;
        Object selected = getSelectedCoupons();
        if (selected instanceof List) {
            for (Object item : (List<?>) selected) {
                // Ticket-only and ticket-and-goods coupons both count; a selection that is not a
                // List, or items that are not CouponVo, add nothing.
                if (item instanceof CouponVo && ("VOUCHER_POLICY_FOR_TICKET".equals(((CouponVo) item).getCouponUseType())
                        || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(((CouponVo) item).getCouponUseType()))) {
                    count++;
                }
            }
        }
        return count;
    }
}
