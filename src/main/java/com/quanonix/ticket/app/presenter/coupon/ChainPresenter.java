/*
 * Defines a chain of coupon presenters in which each node holds its own coupon list and a link to
 * the next node. Subclasses answer queries from their own selection and fall back to that next
 * node when they have none. reset clears this node and every node after it.
 */
package com.quanonix.ticket.app.presenter.coupon;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;

public abstract class ChainPresenter<T> {

    /**
     * Result code meaning there is nothing to report; CouponSelectPresenter goes back to it on
     * release and on reset.
     */
    public static final int NONE = -1;
    protected T couponList;
    protected ChainPresenter nextPresenter;
    protected Object[] args;

    public ChainPresenter(ChainPresenter next, T couponList, PayInfoVo payInfoVo, int ticketQuota) {

    }

    public abstract String toggleCoupon(int position);

    /***
     * @return 选中的优惠券，也有返回null的，根据具体情况，在分发链的每一环进行判断
     */
    public abstract Object getSelectedCoupons();
    /***
     * @return 抵扣的金额
     */
    public abstract String getDiscountText();
    /***
     * @return 抵扣后  待支付的金额
     */
    public abstract String getRemainingText();
    public abstract long getRemainingAmount();

    /***
     * @return 抵扣方式的显示文字
     */
    public abstract String getCouponLabel();
    /***
     * @return 卖品抵扣额未达上限或卖品仍需支付时为true
     */
    public abstract boolean isGoodsAllowed();
    public abstract int getResultCode();

    public abstract void refresh();

    /**
     * Resets the rest of the chain before dropping this node's link and list, so a presenter needs
     * attach again before it has anything to show.
     */
    public void reset() {
        if (nextPresenter != null) {
            nextPresenter.reset();
        }
        nextPresenter = null;
        couponList = null;
    }

    /**
     * Refusing this as next stops a presenter from linking to itself, which would make the
     * delegating getters call themselves without end.
     */
    public ChainPresenter(ChainPresenter next, T couponList) {
        if (this != next) {
            nextPresenter = next;
        }
        this.couponList = couponList;
    }

    /**
     * Relinks a presenter after reset; if next is this, the old link is kept.
     */
    public void attach(ChainPresenter next, T couponList) {
        if (this != next) {
            nextPresenter = next;
        }
        this.couponList = couponList;
    }

    public void update(Object... args) {

    }

    /***
     * 票是否达到最大限制数
     * @return ticketQuotaReached
     */
    public boolean isTicketQuotaReached() {
        return false;
    }

    /***
     * 卖品优惠券是否已用满，用于判断其他卖品优惠券能否继续选择
     * @return goodsAvailable
     */
    public boolean isGoodsAvailable() {
        return false;
    }

}
