/*
 * Mirrors the coupon callback for online coupons: it toggles the presenter's online-coupon
 * loading, empty and failed flags and converts successful results using the first privilege of the
 * ticket info. Unlike the offline callback, it shows every error as a failure.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponListVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.List;

class OnlineCouponLoadCallback extends PayInfoCallback<List<OnlineCouponMo>> {
    final CouponPresenter presenter;

    OnlineCouponLoadCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        this.presenter.onlineCouponStatus.get().showLoading(false);
        this.presenter.onlineCouponEmpty.set(false);
        this.presenter.onlineCouponLoading.set(true);
    }

    @Override
    public void onSuccess(List<OnlineCouponMo> data) {
        this.presenter.onlineCouponLoading.set(false);
        // A null or empty list counts as an empty result, which still clears the failed flag
        // below.
        if (ObjectUtil.getInstance().isEmpty(data)) {
            this.presenter.onlineCouponEmpty.set(true);
        } else {
            this.presenter.onlineCouponEmpty.set(false);
            this.presenter.onlineCouponStatus.get().showLoading(false);
            List<OnlineCouponVo> onlineCoupons = new OnlineCouponListVo((PrivilegeVo) this.presenter.ticketInfo.get().getPrivileges().get(0), data).getCoupons();
            // Checked again because conversion can leave no coupons even when data arrived.
            if (ObjectUtil.getInstance().isEmpty(onlineCoupons)) {
                this.presenter.onlineCouponEmpty.set(true);
            } else {
                CouponPresenter.access$4100(this.presenter, onlineCoupons);
            }
        }
        this.presenter.onlineCouponLoadFailed = false;
    }

    @Override
    public void onError(int responseCode, int errorCode, String error) {
        this.presenter.onlineCouponLoading.set(false);
        // Error text 110 is the fallback when no message is supplied. Setting null afterwards
        // resets the toast field so a repeated message still notifies.
        this.presenter.toastMessage.set(error == null ? (String) this.presenter.errorMessages.get(110) : error);
        this.presenter.toastMessage.set(null);
        this.presenter.onlineCouponStatus.get().showMessage(error == null ? (String) this.presenter.errorMessages.get(110) : error);
        this.presenter.onlineCouponStatus.get().showLoading(true);
        // A failure clears the empty flag, so failed and empty are not both set.
        this.presenter.onlineCouponLoadFailed = true;
        this.presenter.onlineCouponEmpty.set(false);
    }
}
