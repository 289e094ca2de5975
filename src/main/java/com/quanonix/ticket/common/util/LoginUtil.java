package com.quanonix.ticket.common.util;

import android.app.Activity;

import com.quanonix.ticket.common.login.LoginManager;

/**
 * Whether a user is signed in; checkLogin opens the sign-in screen for a result when none is.
 */
public class LoginUtil {

    private static final LoginUtil INSTANCE = new LoginUtil();

    public static LoginUtil getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return LoginManager.getInstance().isLoggedIn();
    }

    public boolean checkLogin(Activity activity, int requestCode) {
        if (isLoggedIn()) {
            return true;
        }
        activity.startActivityForResult(new android.content.Intent(LoginManager.LOGIN_ACTION), requestCode);
        return false;
    }
}
