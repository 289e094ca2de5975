/*
 * A list of film comments, with a total held separately as an int.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class FilmCommentListMo {
    public int total;
    public List<FilmCommentMo> comments;
}
