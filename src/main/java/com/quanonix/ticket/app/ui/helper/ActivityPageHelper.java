package com.quanonix.ticket.app.ui.helper;

import android.net.Uri;

import com.alibaba.fastjson.JSONObject;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.quanonix.ticket.app.presenter.manager.CinemaManager;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

/**
 * The cinema activities page (a web page served beside the gateway) and its parameters.
 */
public class ActivityPageHelper {

    static final String PAGE_PATH = "/activity/index.html";

    /** the page's address, with the platform as its first parameter */
    public static String getBaseUrl() {
        return Mcop.gatewayUrl() + PAGE_PATH + "?platform=android";
    }

    /** true for the activities page itself (any parameters), false for pages it links to */
    public static boolean isTargetUrl(String url) {
        return url != null && url.startsWith(Mcop.gatewayUrl() + PAGE_PATH);
    }

    /** the selected cinema's article list page */
    public static String getArticleListUrl() {
        return Mcop.gatewayUrl() + "/articles/index.html?data=" + getParam("articles");
    }

    /**
     * The page's "data" parameter: the selected cinema (link id, city) and the given action, as
     * URL-encoded JSON; null while no cinema is selected.
     */
    public static String getParam(String action) {
        CinemaVo cinema = CinemaManager.getInstance().getCinema();
        if (cinema == null) {
            return null;
        }
        JSONObject data = new JSONObject();
        data.put("cinemaLinkId", cinema.getCinemaLinkId());
        data.put("cityCode", cinema.getCityCode());
        data.put("action", action);
        return Uri.encode(data.toJSONString());
    }
}
