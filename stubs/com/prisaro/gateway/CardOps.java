package com.prisaro.gateway;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prisaro.gateway.GatewayServer.Call;
import com.prisaro.gateway.GatewayServer.GatewayError;
import com.prisaro.gateway.GatewayServer.Op;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Part of the gateway stand-in (see GatewayServer), the ticket backend the app reaches through Mcop.
 * Member cards, card levels, card-level orders and coupon codes, on the sections "memberCards"
 * (a user's card has an "owner"; a card on sale has none), "cardLevels", "cardLevelGoods",
 * "cardLevelRights", "cardLevelNotice", "cardOrders", "cinemaCoupons" and "coupons" (online).
 */
public class CardOps implements GatewayServer.Area {

    public static final int MY_CARDS = 801;
    public static final int QUERY_CARD = 802;
    public static final int CARD_LEVELS = 803;
    public static final int CARD_PAY_INFO = 804;
    public static final int SUBMIT_CARD_ORDER = 805;
    public static final int CARD_ORDER_DETAIL = 806;
    public static final int MODIFY_CARD_PASSWORD = 807;
    public static final int QUERY_COUPON = 808;
    public static final int QUERY_ONLINE_COUPON = 809;
    public static final int CARD_PAY_NOTIFY = 810;

    @Override
    public void register(final GatewayServer gw) {
        gw.on(MY_CARDS, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONArray cards = new JSONArray();
                for (Object row : gw.rows("memberCards", "owner", call.user().getString("accountId"))) {
                    cards.add(view(gw, (JSONObject) row));
                }
                return cards;
            }
        });
        gw.on(QUERY_CARD, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject card = myCard(gw, call.user(), call.need("cardNumber"));
                String password = call.data.getString("verifyCode");
                if (password != null && !password.equals(card.getString("password"))) {
                    throw new GatewayError(8002, "会员卡密码错误");
                }
                return view(gw, card);
            }
        });
        gw.on(MODIFY_CARD_PASSWORD, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject card = myCard(gw, call.user(), call.need("cardNumber"));
                String newPassword = call.need("newPassword");
                if (!call.need("oldPassword").equals(card.getString("password"))) {
                    throw new GatewayError(8002, "原密码错误");
                }
                if (!newPassword.matches("[0-9]{6}")) {
                    throw new GatewayError(8003, "密码须为6位数字");
                }
                card.put("password", newPassword);
                return new JSONObject();
            }
        });
        gw.on(CARD_LEVELS, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = call.user();
                JSONObject answer = new JSONObject();
                answer.put("levels", gw.table("cardLevels"));
                answer.put("forSaleLevels", gw.table("cardLevelGoods"));
                answer.put("rights", gw.table("cardLevelRights"));
                answer.put("currentLevelNumber", user.getIntValue("levelNumber"));
                JSONArray notice = gw.table("cardLevelNotice");
                answer.put("warningInfo", notice.isEmpty() ? "" : notice.getJSONObject(0).getString("warningInfo"));
                return answer;
            }
        });
        gw.on(CARD_PAY_INFO, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.user();
                JSONObject alipay = new JSONObject();
                alipay.put("payToolId", "ALIPAY");
                alipay.put("payToolName", "支付宝");
                alipay.put("payToolPlatformType", "ALIPAY");
                JSONArray tools = new JSONArray();
                tools.add(alipay);
                JSONObject answer = new JSONObject();
                answer.put("payTools", tools);
                return answer;
            }
        });
        gw.on(SUBMIT_CARD_ORDER, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = call.user();
                JSONObject goods = gw.find("cardLevelGoods", "levelGoodsId", call.need("cardId"));
                if (goods == null || !goods.getString("levelId").equals(call.need("levelId"))
                        || !goods.getString("validDate").equals(call.need("goodsId"))) {
                    throw new GatewayError(8004, "该会员等级商品不存在");
                }
                if (!goods.getString("price").equals(call.need("amount"))) {
                    throw new GatewayError(8005, "价格已变化");
                }
                String orderNo = "L" + System.currentTimeMillis() + gw.table("cardOrders").size();
                JSONObject order = new JSONObject();
                order.put("orderNo", orderNo);
                order.put("accountId", user.getString("accountId"));
                order.put("levelId", goods.getIntValue("levelId"));
                order.put("levelGoodsId", goods.getIntValue("levelGoodsId"));
                order.put("validDate", goods.getString("validDate"));
                order.put("price", goods.getString("price"));
                order.put("payToolId", call.data.getString("payToolId"));
                order.put("orderStatus", OrderOps.WAIT_PAY);
                gw.table("cardOrders").add(order);
                JSONObject answer = (JSONObject) order.clone();
                answer.put("result", "out_trade_no=" + orderNo + "&total_amount=" + goods.getString("price")
                        + "&notify_url=" + gw.url() + "/gw&notify_code=" + CARD_PAY_NOTIFY);
                return answer;
            }
        });
        gw.on(CARD_ORDER_DETAIL, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject order = gw.find("cardOrders", "orderNo", call.need("orderNo"));
                if (order == null || !order.getString("accountId").equals(call.user().getString("accountId"))) {
                    throw new GatewayError(8006, "订单不存在");
                }
                return order;
            }
        });
        gw.on(CARD_PAY_NOTIFY, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject order = gw.find("cardOrders", "orderNo", call.need("out_trade_no"));
                if (order == null || !"TRADE_SUCCESS".equals(call.data.getString("trade_status"))
                        || !order.getString("price").equals(call.data.getString("total_amount"))) {
                    throw new GatewayError(8006, "unknown trade");
                }
                // paid: the user takes the level
                order.put("orderStatus", "success");
                JSONObject level = gw.find("cardLevels", "levelId", order.getString("levelId"));
                JSONObject user = gw.find("users", "accountId", order.getString("accountId"));
                if (level != null && user != null) {
                    user.put("levelNumber", level.getString("levelNumber"));
                    user.put("levelName", level.getString("levelName"));
                }
                return new JSONObject();
            }
        });
        gw.on(QUERY_COUPON, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                call.user();
                JSONObject coupon = gw.find("cinemaCoupons", "couponCode", call.need("couponCode"));
                String cinema = call.data.getString("cinemaLinkId");
                if (coupon == null || cinema != null && !cinema.equals(coupon.getString("cinemaLinkId"))) {
                    throw new GatewayError(8101, "优惠券不存在");
                }
                if (expired(coupon) || coupon.getBooleanValue("used")) {
                    throw new GatewayError(8102, "优惠券已过期或已使用");
                }
                return coupon;
            }
        });
        gw.on(QUERY_ONLINE_COUPON, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                String accountId = call.user().getString("accountId");
                JSONObject coupon = gw.find("coupons", "couponCode", call.need("couponCode"));
                if (coupon == null || coupon.getBooleanValue("illegal")
                        || coupon.getString("owner") != null && !accountId.equals(coupon.getString("owner"))) {
                    throw new GatewayError(8101, "优惠券不存在");
                }
                if (expired(coupon) || coupon.getBooleanValue("used")) {
                    throw new GatewayError(8102, "优惠券已过期或已使用");
                }
                return coupon;
            }
        });
    }

    /** the user's own card of that number */
    static JSONObject myCard(GatewayServer gw, JSONObject user, String cardNumber) throws GatewayError {
        JSONObject card = gw.find("memberCards", "cardNumber", cardNumber);
        if (card == null || !user.getString("accountId").equals(card.getString("owner"))) {
            throw new GatewayError(8001, "会员卡不存在");
        }
        return card;
    }

    /** a card as the app sees it: without its password, with its cinema's name and logo */
    static JSONObject view(GatewayServer gw, JSONObject row) {
        JSONObject card = (JSONObject) row.clone();
        card.remove("password");
        JSONObject cinema = gw.find("cinemas", "cinemaLinkId", card.getString("cinemaLinkId"));
        if (cinema != null) {
            card.put("cinemaName", cinema.getString("name"));
        }
        return card;
    }

    /** validTo ("yyyy-MM-dd", the last day it can be used) has passed */
    static boolean expired(JSONObject coupon) {
        String validTo = coupon.getString("validTo");
        return validTo != null && validTo.compareTo(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) < 0;
    }
}
