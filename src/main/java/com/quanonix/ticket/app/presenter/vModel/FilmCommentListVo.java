/*
 * Converts a comment-list model into a total and a list of FilmCommentVo rows.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;

import java.util.ArrayList;
import java.util.List;

public class FilmCommentListVo {
    public int total;
    public List<FilmCommentVo> comments = new ArrayList<>();

    public FilmCommentListVo(FilmCommentListMo mo) {
        // A null model or null comments leaves total at 0 and the list empty instead of failing.
        if (mo != null) {
            // total is copied from the model, not recounted from the comments.
            total = mo.total;
            if (mo.comments != null) {
                for (FilmCommentMo comment : mo.comments) {
                    comments.add(new FilmCommentVo(comment));
                }
            }
        }
    }
}
