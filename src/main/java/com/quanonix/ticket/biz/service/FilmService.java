package com.quanonix.ticket.biz.service;

import com.quanonix.ticket.biz.model.FilmMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

/**
 * Film detail and "want to see". Requests are tagged by their owner; cancel(tag) drops the owner's.
 */
public interface FilmService {

    void queryFilmDetail(int tag, String filmId, ResultCallback<FilmMo> callback);

    void wantToSee(int tag, String filmId, ResultCallback<FilmMo> callback);

    void cancel(int tag);
}
