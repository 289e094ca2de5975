/*
 * Screen for writing, rating, submitting or deleting a comment on one film. onCreate reads the
 * film and any existing comment from the launching intent, then initView fills the text box,
 * rating bar and labels from them. The rating field is shared by the rating listener, validate,
 * onSubmitSuccess and onDestroy. Submit and remove calls go through the comment service tagged
 * with this activity's hashCode, which onDestroy uses to cancel them. On destroy, non-blank text
 * and the rating are kept in preferences as a draft, and onSubmitSuccess clears that draft.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.RatingBar;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.intent.FilmCommentParams;
import com.quanonix.ticket.app.presenter.intent.FilmCommentParamsParser;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.service.FilmCommentService;
import com.quanonix.ticket.biz.account.service.FilmCommentServiceImpl;
import com.quanonix.ticket.biz.request.FilmRemoveCommentRequest;
import com.quanonix.ticket.biz.requestMo.AddFilmCommentRequest;
import com.quanonix.ticket.common.util.ObjectUtil;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.databinding.ActivityFilmCommentBinding;

public class FilmCommentActivity extends TicketActivity<ActivityFilmCommentBinding> implements RatingBar.OnRatingBarChangeListener {
    public static final String       TAG         = FilmCommentActivity.class.getSimpleName();
    /**影片信息*/
    private FilmSimpleVo film;
    /**影片评论信息*/
    FilmCommentVo                    commentVo;
    /**评论数据源*/
    private FilmCommentService filmCommentService;
    /**评论录入*/
    private String commentContent;
    /**评分*/
    private float rating = 0.0F;
    /**评论失败提示*/
    String commentFailTips;

    private String commentSizeWarnTips;

    private String ratingFirstTips;

    private String noFilmInfoTips;


    /**
     * Both listeners are built once with this activity and handed to the binding in onCreate.
     */
    private  View.OnClickListener submitClickListener  = new SubmitClickListener(this);
    private View.OnClickListener removeClickListener  = new RemoveClickListener(this);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	binding = DataBindingUtil.setContentView(this, R.layout.activity_film_comment);
        super.onCreate(savedInstanceState);
        // The service is looked up by interface name, with the implementation class name passed as
        // the second argument.
        filmCommentService = (FilmCommentService) ShawshankServiceManager.getSafeShawshankService(FilmCommentService.class.getName(), FilmCommentServiceImpl.class.getName());

        // Either film or comment may be null; initView checks both before using them.
        FilmCommentParams params = FilmCommentParamsParser.parse(getIntent());
        film = params.film;
        commentVo = params.comment;

        ((ActivityFilmCommentBinding)binding).setActionListener(submitClickListener);
        ((ActivityFilmCommentBinding)binding).setDeleteListener(removeClickListener);
   
        initView();
    }

    private void initView() {
        if (!ObjectUtil.getInstance().isEmpty(film)) {
            ((ActivityFilmCommentBinding)binding).setText(film.getFilmName());
        }

        // An existing comment prefills the text and rating and makes the delete bar visible.
        if (commentVo != null) {
            ((ActivityFilmCommentBinding)binding).filmComment.setText(commentVo.getContent());
            rating = commentVo.getRating();
            ((ActivityFilmCommentBinding)binding).deleteBar.setVisibility(View.VISIBLE);
        }
        ((ActivityFilmCommentBinding) binding).setHint(getString(R.string.publish));


        // The tip strings are loaded once here and used later by validate.
        commentFailTips = getResources().getString(R.string.comment_fail);
        commentSizeWarnTips = getResources().getString(R.string.comment_size_warn_tips);
        ratingFirstTips = getResources().getString(R.string.rating_first);
        noFilmInfoTips = getResources().getString(R.string.no_film_info_warn_tips);

        ((ActivityFilmCommentBinding) binding).ratingBar.setOnRatingBarChangeListener(this);
        // The label shows the raw rating, while the bar gets half of it, so a stored 8.0 shows as
        // 4 stars.
        String gradeFormat= getResources().getString(R.string.grades);
        ((ActivityFilmCommentBinding) binding).tvRating.setText(String.format(gradeFormat, rating+""));
        ((ActivityFilmCommentBinding) binding).ratingBar.setRating(rating/2);
        ((ActivityFilmCommentBinding) binding).tvEvaluate.setText(getRatingText(rating));
    }

    /**
     * 添加评论
     */
    final void submitComment() {
        if (validate()) {
            // The float rating is turned into an integer level by getRatingLevel before it goes
            // into the request.
            AddFilmCommentRequest request = new AddFilmCommentRequest(film.getFilmId(), ObjectUtil.getInstance().getRatingLevel(rating), commentContent);
            // Tagging the call with hashCode lets onDestroy cancel it if the screen closes first.
            filmCommentService.addComment(this.hashCode(), request, new SubmitCallback(this));
        }
    }

    void onSubmitSuccess(String msg) {
        // These are the draft keys written by onDestroy; clearing them keeps a sent comment from
        // coming back as a draft.
        PreferenceHelper.getInstance(this).putString("commentContent", "");
        PreferenceHelper.getInstance(this).putFloat("commentRating", 0.0F);
        ((ActivityFilmCommentBinding) binding).filmComment.setText("");
        rating = 0.0F;
        ObjectUtil.getInstance().showToast(this, msg);
        finishWithResult();
    }

    /**
     * 验证评分和评论字数
     */
    private boolean validate() {
        // Null or empty text becomes "", so the length checks below never see null.
        if (ObjectUtil.getInstance().isEmpty(((ActivityFilmCommentBinding) binding).filmComment.getText())) {
            commentContent = "";
        } else {
            commentContent = ((ActivityFilmCommentBinding) binding).filmComment.getText().toString();
        }
        // Checks run in a fixed order and stop at the first failure: rating, then length, then
        // film. The length must be 5 to 120 inclusive, so "abcd" (4 chars) is refused and 121
        // chars is refused.
        if (ObjectUtil.getInstance().isEmpty(rating) || rating <= 0.0F) {
            ObjectUtil.getInstance().showToast(this, ratingFirstTips);
            return false;
        } else if (ObjectUtil.getInstance().isEmpty((Object) commentContent) || commentContent.length() < 5|| commentContent.length() > 120) {
            ObjectUtil.getInstance().showToast(this, commentSizeWarnTips);
            return false;
        } else if (ObjectUtil.getInstance().isEmpty(film) || ObjectUtil.getInstance().isEmpty((Object) film.getFilmId())) {
            ObjectUtil.getInstance().showToast(this, noFilmInfoTips);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared dialog is dismissed and pending calls tagged with this activity are
        // cancelled.
        DialogManager.getInstance().dismiss();
        filmCommentService.cancel(this.hashCode());
        // A draft is saved only when the text is non-blank after trimming. The saved text itself
        // is untrimmed, and the current rating is saved with it.
        if (!ObjectUtil.getInstance().isEmpty(((ActivityFilmCommentBinding) binding).filmComment.getText()) && !ObjectUtil.getInstance().isEmpty((Object) ((ActivityFilmCommentBinding) binding).filmComment.getText().toString().trim())) {
            commentContent = ((ActivityFilmCommentBinding) binding).filmComment.getText().toString();
            PreferenceHelper.getInstance(this).putString("commentContent", commentContent);
            PreferenceHelper.getInstance(this).putFloat("commentRating", rating);
        }
    }


    public void removeComment() {
        FilmRemoveCommentRequest request = new FilmRemoveCommentRequest();
        // The comment id comes from the comment passed in the intent.
        request.commentId = commentVo.getCommentId();
        filmCommentService.removeComment(this.hashCode(), request, new DeleteCallback(this));
    }

    public void finishWithResult(){
        // RESULT_OK tells the calling screen that the comment changed.
        setResult(Activity.RESULT_OK);
        finish();
    }


    //---------------------------------- util --------------------------------//

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        String gradeFormat= getResources().getString(R.string.grades);

        // The bar's value is stored as is, but the label shows the integer level from
        // getRatingLevel rather than the raw float shown by initView.
        this.rating = rating ;
        int ratingLevel =  ObjectUtil.getInstance().getRatingLevel(this.rating);
        ((ActivityFilmCommentBinding) binding).tvRating.setText(String.format(gradeFormat, ratingLevel));
        ((ActivityFilmCommentBinding) binding).tvEvaluate.setText(getRatingText(rating));
    }

    private String getRatingText(float rating) {
        int ratingLevel = ObjectUtil.getInstance().getRatingLevel(rating);

        // Levels map to texts by range: 0 to 2 jicha, 3 to 5 jiaocha, 6 to 7 haixing, 8 to 9
        // henhao, and 10 or more wanmei. For example, level 7 fails the first two checks and
        // returns haixing.
        if (ratingLevel < 3) {
            return getResources().getString(R.string.jicha);

        }
        if (ratingLevel < 6) {
            return getResources().getString(R.string.jiaocha);
        }
        if (ratingLevel < 8) {
            return getResources().getString(R.string.haixing);
        }
        if (ratingLevel < 10) {
      	  		return getResources().getString(R.string.henhao);
      	  }
        return getResources().getString(R.string.wanmei);
    }
}
