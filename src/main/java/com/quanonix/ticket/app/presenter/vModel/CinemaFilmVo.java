/*
 * Wraps a film's model and, at construction, groups its schedules into day buckets of ScheduleVo
 * rows. Each bucket is tagged as today, tomorrow, or left untagged. Only consecutive schedules on
 * the same local day share a bucket, so the order of the input decides the grouping. The other
 * getters read straight from the model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A film on show at a cinema, its shows grouped by day in the order the gateway gives them.
 */
public class CinemaFilmVo extends BaseObservable {
    private final CinemaFilmMo mo;
    private final List<DateSchedulesVo> dateSchedulesVoList = new ArrayList<>();

    public CinemaFilmVo(CinemaFilmMo mo) {
        this.mo = mo;
        // With no schedules the day list stays empty instead of failing.
        if (mo.schedules == null) {
            return;
        }
        DateSchedulesVo day = null;
        for (ScheduleMo schedule : mo.schedules) {
            long date = startOfDay(schedule.showTime);
            // A new bucket starts whenever the day differs from the previous schedule's day. So
            // schedules on days 1, 2, 1 give three buckets, not two.
            if (day == null || day.getDate() != date) {
                day = new DateSchedulesVo(date, dateTag(date));
                dateSchedulesVoList.add(day);
            }
            day.getScheduleVoList().add(new ScheduleVo(schedule, mo.filmName, mo.filmId));
        }
    }

    /**
     * Truncates to midnight in the device's default time zone; for example, 14:30 on a day becomes
     * 00:00 of that day.
     */
    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    private static String dateTag(long date) {
        long today = startOfDay(System.currentTimeMillis());
        if (date == today) {
            return TicketBaseApplication.getStr(R.string.schedule_today);
        }
        // Adding 36 hours to today's midnight lands around noon tomorrow, which truncates to
        // tomorrow's midnight. That still holds on a 25-hour clock-change day, where adding 24
        // hours would land at 23:00 today.
        if (date == startOfDay(today + 36 * 3600 * 1000L)) {
            return TicketBaseApplication.getStr(R.string.schedule_tomorrow);
        }
        // Past days and days after tomorrow get no tag.
        return null;
    }

    public String getFilmId() {
        return mo.filmId;
    }

    public String getFilmName() {
        return mo.filmName;
    }

    public String getPoster() {
        return mo.poster;
    }

    public String getFilmCensorRating() {
        return mo.filmCensorRating;
    }

    /**
     * Returns a string resource id, not the text itself.
     */
    public int getFilmCensorRatingText() {
        return R.string.film_censor_rating;
    }

    public int getFilmCensorRatingTextColor() {
        return 0xff999999;
    }

    public boolean isHasActivity() {
        return mo.hasActivity;
    }

    public List<DateSchedulesVo> getDateSchedulesVoList() {
        return dateSchedulesVoList;
    }
}
