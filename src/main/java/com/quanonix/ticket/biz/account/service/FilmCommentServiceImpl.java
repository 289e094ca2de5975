/*
 * Queues film-comment list, add and remove requests under the caller's tag, which serves as the
 * ShawshankServiceBase key. Each request type uses its own code constant.
 */
package com.quanonix.ticket.biz.account.service;

import com.quanonix.ticket.biz.account.ShawshankServiceBase;
import com.quanonix.ticket.biz.model.FilmCommentListMo;
import com.quanonix.ticket.biz.model.FilmCommentResultMo;
import com.quanonix.ticket.biz.request.FilmRemoveCommentRequest;
import com.quanonix.ticket.biz.requestMo.AddFilmCommentRequest;
import com.quanonix.ticket.biz.response.FilmCommentListResponse;
import com.quanonix.ticket.biz.response.FilmCommentResultResponse;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.shawshank.ShawshankRequestTask;

import java.util.Collections;

public class FilmCommentServiceImpl extends ShawshankServiceBase implements FilmCommentService {

    /**
     * Operation codes passed to ShawshankRequestTask; each of the three requests uses a different
     * one.
     */
    public static final int CODE_COMMENT_LIST = 3103;
    public static final int CODE_ADD_COMMENT = 3104;
    public static final int CODE_REMOVE_COMMENT = 3105;

    @Override
    public void queryComments(int tag, String filmId, ResultCallback<FilmCommentListMo> callback) {
        // The body is an immutable one-entry map, {"filmId": filmId}. The third flag is read from
        // LoginManager at call time, so it is true for a signed-in user and false otherwise,
        // whereas add and remove always pass true.
        prepareShawshank(tag).asyncRequest(new ShawshankRequestTask<>(Collections.singletonMap("filmId", filmId),
                FilmCommentListResponse.class, LoginManager.getInstance().isLoggedIn(), CODE_COMMENT_LIST, callback));
    }

    @Override
    public void addComment(int tag, AddFilmCommentRequest request, ResultCallback<FilmCommentResultMo> callback) {
        // Passes the caller's request object as the body unchanged.
        prepareShawshank(tag).asyncRequest(new ShawshankRequestTask<>(request, FilmCommentResultResponse.class, true,
                CODE_ADD_COMMENT, callback));
    }

    @Override
    public void removeComment(int tag, FilmRemoveCommentRequest request, ResultCallback<FilmCommentResultMo> callback) {
        prepareShawshank(tag).asyncRequest(new ShawshankRequestTask<>(request, FilmCommentResultResponse.class, true,
                CODE_REMOVE_COMMENT, callback));
    }
}
