/*
 * Holds a film comment screen's inputs, each field tied by @IntentKey to the extra that
 * FilmCommentParamsParser reads.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.annotation.IntentKey;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

@IntentData
public class FilmCommentParams {
    @IntentKey("film")
    public FilmSimpleVo film;
    /** the user's own comment, when it is edited */
    @IntentKey("myComment")
    public FilmCommentVo comment;
}
