/*
 * A film as one cinema lists it, with its schedules there and an activity flag.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class CinemaFilmMo {
    public String filmId;
    public String filmName;
    public String poster;
    public String filmCensorRating;
    public boolean hasActivity;
    public List<ScheduleMo> schedules;
}
