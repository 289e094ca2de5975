/*
 * Drives the coupon section's loading, empty and failure state on a CouponPresenter as a coupon
 * request progresses. onStart resets the section to loading, and onSuccess converts the models
 * using the presenter's ticket info and coupon options. onError either shows an error or, for one
 * error code, treats the result as empty.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.CouponsVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

class CouponLoadCallback extends PayInfoCallback<List<CouponMo>> {
    final CouponPresenter presenter;

    CouponLoadCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        this.presenter.couponStatus.get().showLoading(false);
        this.presenter.couponEmpty.set(false);
        this.presenter.couponLoading.set(true);
    }

    @Override
    public void onSuccess(List<CouponMo> data) {
        this.presenter.couponLoading.set(false);
        if (ObjectUtil.getInstance().isEmpty(data)) {
            this.presenter.couponEmpty.set(true);
        } else {
            this.presenter.couponEmpty.set(false);
            this.presenter.couponStatus.get().showLoading(false);
            // Conversion uses only the first privilege of the current ticket info, so the
            // privilege list must be non-empty by the time results arrive.
            ArrayList<CouponVo> couponVos = new CouponsVo(data, this.presenter.couponOptions, (PrivilegeVo) this.presenter.ticketInfo.get().getPrivileges().get(0), this.presenter.ticketInfo.get().getCards()).getCouponVos();
            // Conversion can filter everything out, so emptiness is checked again on the converted
            // list.
            if (ObjectUtil.getInstance().isEmpty(couponVos)) {
                this.presenter.couponEmpty.set(true);
            } else {
                CouponPresenter.access$4000(this.presenter, couponVos);
            }
        }
        this.presenter.couponLoadFailed = false;
    }

    @Override
    public void onError(int responseCode, int errorCode, String error) {
        boolean isError = false;
        this.presenter.couponLoading.set(false);
        // The message falls back to error text 102 when none is given. Clearing the field right
        // after lets the same text notify again next time, since an observable field only notifies
        // when its value changes.
        this.presenter.toastMessage.set(error == null ? (String) this.presenter.errorMessages.get(102) : error);
        this.presenter.toastMessage.set(null);
        // error code 5001 is treated as an empty result
        if (5001 != errorCode) {
            isError = true;
        }
        if (isError) {
            this.presenter.couponStatus.get().showMessage(error == null ? (String) this.presenter.errorMessages.get(102) : error);
            this.presenter.couponStatus.get().showLoading(true);
            this.presenter.couponLoadFailed = true;
            this.presenter.couponEmpty.set(false);
            this.presenter.couponsLoaded = false;
            return;
        }
        this.presenter.couponLoadFailed = false;
        this.presenter.couponEmpty.set(true);
        this.presenter.couponStatus.get().showLoading(false);
    }
}
