package com.quanonix.ticket.common.l;

import com.prisaro.mcopsdk.xstate.XState;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.util.JsonUtil;

/**
 * The last login: load() reads the session the gateway SDK holds, save() keeps it in the app's
 * preferences, where it stays after a logout.
 */
public class LoginInfoHelper {

    private static final String KEY = "lastLoginInfo";

    public static LoginMo load() {
        return JsonUtil.parseObject(XState.getLoginInfo(), LoginMo.class);
    }

    public static void save(LoginMo loginMo) {
        PreferenceHelper.getInstance(TicketBaseApplication.getInstance())
                .putString(KEY, loginMo == null ? "" : JsonUtil.toJson(loginMo));
    }
}
