package com.prisaro.gateway;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * Part of the gateway stand-in (see GatewayServer), the ticket backend the app reaches through Mcop.
 * Schedules and seats. Schedule rows (section "schedules") give their show as "day" (days from
 * today) and "time" ("HH:mm") and last "minutes"; sold seats are the row's "soldSeatIds". Halls
 * ("halls") have rows x columns seats, split into sections by row ranges; the "loverRow" pairs its
 * seats. A seat id is "hallId-row-column". Locks ("locks") hold seats for 15 minutes; a user has
 * one lock per schedule, and an unpaid order of the user ("wait_pay", payable 15 minutes from its
 * createTime) blocks a new lock.
 */
public class SchedOps implements GatewayServer.Area {

    static final long LOCK_MILLIS = 15 * 60 * 1000L;
    static final long BEFORE_SOLD_MILLIS = 15 * 60 * 1000L;

    @Override
    public void register(final GatewayServer gw) {
        gw.on(1100, new GatewayServer.Op() {
            @Override
            public Object handle(GatewayServer.Call call) throws GatewayServer.GatewayError {
                return scheduleList(gw, call);
            }
        });
        gw.on(1101, new GatewayServer.Op() {
            @Override
            public Object handle(GatewayServer.Call call) throws GatewayServer.GatewayError {
                return seatMap(gw, call);
            }
        });
        gw.on(1102, new GatewayServer.Op() {
            @Override
            public Object handle(GatewayServer.Call call) throws GatewayServer.GatewayError {
                return lockSeats(gw, call);
            }
        });
        gw.on(1103, new GatewayServer.Op() {
            @Override
            public Object handle(GatewayServer.Call call) throws GatewayServer.GatewayError {
                JSONObject user = call.user();
                String lockOrderId = call.need("lockOrderId");
                for (Iterator<Object> it = gw.table("locks").iterator(); it.hasNext(); ) {
                    JSONObject lock = (JSONObject) it.next();
                    if (lockOrderId.equals(lock.getString("lockOrderId"))
                            && user.getString("accountId").equals(lock.getString("accountId"))) {
                        it.remove();
                    }
                }
                return new JSONObject();
            }
        });
    }

    private static Object scheduleList(GatewayServer gw, GatewayServer.Call call) throws GatewayServer.GatewayError {
        String cinemaLinkId = call.need("cinemaLinkId");
        JSONObject answer = new JSONObject();
        JSONArray films = new JSONArray();
        for (Object row : gw.rows("schedules", "cinemaLinkId", cinemaLinkId)) {
            JSONObject schedule = (JSONObject) row;
            JSONObject film = null;
            for (Object f : films) {
                if (((JSONObject) f).getString("filmId").equals(schedule.getString("filmId"))) {
                    film = (JSONObject) f;
                }
            }
            if (film == null) {
                film = new JSONObject();
                film.put("filmId", schedule.getString("filmId"));
                film.put("filmName", schedule.getString("filmName"));
                JSONObject seedFilm = gw.find("films", "filmId", schedule.getString("filmId"));
                if (seedFilm != null) {
                    film.put("poster", seedFilm.getString("poster"));
                    film.put("filmCensorRating", seedFilm.getString("filmCensorRating"));
                }
                film.put("schedules", new JSONArray());
                films.add(film);
            }
            film.getJSONArray("schedules").add(show(gw, schedule));
        }
        for (Object film : films) {
            ((JSONObject) film).getJSONArray("schedules").sort((a, b) ->
                    Long.compare(((JSONObject) a).getLongValue("showTime"), ((JSONObject) b).getLongValue("showTime")));
        }
        answer.put("films", films);
        JSONArray activities = gw.rows("cinemaActivities", "cinemaLinkId", cinemaLinkId);
        JSONArray offers = new JSONArray();
        for (Object activity : activities) {
            offers.add(((JSONObject) activity).getString("activityName"));
        }
        answer.put("activities", activities);
        answer.put("specialOffers", offers);
        answer.put("beforeSoldTime", BEFORE_SOLD_MILLIS);
        try {
            String cardNo = call.user().getString("cardNo");
            answer.put("bindCard", cardNo != null && !cardNo.isEmpty());
        } catch (GatewayServer.GatewayError notLoggedIn) {
            answer.put("bindCard", false);
        }
        return answer;
    }

    /** the schedule as the app takes it (ScheduleMo), with its show times worked out */
    private static JSONObject show(GatewayServer gw, JSONObject schedule) {
        JSONObject show = new JSONObject();
        for (String key : Arrays.asList("scheduleId", "scheduleKey", "hallId", "filmLang", "filmVersion", "price",
                "originalPrice", "privilegeTags")) {
            show.put(key, schedule.get(key));
        }
        JSONObject hall = gw.find("halls", "hallId", schedule.getString("hallId"));
        show.put("hallName", hall == null ? null : hall.getString("hallName"));
        long showTime = showTime(schedule);
        show.put("showTime", showTime);
        show.put("endTime", showTime + schedule.getLongValue("minutes") * 60 * 1000L);
        show.put("stopSold", showTime - BEFORE_SOLD_MILLIS < System.currentTimeMillis());
        return show;
    }

    static long showTime(JSONObject schedule) {
        String[] time = schedule.getString("time").split(":");
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, schedule.getIntValue("day"));
        calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        calendar.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static JSONObject schedule(GatewayServer gw, GatewayServer.Call call) throws GatewayServer.GatewayError {
        JSONObject schedule = gw.find("schedules", "scheduleId", call.need("scheduleId"));
        if (schedule == null || !schedule.getString("scheduleKey").equals(call.need("scheduleKey"))
                || !schedule.getString("cinemaLinkId").equals(call.need("cinemaLinkId"))) {
            throw new GatewayServer.GatewayError(1110, "no such schedule");
        }
        return schedule;
    }

    private static Object seatMap(GatewayServer gw, GatewayServer.Call call) throws GatewayServer.GatewayError {
        JSONObject user = call.user();
        JSONObject schedule = schedule(gw, call);
        JSONObject hall = gw.find("halls", "hallId", schedule.getString("hallId"));
        JSONObject answer = new JSONObject();
        JSONArray sections = new JSONArray();
        for (Object section : hall.getJSONArray("sections")) {
            JSONObject s = new JSONObject();
            s.put("sectionId", ((JSONObject) section).getString("sectionId"));
            s.put("sectionName", ((JSONObject) section).getString("sectionName"));
            sections.add(s);
        }
        answer.put("sections", sections);
        List<Object> sold = OrderOps.sold(schedule);
        JSONArray seats = new JSONArray();
        for (int row = 1; row <= hall.getIntValue("rows"); row++) {
            for (int column = 1; column <= hall.getIntValue("columns"); column++) {
                String seatId = hall.getString("hallId") + "-" + row + "-" + column;
                JSONObject seat = new JSONObject();
                seat.put("seatId", seatId);
                seat.put("sectionId", sectionOf(hall, row));
                seat.put("row", row);
                seat.put("column", column);
                seat.put("rowName", String.valueOf(row));
                seat.put("columnName", String.valueOf(column));
                seat.put("loverType", row == hall.getIntValue("loverRow") ? 2 - column % 2 : 0);
                JSONObject lock = lockOf(gw, schedule, seatId);
                if (sold.contains(seatId)) {
                    seat.put("status", 1);
                } else if (lock != null && !lock.getString("accountId").equals(user.getString("accountId"))) {
                    seat.put("status", 2);
                    seat.put("lockEndTime", lock.getLongValue("endTime"));
                }
                seats.add(seat);
            }
        }
        answer.put("seats", seats);
        answer.put("notice", hall.getString("notice"));
        answer.put("unpaidOrders", unpaidOrders(gw, user));
        return answer;
    }

    private static JSONArray unpaidOrders(GatewayServer gw, JSONObject user) {
        JSONArray unpaid = new JSONArray();
        for (Object order : gw.rows("orders", "accountId", user.getString("accountId"))) {
            JSONObject o = (JSONObject) order;
            if ("wait_pay".equals(o.getString("orderStatus")) && o.getLongValue("createTime") + LOCK_MILLIS > System.currentTimeMillis()) {
                unpaid.add(order);
            }
        }
        return unpaid;
    }

    private static String sectionOf(JSONObject hall, int row) {
        for (Object section : hall.getJSONArray("sections")) {
            JSONObject s = (JSONObject) section;
            if (row >= s.getIntValue("fromRow") && row <= s.getIntValue("toRow")) {
                return s.getString("sectionId");
            }
        }
        return null;
    }

    /** the unexpired lock holding seatId on this schedule, or null */
    private static JSONObject lockOf(GatewayServer gw, JSONObject schedule, String seatId) {
        for (Object row : gw.rows("locks", "scheduleId", schedule.getString("scheduleId"))) {
            JSONObject lock = (JSONObject) row;
            if (lock.getLongValue("endTime") > System.currentTimeMillis()
                    && Arrays.asList(lock.getString("seatIds").split("\\|")).contains(seatId)) {
                return lock;
            }
        }
        return null;
    }

    private static Object lockSeats(GatewayServer gw, GatewayServer.Call call) throws GatewayServer.GatewayError {
        JSONObject user = call.user();
        String accountId = user.getString("accountId");
        JSONObject schedule = schedule(gw, call);
        if (!unpaidOrders(gw, user).isEmpty()) {
            throw new GatewayServer.GatewayError(1121, "you have an unpaid order");
        }
        JSONObject hall = gw.find("halls", "hallId", schedule.getString("hallId"));
        StringBuilder names = new StringBuilder();
        String seatIds = call.need("seatIds");
        for (String seatId : seatIds.split("\\|")) {
            String[] place = seatId.split("-");
            if (place.length != 3 || !place[0].equals(hall.getString("hallId"))
                    || Integer.parseInt(place[1]) > hall.getIntValue("rows")
                    || Integer.parseInt(place[2]) > hall.getIntValue("columns")) {
                throw new GatewayServer.GatewayError(1122, "no seat " + seatId);
            }
            JSONObject lock = lockOf(gw, schedule, seatId);
            if (OrderOps.sold(schedule).contains(seatId) || (lock != null && !accountId.equals(lock.getString("accountId")))) {
                throw new GatewayServer.GatewayError(1123, "seat " + place[1] + "-" + place[2] + " is taken");
            }
            names.append(names.length() > 0 ? "|" : "").append(place[1]).append('-').append(place[2]);
        }
        for (Iterator<Object> it = gw.table("locks").iterator(); it.hasNext(); ) {
            JSONObject lock = (JSONObject) it.next();
            if (accountId.equals(lock.getString("accountId")) && schedule.getString("scheduleId").equals(lock.getString("scheduleId"))) {
                it.remove();
            }
        }
        JSONObject lock = new JSONObject();
        lock.put("lockOrderId", "L" + System.nanoTime());
        lock.put("accountId", accountId);
        lock.put("cinemaLinkId", schedule.getString("cinemaLinkId"));
        lock.put("scheduleId", schedule.getString("scheduleId"));
        lock.put("seatIds", seatIds);
        lock.put("seatNames", names.toString());
        lock.put("endTime", System.currentTimeMillis() + LOCK_MILLIS);
        gw.table("locks").add(lock);
        JSONObject answer = new JSONObject();
        answer.put("lockOrderId", lock.getString("lockOrderId"));
        answer.put("endTime", lock.getLongValue("endTime"));
        return answer;
    }
}
