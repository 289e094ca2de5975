/*
 * Describes the comment screen: a bindable view model holding article info, the comment list, hint
 * and empty-state text, and a presenter that loads, pages and submits comments. Comments reach the
 * view model through setComments or showComments, and text entered on the screen goes back to the
 * presenter through onTextSubmit. The two sides are linked both ways with setPresenter and
 * setView.
 */
package com.quanonix.ticket.app.presenter.content;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quanonix.mvvm.Reloadable;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.j;

public interface CommentContract {

	interface CommentView extends Observable, ViewModel {

		void setTitle(String title);

		TitleBarContract.TitleBarView getTitleBar();

		void setArticleInfo(ArticleInfoExVo articleInfo);

		void setComments(List<FilmCommentVo> comments);

		/**
		 * Unlike getArticleInfo, the comment list getter is not marked Bindable, so layouts are
		 * not notified through it when the list changes.
		 */
		List<FilmCommentVo> getComments();

		void setPresenter(CommentPresenter presenter);

		CommentPresenter getPresenter();

		ExchangeStatePresenter getAdapter();

		j getItemBinding();

		me.tatarka.bindingcollectionadapter.b.a_2 getSelector();

		@Bindable
		String getHint();

		@Bindable
		ArticleInfoExVo getArticleInfo();

		void showComments(List<FilmCommentVo> comments);

		void setMessage(String message);

		@Bindable
		boolean isEmpty();

		@Bindable
		String getEmptyText();

		void setLoading(boolean loading);
	}

	interface CommentPresenter extends Reloadable {

		void loadData();

		void refresh();

		void returnHome();

		void onFilmSelected(FilmSimpleVo item);

		/**
		 * Takes the comment text as a plain String.
		 */
		void onTextSubmit(String comment);

		CommentListView.Listener getListView();

		void setView(CommentView view);

		/**
		 * Takes a row end position rather than a page number.
		 */
		void showPage(int rowEnd);

	}

}
