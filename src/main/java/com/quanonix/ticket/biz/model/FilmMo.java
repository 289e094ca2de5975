/*
 * Mixes text details, a duration and rating, a want-to-see count and flag, and still-image links.
 * It also holds both a commentCount and a list of comments; these are separate fields, and no code
 * here ties them together.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

/**
 * A film's detail as the gateway answers it.
 */
public class FilmMo {
    public String filmId;
    public String filmName;
    public String filmEnName;
    public String poster;
    public String director;
    public String actors;
    public String type;
    public int duration;
    public String showDate;
    public String description;
    public String trailerUrl;
    public float rating;
    public int wantToSeeCount;
    public boolean wantToSee;
    public List<String> stills;
    public int commentCount;
    public List<FilmCommentMo> comments;
}
