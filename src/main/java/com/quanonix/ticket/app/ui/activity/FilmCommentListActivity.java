/*
 * Shows one film's comments and sends the user to FilmCommentActivity to write or edit one.
 * onCreate reads the film, gets the comment service and calls loadComments. bindData keeps the
 * returned list, and doLogin and onCommentClick search it for the user's own comment before
 * calling openComment. An OK result from the comment screen reloads the list and passes RESULT_OK
 * up to this screen's caller. Requests carry hashCode() as their tag so that onDestroy can cancel
 * them.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.support.AppConstants;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentListVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.account.service.FilmCommentServiceImpl;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.common.login.LoginManager;
import com.quanonix.ticket.common.login.helper.LoginHelper;
import com.quanonix.ticket.common.util.IntentUtil;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.databinding.CommentListBinding;

/**
 * A film's comments from the gateway. Writing one needs a signed-in user: the header's right
 * button checks the session (and asks for login) first. Tapping one's own comment edits it.
 * Started with the extra "film".
 */
public class FilmCommentListActivity extends TicketActivity<CommentListBinding> implements CommentListView.Listener {

    /**
     * Request code for FilmCommentActivity; onActivityResult acts only on this code together with
     * RESULT_OK.
     */
    static final int REQUEST_COMMENT = 1;

    String errorMessage;
    /**
     * A successful login continues straight into doLogin; onDestroy removes this listener from
     * LoginManager.
     */
    final LoginHelper loginListener = new LoginHelper() {
        @Override
        public void onLoginSuccess() {
            doLogin();
        }

        @Override
        public void onLogout() {
        }

        @Override
        public void onLoginFail() {
        }
    };

    private FilmSimpleVo film;
    private FilmCommentListVo comments;
    private FilmCommentService filmCommentService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_list);
        super.onCreate(savedInstanceState);
        // The "film" extra is required, because film is dereferenced for the title here and on
        // every load.
        film = (FilmSimpleVo) IntentUtil.getExtra(getIntent(), AppConstants.filmKey, FilmSimpleVo.class);
        filmCommentService = ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(), FilmCommentServiceImpl.class.getName());
        errorMessage = getString(R.string.load_fail);
        binding.setTitle(film.getFilmName());
        binding.setRightText(getString(R.string.write_comment));
        binding.setRightClickListener(new CommentLoginClickListener(this));
        binding.commentListView.setListener(this);
        loadComments();
    }

    void loadComments() {
        // The hashCode() tag pairs this request with the cancel in onDestroy.
        filmCommentService.queryComments(hashCode(), film.getFilmId(), new FilmCommentListCallback(this));
    }

    boolean isLoggedIn() {
        return LoginManager.getInstance().isLoggedIn();
    }

    /** what needs the signed-in user: write (or edit) the user's comment */
    void doLogin() {
        // If no list has loaded yet or none of its comments is the user's, mine stays null and the
        // comment screen opens blank. The loop has no break, so if several comments are marked
        // mine, the last one wins.
        FilmCommentVo mine = null;
        if (comments != null) {
            for (FilmCommentVo comment : comments.comments) {
                if (comment.isMine()) {
                    mine = comment;
                }
            }
        }
        openComment(mine);
    }

    private void openComment(FilmCommentVo comment) {
        Intent intent = new Intent(this, FilmCommentActivity.class);
        intent.putExtra(AppConstants.filmKey, film);
        if (comment != null) {
            intent.putExtra(AppConstants.myCommentKey, comment);
        }
        startActivityForResult(intent, REQUEST_COMMENT);
    }

    @Override
    public void onCommentClick(int position, FilmCommentVo comment) {
        // Taps on other users' comments do nothing.
        if (comment.isMine()) {
            openComment(comment);
        }
    }

    void hideLoading() {
        DialogManager.getInstance().dismiss();
    }

    void bindData(FilmCommentListVo vo) {
        // The list is kept so doLogin can search it. The title adds the total, so a film named Up
        // with total 12 reads "Up(12)".
        comments = vo;
        binding.setTitle(film.getFilmName() + "(" + vo.total + ")");
        binding.commentListView.setComments(vo.comments);
    }

    void showError(Exception e, boolean retry) {
        ObjectUtil.getInstance().showToast(this, e.getMessage());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and cancelled results change nothing.
        if (requestCode == REQUEST_COMMENT && resultCode == RESULT_OK) {
            // the film's page reloads its comments too
            setResult(RESULT_OK);
            loadComments();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the login listener and cancels any request still tagged with this activity's
        // hashCode().
        LoginManager.getInstance().removeLoginListener(loginListener);
        filmCommentService.cancel(hashCode());
    }
}
