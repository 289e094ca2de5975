// Part of the gateway stand-in (see GatewayServer): the cinema and discovery operations.
package com.prisaro.gateway;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class WebOps implements GatewayServer.Area {

    public static final int CINEMA_LIST = 701;
    public static final int DISCOVERY_INFO = 702;

    @Override
    public void register(final GatewayServer gw) {
        // The cinemas of a city, nearest to (latitude, longitude) first, one page (pageIndex from 1).
        gw.on(CINEMA_LIST, new GatewayServer.Op() {
            @Override
            public Object handle(GatewayServer.Call call) throws GatewayServer.GatewayError {
                final double lat = call.data.getDoubleValue("latitude");
                final double lng = call.data.getDoubleValue("longitude");
                int pageIndex = Math.max(1, call.data.getIntValue("pageIndex"));
                int pageSize = call.data.getIntValue("pageSize") > 0 ? call.data.getIntValue("pageSize") : 20;
                List<JSONObject> cinemas = new ArrayList<>();
                for (Object row : gw.rows("cinemas", "cityCode", call.need("cityCode"))) {
                    cinemas.add((JSONObject) row);
                }
                Collections.sort(cinemas, new Comparator<JSONObject>() {
                    @Override
                    public int compare(JSONObject a, JSONObject b) {
                        return Double.compare(distance(a, lat, lng), distance(b, lat, lng));
                    }
                });
                int from = Math.min(cinemas.size(), (pageIndex - 1) * pageSize);
                int to = Math.min(cinemas.size(), from + pageSize);
                JSONObject page = new JSONObject();
                page.put("cinemas", new JSONArray(new ArrayList<Object>(cinemas.subList(from, to))));
                page.put("total", cinemas.size());
                return page;
            }
        });
        // A cinema's discovery page: its articles, member cards on sale and goods (by type: 2 group
        // packages, 0 packages, 1 single goods); type "MEMBERCARD" answers the cards only.
        gw.on(DISCOVERY_INFO, new GatewayServer.Op() {
            @Override
            public Object handle(GatewayServer.Call call) throws GatewayServer.GatewayError {
                String cinemaLinkId = call.need("cinemaLinkId");
                if (gw.find("cinemas", "cinemaLinkId", cinemaLinkId) == null) {
                    throw new GatewayServer.GatewayError(7001, "no such cinema");
                }
                JSONObject info = new JSONObject();
                JSONArray cards = new JSONArray();
                for (Object card : gw.rows("memberCards", "cinemaLinkId", cinemaLinkId)) {
                    if (((JSONObject) card).getString("owner") == null) {
                        cards.add(card); // cards on sale; a user's own card has an owner
                    }
                }
                info.put("cards", cards);
                if (!"MEMBERCARD".equals(call.data.getString("type"))) {
                    info.put("articles", gw.rows("articles", "cinemaLinkId", cinemaLinkId));
                    JSONObject goods = new JSONObject();
                    goods.put("groupPackageGoodsInfo", new JSONArray());
                    goods.put("packageGoodsInfo", new JSONArray());
                    goods.put("goodsInfo", new JSONArray());
                    for (Object row : gw.rows("goods", "cinemaLinkId", cinemaLinkId)) {
                        int type = ((JSONObject) row).getIntValue("type");
                        String key = type == 2 ? "groupPackageGoodsInfo" : type == 0 ? "packageGoodsInfo" : "goodsInfo";
                        goods.getJSONArray(key).add(row);
                    }
                    info.put("goods", goods);
                }
                return info;
            }
        });
    }

    static double distance(JSONObject cinema, double lat, double lng) {
        double dLat = cinema.getDoubleValue("latitude") - lat;
        double dLng = (cinema.getDoubleValue("longitude") - lng) * Math.cos(Math.toRadians(lat));
        return dLat * dLat + dLng * dLng;
    }
}
