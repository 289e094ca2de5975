/*
 * Loads one film's detail from FilmService and fills the bound views. It also routes the page's
 * buttons to other screens. onCreate binds the views, resolves the film id, sets up the
 * scroll-driven header colours and calls loadFilmDetail. On success, loadFilmDetail replaces
 * filmVo and the comment list and then calls bindFilm. Several click handlers do nothing while
 * filmVo is null. Screens started for a result come back to onActivityResult, which either retries
 * the ticket purchase after a cinema choice or reloads the detail.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.prisaro.movie.shawshank.ShawshankRequestWrapper;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.adapter.item.ItemRemovable;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.FilmOrderIntentBuilder;
import com.quanonix.ticket.app.presenter.manager.CinemaManager;
import com.quanonix.ticket.app.presenter.support.AppConstants;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.listener.WantToSeeListener;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.CustomScrollView;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.FilmMo;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.biz.service.impl.FilmServiceImpl;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.shawshank.ResultCallback;
import com.quanonix.ticket.common.util.GradientHelper;
import com.quanonix.ticket.common.util.IntentUtil;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.component.ComponentFactory;
import com.quanonix.ticket.player.VideoPlayer;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;

/**
 * A film's detail: poster with a header gradient, info, actors, want-to-see, trailer, stills and
 * the latest comments. Views and clicks are bound by FilmDetailActivity$$ViewBinder. Started with
 * the extra "film" (FilmSimpleVo) or "filmId".
 */
public class FilmDetailActivity extends TicketActivity<ViewDataBinding> {

    /**
     * onActivityResult handles REQUEST_SELECT_CINEMA on its own and reloads the detail for any
     * other code returned with RESULT_OK.
     */
    static final int REQUEST_SELECT_CINEMA = 1;
    static final int REQUEST_WRITE_COMMENT = 11;
    static final int REQUEST_EDIT_COMMENT = 12;
    static final int REQUEST_COMMENT_LIST = 13;

    /**
     * These views are assigned by FilmDetailActivity$$ViewBinder in ButterKnife.bind and set back
     * to null by ButterKnife.unbind in onDestroy.
     */
    View rlActivityFilmDetail;
    CustomScrollView svFilmDetail;
    View layoutHeader;
    ImageView ivFilm;
    TextView tvFilmName;
    TextView tvFilmEnName;
    TextView tvFilmInfo;
    TextView ifdbiTvWantSeeCount;
    Button btnWantSee;
    TextView tvActorInfo;
    TextView tvFilmDescription;
    View layoutVideo;
    SurfaceView svVideo;
    ProgressBar pbVideo;
    ImageView ivStill;
    TextView tvStillsCount;
    CommentListView lvFilmComment;
    View toolbar;
    TextView btnHeaderLeft;
    TextView tvHeaderName;
    TextView tvHeaderFilmEnName;
    View lineHeaderBottom;
    View btnRefresh;

    /**
     * filmVo stays null until a load succeeds when the screen was opened with only "filmId"; each
     * successful load replaces it.
     */
    FilmSimpleVo filmVo;
    CommentListView.CommentAdapter adapter;
    boolean revealPending = true;
    int defaultColor;
    int enNameColor;

    private String filmId;
    /**
     * Holds the comments from the latest successful load and is rebuilt on each load. bindFilm
     * hands it to lvFilmComment, and onClickWriteCommentBtn searches it.
     */
    private final List<FilmCommentVo> comments = new ArrayList<>();
    private FilmService filmService;
    private VideoPlayer videoPlayer;
    private final WantToSeeListener wantToSeeListener = new WantToSeeCallback(this);
    private final ItemRemovable itemRemovable = new ItemSelectionCallback(this);
    /**
     * Adapter position of the user's comment opened for editing, or -1 when no edit is pending.
     */
    private int editPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_film_detail);
        super.onCreate(savedInstanceState);
        // Binding must come before getCommentAdapter and initHeaderEffects below, because both
        // read fields that bind sets.
        ButterKnife.bind(this);

        filmVo = (FilmSimpleVo) IntentUtil.getExtra(getIntent(), AppConstants.filmKey, FilmSimpleVo.class);
        // The "film" extra takes priority; without it, the "filmId" string extra names the film.
        filmId = filmVo != null ? filmVo.getFilmId() : getIntent().getStringExtra(AppConstants.filmIdKey);
        filmService = ShawshankServiceManager.getSafeShawshankService(FilmService.class.getName(), FilmServiceImpl.class.getName());
        adapter = lvFilmComment.getCommentAdapter();

        defaultColor = getResources().getColor(R.color.film_header_default);
        enNameColor = getResources().getColor(R.color.film_header_en_name);
        initHeaderEffects();
        loadFilmDetail();
    }

    private void initHeaderEffects() {
        // GradientHelper is reached through getInstance(), so it outlives this screen; onDestroy
        // sets its callback back to null.
        GradientHelper.getInstance().setGradientCallback(new GradientHeaderCallback(this));
        rlActivityFilmDetail.addOnLayoutChangeListener(new LayoutRevealListener(this));
        // the header bar starts clear over the poster and fades in while the page scrolls
        int startColor = Color.WHITE;
        int endColor = getResources().getColor(R.color.film_header_name);
        toolbar.setBackgroundColor(Color.TRANSPARENT);
        lineHeaderBottom.setBackgroundColor(Color.TRANSPARENT);
        tvHeaderName.setTextColor(Color.TRANSPARENT);
        tvHeaderFilmEnName.setTextColor(Color.TRANSPARENT);
        btnHeaderLeft.setTextColor(startColor);
        // The listener gets the scroll distance (150 dp in pixels), the start colour, and the
        // end-minus-start difference for each channel rather than the end colour itself. With an
        // end colour of rgb(51, 51, 51), each difference is 51 - 255 = -204.
        svFilmDetail.setOnScrollChangedListener(new ScrollColorListener(this,
                ObjectUtil.getInstance().dp2px(150, this), startColor,
                Color.red(endColor) - Color.red(startColor), Color.green(endColor) - Color.green(startColor),
                Color.blue(endColor) - Color.blue(startColor), getResources().getColor(R.color.film_header_bar),
                getResources().getColor(R.color.film_header_line), endColor, enNameColor, endColor));
    }

    void loadFilmDetail() {
        // The request is tagged with hashCode() so onDestroy can cancel it. Only onSuccess and
        // onError act on the result.
        filmService.queryFilmDetail(hashCode(), filmId, new ResultCallback<FilmMo>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onResult(boolean success, FilmMo result) {
            }

            @Override
            public void onSuccess(FilmMo result) {
                btnRefresh.setVisibility(View.GONE);
                // A fresh FilmSimpleVo replaces whatever came in the intent. The comment list is
                // cleared and rebuilt rather than appended to, so a reload does not duplicate
                // entries, and a null comment list from the gateway leaves it empty.
                filmVo = new FilmSimpleVo(result);
                comments.clear();
                if (result.comments != null) {
                    for (FilmCommentMo comment : result.comments) {
                        comments.add(new FilmCommentVo(comment));
                    }
                }
                bindFilm();
            }

            @Override
            public void onError(int errorType, int errorCode, String errorMsg) {
                // The refresh button is the retry path: onClickRefreshBtn hides it again and
                // reloads.
                btnRefresh.setVisibility(View.VISIBLE);
                ObjectUtil.getInstance().showToast(FilmDetailActivity.this, errorMsg);
            }
        });
    }

    private void bindFilm() {
        tvFilmName.setText(filmVo.getFilmName());
        tvHeaderName.setText(filmVo.getFilmName());
        tvFilmEnName.setText(filmVo.getFilmEnName());
        tvHeaderFilmEnName.setText(filmVo.getFilmEnName());
        // Joins type, duration with "min", show date and rating using " / "; type Drama with
        // duration 120 starts as "Drama / 120min / ".
        tvFilmInfo.setText(filmVo.getType() + " / " + filmVo.getDuration() + "min / " + filmVo.getShowDate() + " / " + filmVo.getRating());
        ifdbiTvWantSeeCount.setText(filmVo.getWantToSeeCount() + getResources().getString(R.string.person_wanted_see));
        // Only a true flag changes the button; a false one leaves the button as it was.
        if (filmVo.isWantToSee()) {
            showWantToSee();
        }
        tvActorInfo.setText(filmVo.getDirector() + " / " + filmVo.getActors());
        tvFilmDescription.setText(filmVo.getDescription());
        // getStills() must not be null here, because its size fills the photo count and its first
        // entry, if any, is shown.
        tvStillsCount.setText(String.format(getResources().getString(R.string.film_photo_total_number), filmVo.getStills().size()));
        if (!filmVo.getStills().isEmpty()) {
            Picasso.with(this).load(filmVo.getStills().get(0)).into(ivStill);
        }
        if (!TextUtils.isEmpty(filmVo.getPoster())) {
            // The poster loads only when a URL is present, and FilmPosterLoadCallback also
            // receives the film.
            Picasso.with(this).load(filmVo.getPoster()).into(ivFilm, new FilmPosterLoadCallback(this, filmVo));
        }
        lvFilmComment.setComments(comments);
    }

    /** the want-to-see count's colour */
    void applyHeaderColors(int color) {
        ifdbiTvWantSeeCount.setTextColor(color);
    }

    /** the user wants to see this film: the button says so and takes no more clicks */
    void showWantToSee() {
        btnWantSee.setText(R.string.wanted_see);
        btnWantSee.setEnabled(false);
    }

    // header back and want-to-see
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_header_left) {
            finish();
        } else if (id == R.id.btn_want_see && filmVo != null && !filmVo.isWantToSee()) {
            // This request is sent only when the film is loaded and not yet marked; once marked,
            // showWantToSee disables the button.
            filmService.wantToSee(hashCode(), filmId, new ResultCallback<FilmMo>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onResult(boolean success, FilmMo result) {
                }

                @Override
                public void onSuccess(FilmMo result) {
                    wantToSeeListener.onWantToSeeClick();
                }

                @Override
                public void onError(int errorType, int errorCode, String errorMsg) {
                    // A session error means the user must sign in; any other error is shown as a
                    // toast.
                    if (errorType == ShawshankRequestWrapper.ERROR_TYPE_SESSION) {
                        // signed out: log in; the page reloads when the login screen returns
                        LoginManager.getInstance().startLoginActivity(FilmDetailActivity.this);
                    } else {
                        ObjectUtil.getInstance().showToast(FilmDetailActivity.this, errorMsg);
                    }
                }
            });
        }
    }

    /**
     * From any max-lines value other than 1, the text folds back to one line.
     */
    public void onClickActorInfo() {
        // one line folded, every line unfolded
        tvActorInfo.setMaxLines(tvActorInfo.getMaxLines() == 1 ? Integer.MAX_VALUE : 1);
    }

    public void onClickBuyTicketBtn() {
        if (filmVo == null) {
            return;
        }
        // With a current cinema from CinemaManager, the schedule screen opens directly with the
        // film and cinema on the intent.
        CinemaVo cinema = CinemaManager.getInstance().getCinema();
        if (cinema == null) {
            // a cinema first; its choice comes back to onActivityResult
            ComponentFactory.cinemaSelectionRouter().goForResult(this, REQUEST_SELECT_CINEMA);
            return;
        }
        // FilmOrderIntentBuilder fills the extras that FilmScheduleActivity reads, and setClass
        // points the intent at that screen.
        Intent intent = FilmOrderIntentBuilder.create().setFilmId(filmId).setFilm(filmVo).setSelectCinema(cinema).toIntent();
        intent.setClass(this, FilmScheduleActivity.class);
        startActivity(intent);
    }

    public void onCommentItemSelected(AdapterView<?> parent, View view, int position, long id) {
        FilmCommentVo comment = adapter.getItem(position);
        if (comment.isMine()) {
            // Saved so onActivityResult can remove this row after an OK edit.
            editPosition = position;
            startActivityForResult(commentIntent(comment), REQUEST_EDIT_COMMENT);
        } else {
            onClickMoreComment();
        }
    }

    public void onClickMoreComment() {
        if (filmVo != null) {
            Intent intent = new Intent(this, FilmCommentListActivity.class);
            intent.putExtra(AppConstants.filmKey, filmVo);
            // FilmCommentListActivity returns RESULT_OK when a comment was written there, and
            // onActivityResult then reloads this page.
            startActivityForResult(intent, REQUEST_COMMENT_LIST);
        }
    }

    public void onClickPlayVideo() {
        if (filmVo == null || TextUtils.isEmpty(filmVo.getTrailerUrl())) {
            return;
        }
        // The player is created on the first play and reused after that; each play sets the
        // trailer path again.
        if (videoPlayer == null) {
            videoPlayer = new VideoPlayer(svVideo, pbVideo);
            videoPlayer.setMediaController(new MediaController(this));
        }
        videoPlayer.setVideoPath(filmVo.getTrailerUrl());
        // the video opens once the surface shows
        layoutVideo.setVisibility(View.VISIBLE);
    }

    public void onClickRefreshBtn() {
        // The button is hidden at once so another tap cannot start a second load; onError shows it
        // again.
        btnRefresh.setVisibility(View.GONE);
        loadFilmDetail();
    }

    public void onClickStgimgsDetailBtn() {
        if (filmVo != null && !filmVo.getStills().isEmpty()) {
            Intent intent = new Intent(this, NineGirdActivity.class);
            // The stills list goes to NineGirdActivity, with this class's name as the source.
            intent.putStringArrayListExtra(AppConstants.photoListKey, filmVo.getStills());
            intent.putExtra(AppConstants.skipSourceKey, FilmDetailActivity.class.getName());
            startActivity(intent);
        }
    }

    public void onClickWriteCommentBtn() {
        // When signed out, only the login screen opens; the comment screen is not started on this
        // path.
        if (filmVo != null && !LoginManager.getInstance().isLoggedIn()) {
            LoginManager.getInstance().startLoginActivity(this);
        } else if (filmVo != null) {
            FilmCommentVo mine = null;
            // As in FilmCommentListActivity.doLogin, the last comment marked mine is edited, and
            // null opens a blank comment.
            for (FilmCommentVo comment : comments) {
                if (comment.isMine()) {
                    mine = comment;
                }
            }
            startActivityForResult(commentIntent(mine), REQUEST_WRITE_COMMENT);
        }
    }

    /**
     * Sends the same extras as FilmCommentListActivity.openComment: the film always, and the
     * user's comment only when one is given.
     */
    private Intent commentIntent(FilmCommentVo comment) {
        Intent intent = new Intent(this, FilmCommentActivity.class);
        intent.putExtra(AppConstants.filmKey, filmVo);
        if (comment != null) {
            intent.putExtra(AppConstants.myCommentKey, comment);
        }
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An OK cinema choice runs the buy action again, which re-reads CinemaManager; every other
        // OK result reloads the detail.
        if (resultCode == RESULT_OK && requestCode == REQUEST_SELECT_CINEMA) {
            onClickBuyTicketBtn();
        } else if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_EDIT_COMMENT && editPosition >= 0) {
                // the changed comment leaves the list until the reload brings it back
                itemRemovable.removeItem(editPosition);
                editPosition = -1;
            }
            loadFilmDetail();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests tagged with hashCode(), clears the shared gradient callback, releases
        // the player only if one was created, and nulls the bound views.
        filmService.cancel(hashCode());
        GradientHelper.getInstance().setGradientCallback(null);
        if (videoPlayer != null) {
            videoPlayer.destroy();
        }
        ButterKnife.unbind(this);
    }
}
