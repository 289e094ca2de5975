/*
 * Builds FilmCommentParams from an intent by reading the same keys that its @IntentKey annotations
 * name.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.util.IntentUtil;

public final class FilmCommentParamsParser {

    /**
     * Only the static parse method is used; no instance is ever made.
     */
    private FilmCommentParamsParser() {
    }

    /**
     * A null intent yields params with both fields null instead of failing.
     */
    public static FilmCommentParams parse(Intent intent) {
        FilmCommentParams params = new FilmCommentParams();
        if (intent != null) {
            params.film = (FilmSimpleVo) IntentUtil.getExtra(intent, "film", FilmSimpleVo.class);
            params.comment = (FilmCommentVo) IntentUtil.getExtra(intent, "myComment", FilmCommentVo.class);
        }
        return params;
    }
}
