/*
 * Builds view objects for a cinema's schedule answer once, in the constructor: each film becomes a
 * CinemaFilmVo and each activity an ActivitySimpleVo. Null lists give empty ones. Special offers,
 * the before-sold time and the bind-card flag are read from the wrapped model on each call.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;

import java.util.ArrayList;
import java.util.List;

/**
 * A cinema's schedule answer: its films (with their shows by day) and activities.
 */
public class ScheduleListVo {
    private final ScheduleListMo mo;
    private final List<CinemaFilmVo> cinemaFilmVoList = new ArrayList<>();
    private final List<ActivitySimpleVo> cinemaActivityVoList = new ArrayList<>();

    public ScheduleListVo(ScheduleListMo mo) {
        this.mo = mo;
        if (mo.films != null) {
            for (CinemaFilmMo film : mo.films) {
                cinemaFilmVoList.add(new CinemaFilmVo(film));
            }
        }
        if (mo.activities != null) {
            for (ActivitySimpleMo activity : mo.activities) {
                cinemaActivityVoList.add(new ActivitySimpleVo(activity));
            }
        }
    }

    public List<CinemaFilmVo> getCinemaFilmVoList() {
        return cinemaFilmVoList;
    }

    public List<ActivitySimpleVo> getCinemaActivityVoList() {
        return cinemaActivityVoList;
    }

    /**
     * Unlike the two lists above, this is neither wrapped nor defaulted: whatever the model holds
     * is returned, including null.
     */
    public List<String> getCinemaSpecialOfferList() {
        return mo.specialOffers;
    }

    public long getBeforeSoldTime() {
        return mo.beforeSoldTime;
    }

    public boolean isBindCard() {
        return mo.bindCard;
    }
}
