/*
 * Reports the discovery request made for the create-card page back to MemberCardPresenter. It sets
 * loading while the request runs and passes the result to showDiscoveryInfo, which lists the cards
 * with the launch cinema or shows an empty-state message. On error it clears loading and shows the
 * error text with the network error image.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

class DiscoveryCallback2 extends PayInfoCallback<DiscoveryInfoMo> {
    final MemberCardPresenter presenter;

    DiscoveryCallback2(MemberCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onStart() {
        this.presenter.loading.set(true);
    }

    @Override
    public void onSuccess(DiscoveryInfoMo info) {
        super.onSuccess(info);
        this.presenter.loading.set(false);
        this.presenter.showDiscoveryInfo(info);
    }

    @Override
    public void onError(int operationType, int errorCode, String msg) {
        super.onError(operationType, errorCode, msg);
        this.presenter.loading.set(false);
        // Operation type 3 also finishes the activity, and the error message below is still set
        // afterwards.
        if (operationType == 3) {
            this.presenter.finishActivity();
        }
        this.presenter.showMessage(msg, true, R.mipmap.net_work_error);
    }
}
