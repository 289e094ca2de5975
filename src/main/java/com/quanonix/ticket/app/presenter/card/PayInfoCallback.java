/*
 * Converts the payment info response into pay tool view objects, replaces the presenter's
 * payToolList with them and preselects the first tool's id; an error changes nothing.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.shawshank.ShawshankCallback;

class PayInfoCallback extends ShawshankCallback<PayInfoMo> {
    private final CardLevelPresenter presenter;

    PayInfoCallback(CardLevelPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayInfoMo payInfoMo) {
        if (payInfoMo != null) {
            PayInfoVo payInfoVo = new PayInfoVo(payInfoMo);

            // The list is replaced rather than filled, so only adapters built afterwards in
            // setupPayTools see the new tools.
            presenter.payToolList = payInfoVo.getPayToolListVo().getListPayToolVo();
            //默认选中第一个支付工具
            if (presenter.payToolList != null && presenter.payToolList.size() > 0) {
                presenter.payToolId = presenter.payToolList.get(0).getPayToolId();
            }
        }
    }

    @Override
    public void onError(int bizCode, int errorCode, String errorMessage) {

    }
}
