/*
 * Links the home screen's view model and presenter: the presenter is handed its Activity, its
 * HomeView and a CommentHandler through onActivity, onModel and onCommentView, while the view
 * offers release and the presenter offers finish for teardown.
 */
package com.quanonix.ticket.app.presenter.content;

import android.app.Activity;

import com.quanonix.mvvm.Reloadable;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.presenter.comment.CommentHandler;

public interface HomeContract {

    interface HomeView extends ViewModel {
        void setPresenter(HomePresenter presenter);

        HomePresenter getPresenter();

        void refreshView();

		void release();

	}

    interface HomePresenter extends Reloadable {
        void returnToHome();

        Activity getActivity();

		void onActivity(Activity activity);

		void onModel(HomeView model);

		void onCommentView(CommentHandler view);

		void finish();

	}

}
