package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * A cinema's films with their schedules, its activities and special offers; beforeSoldTime is how
 * long (ms) before the show sale stops.
 */
public class ScheduleListMo {
    public List<CinemaFilmMo> films;
    public List<ActivitySimpleMo> activities;
    public List<String> specialOffers;
    public long beforeSoldTime;
    public boolean bindCard;
}
