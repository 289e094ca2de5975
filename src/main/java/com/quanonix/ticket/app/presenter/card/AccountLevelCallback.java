/*
 * Drives the presenter's loading state around an account query. onStart shows message 133 with
 * loading on, success saves the account's level number to preferences, and failure shows a dialog
 * with the error text or with message 134.
 */
package com.quanonix.ticket.app.presenter.card;

import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.AccountExtendMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;

class AccountLevelCallback extends PayInfoCallback<AccountExtendMo> {

    final CardLevelOrderPresenter owner;

    AccountLevelCallback(CardLevelOrderPresenter presenter) {
        this.owner = presenter;
    }

    @Override
    public void onStart() {
        owner.message.set(owner.resources.get(133));
        owner.loading.set(true);
    }

    /**
     * 获取账户信息成功
     */
    @Override
    public void onSuccess(AccountExtendMo mo) {
        owner.loading.set(false);
        // A null result or an empty levelNumber skips the write, so any LEVEL_NUMBER stored
        // earlier stays. A non-numeric value makes parseInt throw NumberFormatException, and this
        // happens after loading has already been cleared.
        if (mo != null && !StringUtil.isEmpty(mo.levelNumber)) {
            int levelNumber = Integer.parseInt(mo.levelNumber);
            PreferenceHelper.getInstance(TicketApplication.getInstance())
                    .putInt("LEVEL_NUMBER", levelNumber);
        }
    }

    /**
     * 获取账户信息失败
     */
    @Override
    public void onError(int requestCode, int errorCode, String msg) {
        owner.loading.set(false);
        if (msg == null){
            msg = owner.resources.get(134);
        }
        owner.showDialog(msg, owner.cancelDialog);
    }
}
