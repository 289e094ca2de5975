package com.quanonix.ticket.app.presenter.card;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

/**
 * A password change: the old and the new password, each between minPasswordLength and
 * maxPasswordLength characters; submitPassword sends passwordRequest when they are.
 */
public abstract class BasePasswordPresenter extends ActivityDelegate {
    public int minPasswordLength;
    public int maxPasswordLength;
    public ObservableInt inputType = new ObservableInt();
    public String title;
    public Object passwordRequest;
    public ObservableField<String> oldPassword = new ObservableField<>();
    public ObservableField<String> newPassword = new ObservableField<>();

    /** both passwords are of an allowed length; else the rule is toasted */
    public boolean isInputValid() {
        if (fits(oldPassword.get()) && fits(newPassword.get())) {
            return true;
        }
        ObjectUtil.getInstance().showToast(TicketApplication.getStr(R.string.modify_password_length, minPasswordLength));
        return false;
    }

    private boolean fits(String password) {
        return password != null && password.length() >= minPasswordLength && password.length() <= maxPasswordLength;
    }

    public abstract void submitPassword();
}
