package com.quanonix.ticket.biz.model;

/**
 * One film comment; rating is 0 to 10, mine is true for the signed-in user's own comment.
 */
public class FilmCommentMo {
    public String commentId;
    public String filmId;
    public String nickname;
    public String content;
    public float rating;
    public String createTime;
    public boolean mine;
}
