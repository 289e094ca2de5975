/*
 * Holds one day's start in millis, its optional tag, and a mutable list of that day's ScheduleVo
 * rows that the caller fills. selected is a UI flag that only callers set.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.common.util.DateFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The shows of one film on one day; dateTag names the day ("today", "tomorrow") or is null.
 */
public class DateSchedulesVo {
    private final long date;
    private final String dateTag;
    private final List<ScheduleVo> scheduleVoList = new ArrayList<>();
    public boolean selected;

    public DateSchedulesVo(long date, String dateTag) {
        this.date = date;
        this.dateTag = dateTag;
    }

    public long getDate() {
        return date;
    }

    public String getDateTag() {
        return dateTag;
    }

    public String getShowDate() {
        // A null tag is left out rather than printed as "null"; the label is then just the short
        // date.
        return dateTag != null ? dateTag + " " + DateFormatter.formatShortDate(date) : DateFormatter.formatShortDate(date);
    }

    /**
     * Returns the live list; CinemaFilmVo adds rows to it directly.
     */
    public List<ScheduleVo> getScheduleVoList() {
        return scheduleVoList;
    }

    /**
     * The shows that have not begun yet.
     */
    public List<ScheduleVo> filterScheduleVo(List<ScheduleVo> schedules) {
        // Filters the list passed in, not this day's own list. It keeps the shows for which
        // DateFormatter.isExpired is false, in a new list, and leaves the input unchanged.
        List<ScheduleVo> result = new ArrayList<>();
        for (ScheduleVo schedule : schedules) {
            if (!DateFormatter.isExpired(schedule.getShowTime())) {
                result.add(schedule);
            }
        }
        return result;
    }
}
