package com.prisaro.gateway;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.prisaro.gateway.GatewayServer.Call;
import com.prisaro.gateway.GatewayServer.GatewayError;
import com.prisaro.gateway.GatewayServer.Op;

import java.math.BigDecimal;

/**
 * Part of the gateway stand-in (see GatewayServer), the ticket backend the app reaches through Mcop.
 * Orders and goods on the sections "locks" (seat locks, written by the seat operations; an order
 * takes its lock's seats into the schedule's "soldSeatIds", a cancelled order gives them back), "orders",
 * "goods", "memberCards" (owner, cinemaLinkId, balance yuan, ticketPrice cents per ticket with the
 * card), "cinemaCoupons" (a cinema's coupons: couponUseType VOUCHER_POLICY_FOR_TICKET(_AND_GOODS) or
 * VOUCHER_POLICY_FOR_GOODS, as the app's coupon chain reads them) and "coupons" (online coupons, owner). Money: cents inside, yuan texts on the wire. An
 * order is paid only when the payment channel notifies it (PAY_NOTIFY), or at creation when
 * nothing is left to pay.
 */
public class OrderOps implements GatewayServer.Area {

    public static final int QUERY_PAY_INFO = 6001;
    public static final int CREATE_ORDER = 6002;
    public static final int QUERY_ORDERS = 6003;
    public static final int QUERY_ORDER = 6004;
    public static final int CANCEL_ORDER = 6005;
    public static final int QUERY_GOODS = 6006;
    public static final int PAY_NOTIFY = 6007;

    /** an unpaid order can be paid for 15 minutes */
    static final long PAY_TIME = 15 * 60 * 1000L;

    static final String WAIT_PAY = "wait_pay";

    @Override
    public void register(final GatewayServer gw) {
        gw.on(QUERY_PAY_INFO, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = call.user();
                JSONObject lock = lock(gw, user, call.need("scheduleId"), call.need("seatIds"));
                return payInfo(gw, user, lock, call.data.getString("goodsJson"));
            }
        });
        gw.on(CREATE_ORDER, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return createOrder(gw, call);
            }
        });
        gw.on(QUERY_ORDERS, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                String accountId = call.user().getString("accountId");
                boolean paid = call.data.getBooleanValue("paid");
                JSONArray list = new JSONArray();
                JSONArray orders = gw.rows("orders", "accountId", accountId);
                for (int i = orders.size() - 1; i >= 0; i--) {
                    JSONObject order = view(orders.getJSONObject(i));
                    boolean unpaid = WAIT_PAY.equals(order.getString("orderStatus"));
                    if (unpaid && order.getLongValue("expireIn") <= 0) {
                        continue;
                    }
                    if (unpaid != paid && !"cancelled".equals(order.getString("orderStatus"))) {
                        list.add(order);
                    }
                }
                JSONObject answer = new JSONObject();
                answer.put("orders", list);
                return answer;
            }
        });
        gw.on(QUERY_ORDER, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                return view(order(gw, call.user(), call.need("orderId")));
            }
        });
        gw.on(CANCEL_ORDER, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject order = order(gw, call.user(), call.need("orderId"));
                if (!WAIT_PAY.equals(order.getString("orderStatus"))) {
                    throw new GatewayError(6102, "only an unpaid order can be cancelled");
                }
                order.put("orderStatus", "cancelled");
                sold(gw.find("schedules", "scheduleId", order.getString("scheduleId")))
                        .removeAll(java.util.Arrays.asList(order.getString("seatIds").split("\\|")));
                return new JSONObject();
            }
        });
        gw.on(QUERY_GOODS, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject answer = new JSONObject();
                answer.put("groupPackageGoodsInfo", new JSONArray());
                answer.put("packageGoodsInfo", new JSONArray());
                answer.put("goodsInfo", new JSONArray());
                for (Object row : gw.rows("goods", "cinemaLinkId", call.need("cinemaLinkId"))) {
                    JSONObject good = (JSONObject) row;
                    int type = good.getIntValue("type");
                    answer.getJSONArray(type == 2 ? "groupPackageGoodsInfo" : type == 0 ? "packageGoodsInfo" : "goodsInfo").add(good);
                }
                return answer;
            }
        });
        gw.on(PAY_NOTIFY, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject order = gw.find("orders", "orderId", call.need("out_trade_no"));
                if (order == null || !"TRADE_SUCCESS".equals(call.data.getString("trade_status"))
                        || !yuan(order.getLongValue("amount")).equals(call.data.getString("total_amount"))) {
                    throw new GatewayError(6103, "unknown trade");
                }
                if (WAIT_PAY.equals(order.getString("orderStatus"))) {
                    issue(order);
                }
                return new JSONObject();
            }
        });
    }

    /** a paid order: its tickets are issued with a pick-up code */
    static void issue(JSONObject order) {
        order.put("orderStatus", "ticket_success");
        order.put("pickUpCode", String.format("%08d", Math.abs(order.getString("orderId").hashCode()) % 100000000));
    }

    /** the schedule's sold seat ids (created when missing) */
    static JSONArray sold(JSONObject schedule) {
        if (schedule.getJSONArray("soldSeatIds") == null) {
            schedule.put("soldSeatIds", new JSONArray());
        }
        return schedule.getJSONArray("soldSeatIds");
    }

    static String yuan(long cents) {
        return BigDecimal.valueOf(cents).movePointLeft(2).setScale(2).toPlainString();
    }

    static long cents(String yuan) {
        return yuan == null || yuan.isEmpty() ? 0 : new BigDecimal(yuan).movePointRight(2).longValue();
    }

    /** the user's live lock of these seats */
    static JSONObject lock(GatewayServer gw, JSONObject user, String scheduleId, String seatIds) throws GatewayError {
        for (Object row : gw.rows("locks", "accountId", user.getString("accountId"))) {
            JSONObject lock = (JSONObject) row;
            if (scheduleId.equals(lock.getString("scheduleId")) && seatIds.equals(lock.getString("seatIds"))) {
                if (lock.getLongValue("endTime") < System.currentTimeMillis()) {
                    throw new GatewayError(6101, "the seat lock has ended");
                }
                return lock;
            }
        }
        throw new GatewayError(6101, "the seats are not locked for you");
    }

    static JSONObject order(GatewayServer gw, JSONObject user, String orderId) throws GatewayError {
        JSONObject order = gw.find("orders", "orderId", orderId);
        if (order == null || !user.getString("accountId").equals(order.getString("accountId"))) {
            throw new GatewayError(6104, "no such order");
        }
        return order;
    }

    /** the order as the app reads it (OrderMo): expireIn in ms while unpaid */
    static JSONObject view(JSONObject order) {
        JSONObject view = (JSONObject) order.clone();
        long left = order.getLongValue("createTime") + PAY_TIME - System.currentTimeMillis();
        view.put("expireIn", WAIT_PAY.equals(order.getString("orderStatus")) ? Math.max(left, 0) : 0);
        return view;
    }

    /**
     * ticket cents, goods cents, seats and the goods cents no coupon takes off (goods marked
     * "noCoupon"), with the goods infos of a lock and a goods JSON list
     */
    static long[] prices(GatewayServer gw, JSONObject lock, String goodsJson, JSONArray goodsInfos) throws GatewayError {
        JSONObject schedule = gw.find("schedules", "scheduleId", lock.getString("scheduleId"));
        if (schedule == null) {
            throw new GatewayError(6105, "no such schedule");
        }
        int seats = lock.getString("seatIds").split("\\|").length;
        long goods = 0;
        long noCoupon = 0;
        if (goodsJson != null && !goodsJson.isEmpty()) {
            for (Object item : JSON.parseArray(goodsJson)) {
                JSONObject chosen = (JSONObject) item;
                JSONObject good = gw.find("goods", "goodsId", chosen.getString("goodsId"));
                if (good == null) {
                    throw new GatewayError(6106, "no such good");
                }
                JSONObject info = (JSONObject) good.clone();
                info.put("count", chosen.getIntValue("count"));
                goodsInfos.add(info);
                goods += good.getLongValue("price") * chosen.getIntValue("count");
                if (good.getBooleanValue("noCoupon")) {
                    noCoupon += good.getLongValue("price") * chosen.getIntValue("count");
                }
            }
        }
        return new long[]{schedule.getLongValue("price") * seats, goods, seats, noCoupon};
    }

    static JSONObject payInfo(GatewayServer gw, JSONObject user, JSONObject lock, String goodsJson) throws GatewayError {
        JSONArray goodsInfos = new JSONArray();
        long[] prices = prices(gw, lock, goodsJson, goodsInfos);
        // the schedule's price below its original price is the privilege; what coupons may take off
        // the goods is all but goodsCost
        JSONObject schedule = gw.find("schedules", "scheduleId", lock.getString("scheduleId"));
        long original = Math.max(schedule.getLongValue("originalPrice") * prices[2], prices[0]);
        JSONObject privilege = new JSONObject();
        privilege.put("privilegeId", original > prices[0] ? "PRIVILEGE_" + schedule.getString("scheduleId") : "PRIVILEGE_NONE_");
        privilege.put("ticketCost", yuan(prices[0]));
        privilege.put("originalTicketTotalPrice", yuan(original));
        privilege.put("goodsCost", yuan(prices[3]));
        privilege.put("originalGoodsTotalPrice", yuan(prices[1]));
        privilege.put("privilegeTotalPrice", yuan(prices[0] + prices[1]));
        privilege.put("goodsInfos", goodsInfos);
        JSONArray privileges = new JSONArray();
        privileges.add(privilege);

        JSONArray tools = new JSONArray();
        JSONObject alipay = new JSONObject();
        alipay.put("payToolId", "ALIPAY");
        alipay.put("payToolName", "Alipay");
        alipay.put("payToolPlatformType", "ALIPAY");
        tools.add(alipay);
        JSONArray cards = new JSONArray();
        for (Object row : gw.rows("memberCards", "owner", user.getString("accountId"))) {
            JSONObject card = (JSONObject) ((JSONObject) row).clone();
            if (!lock.getString("cinemaLinkId").equals(card.getString("cinemaLinkId"))) {
                continue;
            }
            card.remove("password");
            long withCard = cardPrice(card, prices);
            JSONObject credit = new JSONObject();
            credit.put("creditTicketQuantity", String.valueOf(prices[2]));
            credit.put("discountPrice", "-\uffe5" + yuan(prices[0] + prices[1] - withCard));
            credit.put("needToPay", yuan(withCard));
            credit.put("payPoints", "0");
            card.put("credit", credit);
            cards.add(card);
        }
        JSONObject answer = new JSONObject();
        answer.put("privileges", privileges);
        answer.put("payTools", tools);
        answer.put("memberCards", cards);
        return answer;
    }

    /** what is left to pay with the card: its ticket price per seat, goods as they are */
    static long cardPrice(JSONObject card, long[] prices) {
        return card.getLongValue("ticketPrice") * prices[2] + prices[1];
    }

    static Object createOrder(GatewayServer gw, Call call) throws GatewayError {
        JSONObject user = call.user();
        String accountId = user.getString("accountId");
        JSONObject lock = gw.find("locks", "lockOrderId", call.need("lockOrderId"));
        if (lock == null || !accountId.equals(lock.getString("accountId"))) {
            throw new GatewayError(6101, "the seats are not locked for you");
        }
        if (lock.getLongValue("endTime") < System.currentTimeMillis()) {
            throw new GatewayError(6101, "the seat lock has ended");
        }
        JSONArray goodsInfos = new JSONArray();
        String goodsJson = call.data.getString("goodsJson");
        long[] prices = prices(gw, lock, goodsJson, goodsInfos);
        long amount = prices[0] + prices[1];

        String cardNo = call.data.getString("discountCardNo");
        JSONArray used = new JSONArray();
        if (cardNo != null) {
            JSONObject card = gw.find("memberCards", "cardNumber", cardNo);
            if (card == null || !accountId.equals(card.getString("owner"))
                    || !card.getString("password").equals(call.data.getString("discountCardPass"))) {
                throw new GatewayError(6107, "member card or password is wrong");
            }
            amount = cardPrice(card, prices);
        } else if (call.data.getJSONArray("coupons") != null) {
            long ticketOff = 0;
            long goodsOff = 0;
            for (Object item : call.data.getJSONArray("coupons")) {
                JSONObject coupon = gw.find("cinemaCoupons", "couponCode", ((JSONObject) item).getString("couponCode"));
                if (coupon == null || coupon.getBooleanValue("used") || CardOps.expired(coupon)
                        || !lock.getString("cinemaLinkId").equals(coupon.getString("cinemaLinkId"))) {
                    throw new GatewayError(6108, "coupon cannot be used");
                }
                if ("VOUCHER_POLICY_FOR_GOODS".equals(coupon.getString("couponUseType"))) {
                    goodsOff += coupon.getLongValue("discountPrice");
                } else {
                    ticketOff += coupon.getLongValue("discountPrice");
                }
                used.add(coupon);
            }
            amount = Math.max(prices[0] - ticketOff, 0) + prices[1] - Math.min(goodsOff, prices[1] - prices[3]);
        } else if (call.data.getJSONArray("onlineCoupons") != null) {
            long goodsOff = 0;
            for (Object item : call.data.getJSONArray("onlineCoupons")) {
                JSONObject coupon = gw.find("coupons", "couponCode", ((JSONObject) item).getString("couponCode"));
                if (coupon == null || !accountId.equals(coupon.getString("owner")) || coupon.getBooleanValue("used")
                        || coupon.getBooleanValue("illegal")) {
                    throw new GatewayError(6108, "coupon cannot be used");
                }
                if (coupon.getIntValue("useType") == 2) {
                    goodsOff += coupon.getLongValue("discountPrice");
                } else {
                    amount -= coupon.getLongValue("discountPrice");
                }
                used.add(coupon);
            }
            amount -= Math.min(goodsOff, prices[1] - prices[3]);
            amount = Math.max(amount, 0);
        }
        for (Object coupon : used) {
            ((JSONObject) coupon).put("used", true);
        }

        JSONObject schedule = gw.find("schedules", "scheduleId", lock.getString("scheduleId"));
        JSONObject cinema = gw.find("cinemas", "cinemaLinkId", lock.getString("cinemaLinkId"));
        JSONObject film = gw.find("films", "filmId", schedule.getString("filmId"));
        JSONObject hall = gw.find("halls", "hallId", schedule.getString("hallId"));
        String orderId = "O" + System.currentTimeMillis() + gw.table("orders").size();
        JSONObject ticket = new JSONObject();
        ticket.put("filmName", film != null ? film.getString("filmName") : schedule.getString("filmName"));
        ticket.put("hallName", hall != null ? hall.getString("hallName") : null);
        ticket.put("showDate", SchedOps.showTime(schedule));
        ticket.put("seatNames", lock.getString("seatNames"));
        ticket.put("ticketCount", (int) prices[2]);
        String payTool = call.data.getString("payToolPlatformType");
        JSONObject pay = new JSONObject();
        pay.put("payMethod", payTool == null ? "ALIPAY" : payTool);
        pay.put("result", amount == 0 ? null : "out_trade_no=" + orderId + "&total_amount=" + yuan(amount)
                + "&notify_url=" + gw.url() + "/gw&notify_code=" + PAY_NOTIFY);

        JSONObject order = new JSONObject();
        order.put("orderId", orderId);
        order.put("accountId", accountId);
        order.put("orderType", goodsInfos.isEmpty() ? "TICKET" : "TICKET_GOODS");
        order.put("orderStatus", WAIT_PAY);
        order.put("cinemaLinkId", lock.getString("cinemaLinkId"));
        order.put("cinemaName", cinema != null ? cinema.getString("name") : null);
        order.put("cinemaAddress", cinema != null ? cinema.getString("address") : null);
        order.put("createTime", System.currentTimeMillis());
        order.put("ticketPrice", yuan(prices[0]));
        order.put("goodsPrice", yuan(prices[1]));
        order.put("amount", amount);
        order.put("totalAmount", yuan(amount));
        order.put("mobile", call.data.getString("userPhone"));
        order.put("ticketInfo", ticket);
        order.put("goodsInfos", goodsInfos);
        order.put("coupons", used);
        order.put("payInfo", pay);
        order.put("scheduleId", lock.getString("scheduleId"));
        order.put("seatIds", lock.getString("seatIds"));
        gw.table("orders").add(order);
        if (amount == 0) {
            issue(order);
        }
        sold(schedule).addAll(java.util.Arrays.asList(lock.getString("seatIds").split("\\|")));
        gw.table("locks").remove(lock);

        JSONObject answer = new JSONObject();
        answer.put("orderId", orderId);
        answer.put("payMethod", pay.getString("payMethod"));
        answer.put("payResult", pay.getString("result"));
        return answer;
    }
}
