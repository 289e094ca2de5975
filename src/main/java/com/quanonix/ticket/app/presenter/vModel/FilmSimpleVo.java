/*
 * Copies a film model's fields once at construction, including its stills into a list of its own,
 * so the object does not keep the model. The want-to-see flag and the want-to-see count are the
 * only fields with mutators.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmMo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A film as the screens show it; travels in intents (extra "film").
 */
public class FilmSimpleVo implements Serializable {
    private String filmId;
    private String filmName;
    private String filmEnName;
    private String poster;
    private String director;
    private String actors;
    private String type;
    private int duration;
    private String showDate;
    private String description;
    private String trailerUrl;
    private float rating;
    private int wantToSeeCount;
    private boolean wantToSee;
    /**
     * Declared as an ArrayList, a serializable type. It starts empty and stays empty when the
     * model has no stills.
     */
    private ArrayList<String> stills = new ArrayList<>();

    /**
     * mo must not be null, because its fields are read directly.
     */
    public FilmSimpleVo(FilmMo mo) {
        filmId = mo.filmId;
        filmName = mo.filmName;
        filmEnName = mo.filmEnName;
        poster = mo.poster;
        director = mo.director;
        actors = mo.actors;
        type = mo.type;
        duration = mo.duration;
        showDate = mo.showDate;
        description = mo.description;
        trailerUrl = mo.trailerUrl;
        rating = mo.rating;
        wantToSeeCount = mo.wantToSeeCount;
        wantToSee = mo.wantToSee;
        // Copies the elements instead of keeping the model's list, so later changes to that list
        // do not reach this film.
        if (mo.stills != null) {
            stills.addAll(mo.stills);
        }
    }

    public String getFilmId() {
        return filmId;
    }

    public String getFilmName() {
        return filmName;
    }

    public String getFilmEnName() {
        return filmEnName;
    }

    public String getPoster() {
        return poster;
    }

    public String getDirector() {
        return director;
    }

    public String getActors() {
        return actors;
    }

    public String getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    public String getShowDate() {
        return showDate;
    }

    public String getDescription() {
        return description;
    }

    public String getTrailerUrl() {
        return trailerUrl;
    }

    public float getRating() {
        return rating;
    }

    public int getWantToSeeCount() {
        return wantToSeeCount;
    }

    /** one more person wants to see it */
    public void setWantToSeeCount() {
        // Only adds one. Nothing here lowers the count, and setWantToSee does not touch it.
        wantToSeeCount++;
    }

    public boolean isWantToSee() {
        return wantToSee;
    }

    public void setWantToSee(boolean wantToSee) {
        this.wantToSee = wantToSee;
    }

    /**
     * Returns the internal list itself, so a caller's changes alter this film's stills.
     */
    public ArrayList<String> getStills() {
        return stills;
    }
}
