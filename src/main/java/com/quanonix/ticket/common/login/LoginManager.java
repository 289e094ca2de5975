/*
 * Singleton that keeps the current account and session and drives login, logout and sid checks
 * through the remote LoginService. Requests go out through loginByType, loginWithVerifyCode,
 * fetchSid and logout2, each with its own callback object that writes the result back through
 * manager methods such as saveLoginInfo2, logout and the notify methods. Login listeners and
 * session listeners are one-shot: each notify call informs every registered listener and then
 * empties the list. The account is cached in memory and mirrored as JSON in preferences under
 * currentUser.
 */
package com.quanonix.ticket.common.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.logging.AppLogger;
import com.quanonix.ticket.common.h.AccountIdManager;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.JsonUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.common.login.helper.LoginHelper;
import com.quanonix.ticket.common.login.listener.SessionStateListener;
import com.quanonix.ticket.common.login.service.LoginService;
import com.quanonix.ticket.common.login.service.LoginServiceCallback;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.login.model.LoginMo;

import java.util.ArrayList;

/**
 * 登录管理类：保存当前账户与会话信息，发起登录、登出和获取 sid 请求，并通知已注册的监听。
 */
public class LoginManager {
    //登录结束调用
    private static final int LOGIN_SUCCESS_CODE = 100;
    //登出调用
    private static final int LOGOUT_CODE = 101;
    //登录没检查调用
    private static final int CALLBACK_FINISH_CODE = 102;
    //登出成功
    private static final int CALLBACK_SUCCESS_CODE = 200;
    //登出失败
    private static final int CALLBACK_FAIL_CODE = 201;


    public static final String CURRENT_USER_KEY = "currentUser";
    public static final String LOGIN_KEY_NAME = "LoginKey";
    public static final String MOBILE_TYPE = "MOBILE";
    public static final String CARD_TYPE = "CARD";
    public static final String NAME_TYPE = "NAME";
    public static final String VERIFY_CODE_TYPE = "VERIFYCODE";

    /**
     * Request code for the login screen when it is opened from an Activity; it shares the value
     * 102 with CALLBACK_FINISH_CODE but is only used with startActivityForResult.
     */
    public static final int ACTIVITY_RESULT_CODE = 102;
    /**
     * Result code that, like bizType 3, makes the login and sid callbacks drop the local session.
     */
    public static final int BIZ_CODE_RELOGIN = 1002;

    public static final String LOGIN_ACTION = "com.quanonix.ticket.login";
    public static final String LOGIN_USER_PHONE_ACTION = "com.quanonix.ticket.loginUserPhone";


    static final String TAG = LoginManager.class.getSimpleName();
    private static LoginManager instance;
    /**
     * Listeners waiting for the outcome of a login or sid check; guarded by synchronizing on the
     * list itself and emptied after every notification.
     */
    private ArrayList<LoginHelper> loginListeners = new ArrayList<LoginHelper>();
    /**
     * Listeners waiting for a logout2 result; also emptied after every notification.
     */
    private ArrayList<SessionStateListener> sessionListeners = new ArrayList<>();
    /**
     * In-memory copy of the account; null until loaded from preferences by getAccount or set by
     * saveAccount.
     */
    private AccountMo account;
    /**
     * Set once to the application instance; package-visible because SidCallback passes it to Mcop.
     */
    Context context = null;
    private LoginService loginService;

    private LoginManager() {
        loginService = (LoginService) ShawshankServiceManager.getSafeShawshankService(
                LoginService.class.getName(), LoginServiceCallback.class.getName());
        context = TicketBaseApplication.getInstance();
    }

    /**
     * Lazily creates the single instance; synchronized so two concurrent first calls cannot build
     * two managers.
     */
    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }

        return instance;
    }

    /**
     * Null and already registered listeners are ignored, so a listener is called at most once per
     * notification.
     */
    public void addLoginListener(LoginHelper listener) {
        if (listener != null) {
            synchronized (loginListeners) {
                if (!loginListeners.contains(listener)) {
                    loginListeners.add(listener);
                }
            }
        }
    }

    public void removeLoginListener(LoginHelper listener) {
        if (listener != null) {
            synchronized (loginListeners) {
                if (loginListeners.contains(listener)) {
                    loginListeners.remove(listener);
                }
            }
        }
    }

    public void addSessionListener(SessionStateListener listener) {
        if (listener != null) {
            synchronized (sessionListeners) {
                if (!sessionListeners.contains(listener)) {
                    sessionListeners.add(listener);
                }
            }
        }
    }

    public void removeSessionListener(SessionStateListener listener) {
        if (listener != null) {
            synchronized (sessionListeners) {
                if (sessionListeners.contains(listener)) {
                    sessionListeners.remove(listener);
                }
            }
        }
    }


    /**
     * 用户验证sid是否有效
     */
    public void addLoginListenerAndRequestSid(boolean needForceLogin, LoginHelper listener) {
        // Registered before the sid request so SidCallback's notification reaches it: success
        // gives onLoginSuccess, failure onLoginFail, unless a forced login screen is opened
        // instead.
        addLoginListener(listener);
        fetchSid(needForceLogin);
    }

    public void launchLogin() {

        startLoginActivity(context);

    }

    //拉取登录界面，优先使用本地保存的登录 action
    public void startLoginActivity(Context context) {
        Intent intent = new Intent();
        String action = PreferenceHelper.getInstance(TicketBaseApplication.getInstance().getApplicationContext()).getString(LoginManager.LOGIN_KEY_NAME);
        if (!StringUtil.isEmpty(action)) {
            intent.setAction(action);
        } else {
            intent.setAction(LoginManager.LOGIN_ACTION);
        }
        // From an Activity the result returns to it under ACTIVITY_RESULT_CODE; any other context
        // needs FLAG_ACTIVITY_NEW_TASK, which Android requires when an activity is started outside
        // an activity task.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, LoginManager.ACTIVITY_RESULT_CODE);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public AccountMo getAccount() {
        // Without a token id in XState this always returns null, even when an account is cached.
        if (!isLoggedIn()) {
            return null;
        }
        if (account != null) {
            return account;
        }
        // Cache miss: rebuild the account from the JSON written by saveAccount.
        String json = PreferenceHelper.getInstance(context).getString(CURRENT_USER_KEY);
        AccountMo loaded = null;
        try {
            loaded = JSON.parseObject(json, AccountMo.class);
        } catch (Exception e) {
            AppLogger.error(LoginManager.TAG, "failed to load local user info ", e);
            // A stored account that cannot be parsed triggers a sid check without forced login.
            fetchSid(false);
        }
        if (loaded != null) {
            account = loaded;
            return loaded;
        }

        // Logged in but nothing parsed: a fresh empty AccountMo is returned and not cached, so the
        // next call reads preferences again.
        return new AccountMo();
    }


    /**
     * Updates cache and preferences together; null clears both, storing an empty string.
     */
    public void saveAccount(AccountMo account) {
        this.account = account;
        String json = "";

        if (account != null) {
            json = JSON.toJSONString(account);
        }

        PreferenceHelper.getInstance(context).putString(CURRENT_USER_KEY, json);
    }

    /**
     * The listener later hears onLogoutSuccess or onLogoutFail from LogoutCallback; local data is
     * cleared only on success.
     */
    public void logout2(SessionStateListener listener) {
        addSessionListener(listener);
        loginService.logout(hashCode(), new LogoutCallback(this));

    }


    public boolean isLoggedIn() {

        // Login state rests only on XState holding a non-empty token id; the cached account plays
        // no part.
        if (StringUtils.isEmpty(XState.getTokenId())) {
            return false;
        }
        return true;
    }

    /**
     * Clears the local session without contacting the server, then sends onLogout to every login
     * listener and empties the list.
     */
    public void forceLogout() {
        logout();
        notifyLoginListeners(101);
    }

    public void loginByType(String passport, String password, String type, String touristU, String touristI, final LoginListener listener) {
        // 会员卡密码原样提交，其余类型提交 MD5
        if (!LoginManager.CARD_TYPE.equals(type)) {
            password = SecurityUtils.getMd5(password);
        }
        loginService.login(hashCode(), passport, password, type, touristU, touristI, new LoginCallback(this, listener));
    }

    public void loginWithVerifyCode(String passport, String verifyCode, String touristU, String touristI, final LoginListener listener) {
        // The verification code is sent unhashed with type VERIFYCODE, and the reply goes to
        // LoginRequestCallback.
        loginService.login(hashCode(), passport, verifyCode, VERIFY_CODE_TYPE, touristU, touristI, new LoginRequestCallback(this, listener));
    }

    /**
     * needForceLogin decides in SidCallback whether a relogin error opens the login screen or
     * reports onLoginFail.
     */
    private void fetchSid(boolean needForceLogin) {
        loginService.getSid(hashCode(), new SidCallback(this, needForceLogin));
    }

    /**
     * Maps 100 to onLoginSuccess, 101 to onLogout and 102 to onLoginFail; any other code calls
     * nobody, yet the list is still emptied.
     */
    public void notifyLoginListeners(int code) {

        synchronized (loginListeners) {
            for (int i = 0; i < loginListeners.size(); i++) {
                switch (code) {
                    case LOGIN_SUCCESS_CODE:
                        loginListeners.get(i).onLoginSuccess();
                        break;
                    case LOGOUT_CODE:
                        loginListeners.get(i).onLogout();
                        break;
                    case CALLBACK_FINISH_CODE:
                        loginListeners.get(i).onLoginFail();
                        break;
                    default:
                        break;
                }
            }
            // Listeners are one-shot and must register again to hear a later outcome.
            loginListeners.clear();
        }
    }

    /**
     * Maps 200 to onLogoutSuccess and 201 to onLogoutFail; other codes only empty the list.
     */
    void notifySessionListeners(int code) {

        synchronized (sessionListeners) {
            for (int i = 0; i < sessionListeners.size(); i++) {
                switch (code) {
                    case CALLBACK_SUCCESS_CODE:
                        sessionListeners.get(i).onLogoutSuccess();
                        break;
                    case CALLBACK_FAIL_CODE:
                        sessionListeners.get(i).onLogoutFail();
                        break;
                    default:
                        break;
                }
            }

            sessionListeners.clear();
        }

    }

    //保存登录接口返回的会话与账户信息
    void saveLoginInfo2(LoginMo loginMo) {
        Mcop.instance(context).registerSessionInfo(loginMo.sid, loginMo.tid);
        Mcop.instance(context).saveLoginInfo(JsonUtil.toJson(loginMo));
        // Without an account in the reply, the previously cached account and its binding are kept.
        if (loginMo.account != null) {
            saveAccount(loginMo.account);
            bindAccount(loginMo.account);
        }

    }


    public void logout() {
        // The account is read before Mcop logout; getAccount returns null whenever isLoggedIn is
        // false, and then nothing is unbound.
        unbindAccount(getAccount());
        Mcop.instance(context).logout();
        saveAccount(null);
    }

    private void bindAccount(AccountMo account) {
        if (account == null) {
            return;
        }
        String remote_id = account.accountId;
        //绑定账户
        if (!StringUtil.isEmpty(remote_id)) {
            AccountIdManager.getInstance().bindAccount(remote_id);
        }
    }

    private void unbindAccount(AccountMo account) {
        if (account == null) {
            return;
        }
        String remote_id = account.accountId;
        //解除账户绑定
        if (!StringUtil.isEmpty(remote_id)) {
            AccountIdManager.getInstance().unbindAccount(remote_id);
        }
    }

    public void setHeadImgUrl(String headImgUrl) {
        AccountMo account = getAccount();
        // No-op when not logged in, or the url is empty or unchanged; otherwise the change is
        // persisted at once. If getAccount built a fresh empty account, that account is now cached
        // and stored holding only this field.
        if (account == null || TextUtils.isEmpty(headImgUrl) || headImgUrl.equals(account.headImgUrl)) {
            return;
        }
        account.headImgUrl = headImgUrl;
        saveAccount(account);
    }

    public void setNickname(String nickname) {
        AccountMo account = getAccount();
        // Same rules as setHeadImgUrl, applied to the nickname.
        if (account == null || TextUtils.isEmpty(nickname) || nickname.equals(account.nickname)) {
            return;
        }
        account.nickname = nickname;
        saveAccount(account);
    }


}
