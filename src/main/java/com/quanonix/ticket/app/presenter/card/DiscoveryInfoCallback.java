/*
 * Connects a pay-info request for discovery data to DiscoveryPresenter. The loading flag is raised
 * when the request starts and cleared on either outcome. On success the model goes to the
 * presenter; on failure the presenter's empty state is filled with the error message and a
 * network-error image.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

class DiscoveryInfoCallback extends PayInfoCallback<DiscoveryInfoMo> {
        final DiscoveryPresenter presenter;
        DiscoveryInfoCallback(DiscoveryPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onStart()
        {
            super.onStart();
            presenter.loading.set(true);
        }

        @Override
        public void onSuccess(DiscoveryInfoMo mo)
        {
            super.onSuccess(mo);
            presenter.loading.set(false);
            presenter.showDiscoveryInfo(mo);
        }

        @Override
        public void onError(int errType, int errCode, String errMsg)
        {
            super.onError(errType, errCode, errMsg);

            presenter.loading.set(false);
            FormFiller.populate(presenter.emptyState, errMsg, true,true, R.mipmap.net_work_error);
        }

    }
