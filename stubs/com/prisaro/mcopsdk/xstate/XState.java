package com.prisaro.mcopsdk.xstate;

import android.content.SharedPreferences;

/**
 * Stand-in for the gateway SDK's session state: what Mcop last stored.
 */
public class XState {

    public static final String SID = "sid";
    public static final String TID = "tid";
    public static final String LOGIN_INFO = "loginInfo";

    private static volatile String tokenId;
    private static volatile String loginInfo;

    public static void load(SharedPreferences prefs) {
        tokenId = prefs.getString(SID, null);
        loginInfo = prefs.getString(LOGIN_INFO, null);
    }

    public static String getTokenId() {
        return tokenId;
    }

    public static String getLoginInfo() {
        return loginInfo;
    }
}
