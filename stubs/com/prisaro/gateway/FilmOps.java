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
 * Film detail, want-to-see and film comments on the sections "films", "wantToSee" (one row per
 * user and film) and "comments" (one per user and film; a new one replaces the user's earlier one).
 */
public class FilmOps implements GatewayServer.Area {

    public static final int FILM_DETAIL = 3101;
    public static final int WANT_TO_SEE = 3102;
    public static final int COMMENT_LIST = 3103;
    public static final int ADD_COMMENT = 3104;
    public static final int REMOVE_COMMENT = 3105;

    public static final int CODE_NO_FILM = 3201;
    public static final int CODE_ALREADY_WANTED = 3202;
    public static final int CODE_NO_COMMENT = 3203;
    public static final int CODE_BAD_COMMENT = 3204;

    /** the session's user, or null without a valid session */
    private static JSONObject userOrNull(Call call) {
        try {
            return call.user();
        } catch (GatewayError e) {
            return null;
        }
    }

    private static JSONObject film(GatewayServer gw, Call call) throws GatewayError {
        JSONObject film = gw.find("films", "filmId", call.need("filmId"));
        if (film == null) {
            throw new GatewayError(CODE_NO_FILM, "no such film");
        }
        return film;
    }

    private static boolean wanted(GatewayServer gw, String filmId, JSONObject user) {
        if (user != null) {
            for (Object row : gw.rows("wantToSee", "filmId", filmId)) {
                if (user.getString("accountId").equals(((JSONObject) row).getString("accountId"))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** the film's comments, newest first, each marked mine for the user's own */
    private static JSONArray comments(GatewayServer gw, String filmId, JSONObject user) {
        JSONArray list = new JSONArray();
        for (Object row : gw.rows("comments", "filmId", filmId)) {
            JSONObject comment = (JSONObject) ((JSONObject) row).clone();
            comment.put("mine", user != null && user.getString("accountId").equals(comment.getString("accountId")));
            comment.remove("accountId");
            list.add(0, comment);
        }
        return list;
    }

    private static JSONObject result(String commentId, String message) {
        JSONObject result = new JSONObject();
        result.put("commentId", commentId);
        result.put("message", message);
        return result;
    }

    @Override
    public void register(final GatewayServer gw) {
        gw.on(FILM_DETAIL, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = userOrNull(call);
                JSONObject film = (JSONObject) film(gw, call).clone();
                String filmId = film.getString("filmId");
                JSONArray comments = comments(gw, filmId, user);
                film.put("wantToSee", wanted(gw, filmId, user));
                film.put("commentCount", comments.size());
                film.put("comments", comments);
                return film;
            }
        });
        gw.on(WANT_TO_SEE, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = call.user();
                JSONObject film = film(gw, call);
                String filmId = film.getString("filmId");
                if (wanted(gw, filmId, user)) {
                    throw new GatewayError(CODE_ALREADY_WANTED, "already wanted");
                }
                JSONObject row = new JSONObject();
                row.put("filmId", filmId);
                row.put("accountId", user.getString("accountId"));
                gw.table("wantToSee").add(row);
                film.put("wantToSeeCount", film.getIntValue("wantToSeeCount") + 1);
                JSONObject answer = (JSONObject) film.clone();
                answer.put("wantToSee", true);
                return answer;
            }
        });
        gw.on(COMMENT_LIST, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONArray comments = comments(gw, film(gw, call).getString("filmId"), userOrNull(call));
                JSONObject answer = new JSONObject();
                answer.put("total", comments.size());
                answer.put("comments", comments);
                return answer;
            }
        });
        gw.on(ADD_COMMENT, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = call.user();
                String filmId = film(gw, call).getString("filmId");
                String content = call.need("content");
                int ratingLevel = call.data.getIntValue("ratingLevel");
                if (content.length() < 5 || content.length() > 120 || ratingLevel < 1 || ratingLevel > 10) {
                    throw new GatewayError(CODE_BAD_COMMENT, "comment needs 5 to 120 characters and a rating");
                }
                JSONArray table = gw.table("comments");
                JSONObject comment = null;
                for (Object row : gw.rows("comments", "filmId", filmId)) {
                    if (user.getString("accountId").equals(((JSONObject) row).getString("accountId"))) {
                        comment = (JSONObject) row;
                    }
                }
                if (comment == null) {
                    comment = new JSONObject();
                    comment.put("commentId", "CM" + System.nanoTime());
                    comment.put("filmId", filmId);
                    comment.put("accountId", user.getString("accountId"));
                    comment.put("nickname", user.getString("nickname"));
                } else {
                    // the changed comment becomes the newest
                    table.remove(comment);
                }
                comment.put("content", content);
                comment.put("rating", ratingLevel);
                comment.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
                table.add(comment);
                return result(comment.getString("commentId"), "评论成功");
            }
        });
        gw.on(REMOVE_COMMENT, new Op() {
            @Override
            public Object handle(Call call) throws GatewayError {
                JSONObject user = call.user();
                JSONObject comment = gw.find("comments", "commentId", call.need("commentId"));
                if (comment == null || !user.getString("accountId").equals(comment.getString("accountId"))) {
                    throw new GatewayError(CODE_NO_COMMENT, "no such comment");
                }
                gw.table("comments").remove(comment);
                return result(comment.getString("commentId"), "删除成功");
            }
        });
    }
}
