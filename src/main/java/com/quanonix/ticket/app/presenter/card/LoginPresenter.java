/*
 * Drives the login screen through observable fields bound to the layout. Password login reads
 * userName, password and loginType, and verify-code login reads phone and captcha. Both hand a
 * ScreenLoginListener to LoginManager, which closes the screen with RESULT_OK on success or shows
 * the failure message. The send-code link sets counting before its request and the error path
 * clears it again; on success a VerifyCodeTimer built with this presenter takes over the
 * countdown. onDestroy cancels the verify service's requests under this object's hashCode tag and
 * stops any timer.
 */
package com.quanonix.ticket.app.presenter.card;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.ActivityDelegate;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.account.VerifyServiceBase;
import com.quanonix.ticket.biz.account.service.VerifyCodeRequestSender;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.SendMsgCodeRequestMo;
import com.quanonix.ticket.common.login.LoginListener;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.PayInfoCallback;
import com.quanonix.ticket.common.util.StringUtil;

/**
 * The login screen: password login (mobile, user name or member card with its password) and SMS
 * verify-code login; on success the screen closes with RESULT_OK.
 */
public class LoginPresenter extends ActivityDelegate {

    /** MOBILE or CARD, chosen in the header */
    public final ObservableField<String> loginType = new ObservableField<>(LoginManager.MOBILE_TYPE);
    /**
     * Kept opposite to codeLogin by onActionClick: the header's type switch shows on the password
     * page only.
     */
    public final ObservableBoolean loginTypeSwitchVisible = new ObservableBoolean(true);
    /** true: the verify-code page shows instead of the password page */
    public final ObservableBoolean codeLogin = new ObservableBoolean(false);
    public final ObservableField<String> userName = new ObservableField<>();
    public final ObservableField<String> password = new ObservableField<>();
    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> captcha = new ObservableField<>();
    /** the send-code link's text: its label, or the seconds left before another code may be sent */
    public final ObservableField<String> actionButton = new ObservableField<>();
    /**
     * Set while a send is pending or a countdown runs, so repeated taps send no second SMS;
     * package-private, so classes of this package can read or reset it.
     */
    boolean counting;

    /**
     * Requests of this service are tagged with hashCode(), the same tag onDestroy cancels.
     */
    private final VerifyServiceBase verifyService = ShawshankServiceManager.getSafeShawshankService(
            VerifyServiceBase.class.getName(), VerifyCodeRequestSender.class.getName());
    private VerifyCodeTimer timer;

    public LoginPresenter(Activity activity) {
        super(activity);
        title.set(activity.getString(R.string.login_code_title));
        actionButton.set(activity.getString(R.string.obtain_verification_code));
    }

    public void onBackClick() {
        activity.setResult(Activity.RESULT_CANCELED);
        finishActivity();
    }

    public void switchLoginType(String type) {
        loginType.set(type);
    }

    /** the header's action: switches between password and verify-code login */
    public void onActionClick() {
        // Flip the page first, then derive the switch's visibility from the new value.
        codeLogin.set(!codeLogin.get());
        loginTypeSwitchVisible.set(!codeLogin.get());
    }

    /** a tap on the page outside the fields hides the keyboard */
    public void onLayoutClick() {
        View focus = activity.getCurrentFocus();
        if (focus != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(focus.getWindowToken(), 0);
        }
    }

    /** password login */
    public void login() {
        String passport = userName.get();
        if (StringUtil.isEmpty(passport) || StringUtil.isEmpty(password.get())) {
            showMessage(activity.getString(R.string.login_input_empty));
            return;
        }
        String type = loginType.get();
        // A MOBILE login whose entry is not a 1 followed by ten digits (eleven in all, e.g.
        // 12345678901 passes, "alice" does not) is sent as a NAME login instead; a CARD login is
        // passed on as chosen.
        if (LoginManager.MOBILE_TYPE.equals(type) && !passport.matches("1\\d{10}")) {
            type = LoginManager.NAME_TYPE;
        }
        // Not cancelable; ScreenLoginListener dismisses it on either outcome.
        DialogManager.getInstance().showLoading(activity, null, false);
        LoginManager.getInstance().loginByType(passport, password.get(), type, null, null, new ScreenLoginListener());
    }

    /** the send-code link: sends an SMS code to the phone, then counts down before the next */
    public void onLinkClick() {
        // A tap during a pending send or a running countdown does nothing.
        if (counting) {
            return;
        }
        if (StringUtil.isEmpty(phone.get())) {
            showMessage(activity.getString(R.string.login_phone_empty));
            return;
        }
        // Set before the request so a second tap while it is pending returns early.
        counting = true;
        verifyService.sendMsgCode(hashCode(), new SendMsgCodeRequestMo(phone.get()), new PayInfoCallback<VerifyCodeMo>() {
            @Override
            public void onSuccess(VerifyCodeMo result) {
                // resendSeconds becomes milliseconds through a long multiply, e.g. 60 gives 60000
                // ms, ticking every 1000 ms.
                timer = new VerifyCodeTimer(LoginPresenter.this, result.resendSeconds * 1000L, 1000);
                timer.start();
            }

            @Override
            public void onError(int errorType, int errorCode, String errorMsg) {
                counting = false;
                showMessage(errorMsg);
            }
        });
    }

    /** verify-code login */
    public void onSubmitClick() {
        if (StringUtil.isEmpty(phone.get()) || StringUtil.isEmpty(captcha.get())) {
            showMessage(activity.getString(R.string.login_input_empty));
            return;
        }
        DialogManager.getInstance().showLoading(activity, null, false);
        LoginManager.getInstance().loginWithVerifyCode(phone.get(), captcha.get(), null, null, new ScreenLoginListener());
    }

    public void onAgreementClick() {
        showMessage(activity.getString(R.string.login_agreement));
    }

    void showMessage(String message) {
        DialogManager.getInstance().showMessageDialog(activity, message, new SilentDialogListener(this), null);
    }

    @Override
    public void onDestroy() {
        // isFinishing() separates a real close from a destroy the system will recreate, so
        // listeners are not told of a failure on a mere recreation.
        if (activity.isFinishing() && !LoginManager.getInstance().isLoggedIn()) {
            // closed without a login: those waiting for it hear that it failed
            LoginManager.getInstance().notifyLoginListeners(102);
        }
        // Same hashCode() tag as the request in onLinkClick.
        verifyService.cancel(hashCode());
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Shared by both the password and the verify-code login paths.
     */
    private class ScreenLoginListener implements LoginListener {
        @Override
        public void onSuccess() {
            DialogManager.getInstance().dismissLoading();
            activity.setResult(Activity.RESULT_OK);
            finishActivity();
        }

        @Override
        public void onFail(int bizType, int resultCode, String resultMsg) {
            DialogManager.getInstance().dismissLoading();
            // The loading dialog closes before the message dialog opens; the screen stays open for
            // another try.
            showMessage(resultMsg);
        }
    }
}
