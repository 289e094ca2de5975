package com.prisaro.gateway;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prisaro.gateway.GatewayServer.Call;
import com.prisaro.gateway.GatewayServer.GatewayError;
import com.prisaro.gateway.GatewayServer.Op;

import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Part of the gateway stand-in (see GatewayServer), the ticket backend the app reaches through Mcop.
 * Login, session, SMS code and account operations on the "users", "messages" and "coupons"
 * sections. A user's password in the data file is plain ("password"); after a change it is kept as
 * "passwordMd5". Sent SMS codes are printed (the stand-in's SMS) and kept in smsCodes.
 */
public class AccountOps implements GatewayServer.Area {

    public static final int LOGIN = 271;
    public static final int SEND_MSG_CODE = 272;
    public static final int GET_SID = 273;
    public static final int BIND_PHONE = 274;
    public static final int MODIFY_PASSWORD = 275;
    public static final int VERIFY_MSG_CODE = 276;
    public static final int UPDATE_ACCOUNT_INFO = 277;
    public static final int GET_ACCOUNT_BY_SID = 278;
    public static final int GET_ACCOUNT_EXTEND = 279;
    public static final int BIND_ONLINE_COUPON = 294;
    public static final int LOGOUT = 2192;
    public static final int LIST_ACCOUNT_POINTS = 2193;
    public static final int GET_MY_MESSAGES = 2194;
    public static final int GET_ACCOUNT_POINTS = 2195;
    public static final int GET_ACCOUNT_LEVEL = 2196;
    public static final int GET_MY_ONLINE_COUPONS = 2197;
    public static final int GET_AVAILABLE_POINTS = 2198;

    public static final int CODE_WRONG_PASSWORD = 1001;
    public static final int CODE_WRONG_VERIFY_CODE = 1003;

    private static final Random random = new Random();

    /** mobile -> the last SMS code sent to it, in the state's "smsCodes" */
    private static JSONObject smsCodes(GatewayServer gw) {
        JSONObject codes = gw.state.getJSONObject("smsCodes");
        if (codes == null) {
            codes = new JSONObject();
            gw.state.put("smsCodes", codes);
        }
        return codes;
    }

    @Override
    public void register(final GatewayServer gw) {
        gw.on(LOGIN, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                String type = call.need("type");
                String passport = call.need("passport");
                String password = call.need("password");
                JSONObject user;
                if ("CARD".equals(type)) {
                    user = gw.find("users", "cardNo", passport);
                    user = user != null && password.equals(user.getString("cardPassword")) ? user : null;
                } else if ("VERIFYCODE".equals(type)) {
                    if (!password.equals(smsCodes(gw).getString(passport))) {
                        throw new GatewayError(CODE_WRONG_VERIFY_CODE, "验证码错误");
                    }
                    smsCodes(gw).remove(passport);
                    user = gw.find("users", "mobile", passport);
                } else {
                    user = gw.find("users", "MOBILE".equals(type) ? "mobile" : "userName", passport);
                    user = user != null && password.equalsIgnoreCase(passwordMd5(user)) ? user : null;
                }
                if (user == null) {
                    throw new GatewayError(CODE_WRONG_PASSWORD, "账号或密码错误");
                }
                return loginMo(gw.newSession(user.getString("accountId")), user);
            }
        });
        gw.on(GET_SID, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return loginMo(call.sid, call.user());
            }
        });
        gw.on(LOGOUT, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.user();
                gw.sessions.remove(call.sid);
                return new JSONObject();
            }
        });
        gw.on(SEND_MSG_CODE, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                String mobile = call.need("mobile");
                String code = String.format("%06d", random.nextInt(1000000));
                smsCodes(gw).put(mobile, code);
                System.out.println("SMS to " + mobile + ": " + code);
                return verifyCodeMo(mobile);
            }
        });
        gw.on(VERIFY_MSG_CODE, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                checkCode(gw, call);
                return verifyCodeMo(call.need("mobile"));
            }
        });
        gw.on(BIND_PHONE, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = call.user();
                checkCode(gw, call);
                smsCodes(gw).remove(call.need("mobile"));
                user.put("mobile", call.need("mobile"));
                return new JSONObject();
            }
        });
        gw.on(MODIFY_PASSWORD, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = call.user();
                if (!call.need("oldPassword").equalsIgnoreCase(passwordMd5(user))) {
                    throw new GatewayError(CODE_WRONG_PASSWORD, "原密码错误");
                }
                user.put("passwordMd5", call.need("newPassword"));
                return new JSONObject();
            }
        });
        gw.on(UPDATE_ACCOUNT_INFO, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = call.user();
                JSONObject info = call.data.getJSONObject("accountInfo");
                if (info != null) {
                    for (String key : new String[]{"nickname", "headImgUrl", "vocation", "hobby"}) {
                        if (info.containsKey(key)) {
                            user.put(key, info.getString(key));
                        }
                    }
                }
                return new JSONObject();
            }
        });
        gw.on(GET_ACCOUNT_BY_SID, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return accountMo(call.user());
            }
        });
        gw.on(GET_ACCOUNT_EXTEND, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = call.user();
                JSONObject mo = level(user);
                mo.put("points", user.getIntValue("points"));
                return mo;
            }
        });
        gw.on(GET_ACCOUNT_LEVEL, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return level(call.user());
            }
        });
        gw.on(GET_ACCOUNT_POINTS, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject mo = new JSONObject();
                mo.put("points", call.user().getIntValue("points"));
                return mo;
            }
        });
        gw.on(GET_AVAILABLE_POINTS, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return String.valueOf(call.user().getIntValue("points"));
            }
        });
        gw.on(LIST_ACCOUNT_POINTS, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = call.user();
                JSONObject mo = new JSONObject();
                mo.put("points", user.getIntValue("points"));
                JSONArray records = user.getJSONArray("pointRecords");
                mo.put("records", records == null ? new JSONArray() : records);
                return mo;
            }
        });
        gw.on(GET_MY_MESSAGES, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return gw.rows("messages", "accountId", call.user().getString("accountId"));
            }
        });
        gw.on(GET_MY_ONLINE_COUPONS, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return gw.rows("coupons", "owner", call.user().getString("accountId"));
            }
        });
        gw.on(BIND_ONLINE_COUPON, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = call.user();
                JSONObject coupon = gw.find("coupons", "couponCode", call.need("couponCode"));
                if (coupon == null || coupon.getBooleanValue("illegal")) {
                    throw new GatewayError(2001, "优惠券不存在");
                }
                if (coupon.getString("owner") != null) {
                    throw new GatewayError(2002, "优惠券已被绑定");
                }
                coupon.put("owner", user.getString("accountId"));
                return new JSONObject();
            }
        });
    }

    private static void checkCode(GatewayServer gw, Call call) throws GatewayError {
        if (!call.need("verifyCode").equals(smsCodes(gw).getString(call.need("mobile")))) {
            throw new GatewayError(CODE_WRONG_VERIFY_CODE, "验证码错误");
        }
    }

    private static JSONObject verifyCodeMo(String mobile) {
        JSONObject mo = new JSONObject();
        mo.put("mobile", mobile);
        mo.put("resendSeconds", 60);
        return mo;
    }

    private static JSONObject level(JSONObject user) {
        JSONObject mo = new JSONObject();
        mo.put("levelNumber", user.getString("levelNumber"));
        mo.put("levelName", user.getString("levelName"));
        return mo;
    }

    static JSONObject accountMo(JSONObject user) {
        JSONObject account = new JSONObject();
        for (String key : new String[]{"accountId", "nickname", "headImgUrl", "mobile", "vocation", "hobby"}) {
            account.put(key, user.getString(key));
        }
        return account;
    }

    private static JSONObject loginMo(String sid, JSONObject user) {
        JSONObject mo = new JSONObject();
        mo.put("sid", sid);
        mo.put("tid", user.getString("accountId") + "-" + new SimpleDateFormat("yyyyMMddHHmm").format(new Date()));
        mo.put("account", accountMo(user));
        return mo;
    }

    static String passwordMd5(JSONObject user) {
        String md5 = user.getString("passwordMd5");
        return md5 != null ? md5 : md5(user.getString("password"));
    }

    static String md5(String text) {
        if (text == null) {
            return "";
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
