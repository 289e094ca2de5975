package com.quanonix.ticket.biz.model;

/**
 * The gateway's answer to adding or removing a comment.
 */
public class FilmCommentResultMo {
    public String commentId;
    public String message;
}
