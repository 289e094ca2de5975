/*
 * Receives the discovery-info response for DiscoveryViewModel and keeps its progress flags, loaded
 * flag and empty view in step. The view model's loading flag picks the indicator: when loading is
 * false, refreshing is raised at start and cleared at the end; otherwise loading itself is
 * cleared. Success hands the data to applyDiscoveryInfo.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

class DiscoveryCallback extends PayInfoCallback<DiscoveryInfoMo> {
    final DiscoveryViewModel viewModel;

    DiscoveryCallback(DiscoveryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!viewModel.loading.get()) {
            viewModel.refreshing.set(true);
        }
    }

    @Override
    public void onSuccess(DiscoveryInfoMo discoveryInfoMo) {
        super.onSuccess(discoveryInfoMo);
        // Set on success and on error alike, so refreshCinema does not request again until the
        // cinema asks for a reload.
        viewModel.loaded = true;
        if (!viewModel.loading.get()) {
            viewModel.refreshing.set(false);
        } else {
            viewModel.loading.set(false);
        }
        viewModel.applyDiscoveryInfo(discoveryInfoMo);
    }

    @Override
    public void onError(int httpCode, int code, String errMsg) {
        super.onError(httpCode, code, errMsg);
        viewModel.loaded = true;
        if (!viewModel.loading.get()) {
            viewModel.refreshing.set(false);
        } else {
            viewModel.loading.set(false);
        }
        // Errors show the message in the empty view.
        ViewStateHelper.populate(viewModel.emptyView, errMsg, true, true, R.mipmap.net_work_error);
    }
}
