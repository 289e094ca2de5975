package com.quanonix.ticket.biz.requestMo;

/**
 * Publishes the user's comment on a film (one per user and film: a second one replaces the first).
 */
public class AddFilmCommentRequest {
    public String filmId;
    /** 0 to 10 */
    public int ratingLevel;
    public String content;

    public AddFilmCommentRequest(String filmId, int ratingLevel, String content) {
        this.filmId = filmId;
        this.ratingLevel = ratingLevel;
        this.content = content;
    }
}
