/*
 * Holds a film order's cinema, film id, film summary and date, each tied by @IntentKey to the
 * extra name FilmOrderIntentBuilder writes.
 */
package com.quanonix.ticket.app.presenter.intent;

import com.quanonix.ticket.annotation.IntentData;
import com.quanonix.ticket.annotation.IntentKey;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

@IntentData
public class FilmOrderParams {
    @IntentKey("selectCinema")
    public CinemaVo selectCinema;
    @IntentKey("filmId")
    public String filmId;
    @IntentKey("film")
    public FilmSimpleVo film;
    @IntentKey("date")
    public String date;
}
