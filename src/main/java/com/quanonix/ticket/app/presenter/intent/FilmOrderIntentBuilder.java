/*
 * Carries a film order's inputs (film id, date, chosen cinema and film summary) between screens as
 * intent extras, and rebuilds a FilmOrderParams from them. Writing goes through create() or
 * createWith(), then the setters, then toIntent() or toBundle(). Reading goes through
 * parseIntent() or parseBundle(), which both funnel into fromIntent(). The four key strings in
 * toIntent() and fromIntent() must match each other and the @IntentKey values declared on
 * FilmOrderParams.
 */
package com.quanonix.ticket.app.presenter.intent;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.intent.IntentBuilder;
import com.quanonix.ticket.common.util.IntentUtil;

public final class FilmOrderIntentBuilder implements IntentBuilder {
    private FilmOrderParams params = new FilmOrderParams();

    public static FilmOrderParams parseIntent(Intent intent) {
        return create().fromIntent(intent).getParams();
    }

    public static FilmOrderIntentBuilder create() {
        return new FilmOrderIntentBuilder();
    }

    public static FilmOrderIntentBuilder createWith(FilmOrderParams params) {
        return create().setParams(params);
    }

    public FilmOrderIntentBuilder setParams(FilmOrderParams params) {
        // Keeps the passed instance itself, so setters called afterwards mutate the caller's
        // object rather than a copy.
        this.params = params;
        return this;
    }

    public static FilmOrderParams parseBundle(Bundle bundle) {
        return create().fromBundle(bundle).getParams();
    }

    public Bundle toBundle() {
        // Builds a fresh intent and hands back its extras, so the bundle carries the same four
        // keys that toIntent() writes.
        return toIntent().getExtras();
    }

    public FilmOrderIntentBuilder fromBundle(Bundle bundle) {
        // Wrapping a non-null bundle in an empty Intent reuses fromIntent() for decoding; a null
        // bundle returns this builder with its params unchanged.
        return bundle != null ? fromIntent(new Intent().putExtras(bundle)) : this;
    }

    @Override
    public Intent toIntent() {
        Intent intent = new Intent();
        intent.putExtra("filmId", this.params.filmId);
        intent.putExtra("date", this.params.date);
        intent.putExtra("selectCinema", this.params.selectCinema);
        intent.putExtra("film", this.params.film);
        return intent;
    }

    public FilmOrderIntentBuilder fromIntent(Intent intent) {
        if (intent != null) {
            // Once the intent is non-null, every field is overwritten; if "filmId" or "date" is
            // absent, getStringExtra gives null, which replaces any value set earlier.
            this.params.filmId = intent.getStringExtra("filmId");
            this.params.date = intent.getStringExtra("date");
            this.params.selectCinema = (CinemaVo) IntentUtil.getExtra(intent, "selectCinema", CinemaVo.class);
            this.params.film = (FilmSimpleVo) IntentUtil.getExtra(intent, "film", FilmSimpleVo.class);
        }
        return this;
    }

    public FilmOrderParams getParams() {
        return this.params;
    }

    public FilmOrderIntentBuilder setFilmId(String filmId) {
        this.params.filmId = filmId;
        return this;
    }

    public FilmOrderIntentBuilder setDate(String date) {
        this.params.date = date;
        return this;
    }

    public FilmOrderIntentBuilder setSelectCinema(CinemaVo selectCinema) {
        this.params.selectCinema = selectCinema;
        return this;
    }

    public FilmOrderIntentBuilder setFilm(FilmSimpleVo film) {
        this.params.film = film;
        return this;
    }
}
