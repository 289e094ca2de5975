/*
 * Connects FilmDetailActivity's layout to its view fields and click handlers. bind looks up each
 * view by id and stores it on the activity. For clickable views it also attaches a listener object
 * built from this binder and the activity. unbind nulls every field that bind set, but it leaves
 * the listeners on the views. findRequiredView fails the bind when an id is absent, so every id
 * here must exist in the bound layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.quanonix.ticket.R;

import butterknife.ButterKnife;

/**
 * ButterKnife 7's view binder for FilmDetailActivity, written by hand so that it uses the
 * activity's listener classes: ButterKnife.bind(activity) finds it by name, binds the views to the
 * activity's fields and sets the listeners on their views.
 */
public class FilmDetailActivity$$ViewBinder<T extends FilmDetailActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * target is the activity; source is what the finder searches, which is the activity itself
     * when ButterKnife.bind(activity) is called.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // view is reused for each view that gets both a field and a listener, or only a listener.
        View view;
        // For plain fields, the found view is assigned directly to the typed field. The quoted
        // text names the field in the error raised when the id is missing.
        target.rlActivityFilmDetail = finder.findRequiredView(source, R.id.rl_activity_film_detail, "field 'rlActivityFilmDetail'");
        target.svFilmDetail = finder.findRequiredView(source, R.id.sv_film_detail, "field 'svFilmDetail'");
        target.layoutHeader = finder.findRequiredView(source, R.id.layout_header, "field 'layoutHeader'");
        target.ivFilm = finder.findRequiredView(source, R.id.iv_film, "field 'ivFilm'");
        target.tvFilmName = finder.findRequiredView(source, R.id.tv_film_name, "field 'tvFilmName'");
        target.tvFilmEnName = finder.findRequiredView(source, R.id.tv_film_en_name, "field 'tvFilmEnName'");
        target.tvFilmInfo = finder.findRequiredView(source, R.id.tv_film_info, "field 'tvFilmInfo'");
        target.ifdbiTvWantSeeCount = finder.findRequiredView(source, R.id.ifdbi_tv_want_see_count, "field 'ifdbiTvWantSeeCount'");
        target.tvFilmDescription = finder.findRequiredView(source, R.id.tv_film_description, "field 'tvFilmDescription'");
        target.layoutVideo = finder.findRequiredView(source, R.id.layout_video, "field 'layoutVideo'");
        target.svVideo = finder.findRequiredView(source, R.id.sv_video, "field 'svVideo'");
        target.pbVideo = finder.findRequiredView(source, R.id.pb_video, "field 'pbVideo'");
        target.ivStill = finder.findRequiredView(source, R.id.iv_still, "field 'ivStill'");
        target.tvStillsCount = finder.findRequiredView(source, R.id.tv_stills_count, "field 'tvStillsCount'");
        target.toolbar = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.tvHeaderName = finder.findRequiredView(source, R.id.tv_header_name, "field 'tvHeaderName'");
        target.tvHeaderFilmEnName = finder.findRequiredView(source, R.id.tv_header_film_en_name, "field 'tvHeaderFilmEnName'");
        target.lineHeaderBottom = finder.findRequiredView(source, R.id.line_header_bottom, "field 'lineHeaderBottom'");

        // A view with a listener is found once as a View. castView then checks it against the
        // field's type, and the listener goes on that same view.
        view = finder.findRequiredView(source, R.id.btn_want_see, "field 'btnWantSee' and method 'onClick'");
        target.btnWantSee = finder.castView(view, R.id.btn_want_see, "field 'btnWantSee'");
        view.setOnClickListener(new FilmDetailViewClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_header_left, "field 'btnHeaderLeft' and method 'onClick'");
        target.btnHeaderLeft = finder.castView(view, R.id.btn_header_left, "field 'btnHeaderLeft'");
        view.setOnClickListener(new FilmDetailDefaultClickListener(this, target));
        view = finder.findRequiredView(source, R.id.tv_actor_info, "field 'tvActorInfo' and method 'onClickActorInfo'");
        target.tvActorInfo = finder.castView(view, R.id.tv_actor_info, "field 'tvActorInfo'");
        view.setOnClickListener(new ActorInfoClickListener(this, target));
        // lv_film_comment gets an item-click listener, so the view is cast to AdapterView; the
        // layout's view with this id must be one.
        view = finder.findRequiredView(source, R.id.lv_film_comment, "field 'lvFilmComment' and method 'onCommentItemSelected'");
        target.lvFilmComment = finder.castView(view, R.id.lv_film_comment, "field 'lvFilmComment'");
        ((AdapterView<?>) view).setOnItemClickListener(new CommentItemClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClickRefreshBtn'");
        // btnRefresh is declared as a plain View, so no castView is needed.
        target.btnRefresh = view;
        view.setOnClickListener(new RefreshClickListener(this, target));
        // From here on the views get no field; only the views themselves hold their click
        // listeners.
        view = finder.findRequiredView(source, R.id.btn_buy_ticket, "method 'onClickBuyTicketBtn'");
        view.setOnClickListener(new BuyTicketClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_more_comment, "method 'onClickMoreComment'");
        view.setOnClickListener(new MoreCommentClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_play_video, "method 'onClickPlayVideo'");
        view.setOnClickListener(new PlayVideoClickListener(this, target));
        view = finder.findRequiredView(source, R.id.layout_stills, "method 'onClickStgimgsDetailBtn'");
        view.setOnClickListener(new StgimgsDetailClickListener(this, target));
        view = finder.findRequiredView(source, R.id.btn_write_comment, "method 'onClickWriteCommentBtn'");
        view.setOnClickListener(new WriteCommentClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Clears each of the 23 fields that bind assigned; the listeners set in bind stay on the
        // views.
        target.rlActivityFilmDetail = null;
        target.svFilmDetail = null;
        target.layoutHeader = null;
        target.ivFilm = null;
        target.tvFilmName = null;
        target.tvFilmEnName = null;
        target.tvFilmInfo = null;
        target.ifdbiTvWantSeeCount = null;
        target.btnWantSee = null;
        target.tvActorInfo = null;
        target.tvFilmDescription = null;
        target.layoutVideo = null;
        target.svVideo = null;
        target.pbVideo = null;
        target.ivStill = null;
        target.tvStillsCount = null;
        target.lvFilmComment = null;
        target.toolbar = null;
        target.btnHeaderLeft = null;
        target.tvHeaderName = null;
        target.tvHeaderFilmEnName = null;
        target.lineHeaderBottom = null;
        target.btnRefresh = null;
    }
}
