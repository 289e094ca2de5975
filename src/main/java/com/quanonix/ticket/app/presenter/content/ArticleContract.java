/*
 * Pairs an article screen's view with its presenter: the presenter takes an Intent through
 * handleIntent, and the view is driven through title, article, refresh and empty-state callbacks.
 */
package com.quanonix.ticket.app.presenter.content;

import android.content.Intent;

import com.b.a.a.a.d;
import com.b.a.a.a_2;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

/**
 * 文章页MVP流程
 */
public interface ArticleContract {

	interface ArticleView extends d {

		void showTitle(String title);

		void showArticle(ArticleVo articleVo);

		void refresh();

		void showEmpty();

	}

	abstract class ArticlePresenter extends a_2<ArticleView> {

		public abstract void handleIntent(Intent intent);

	}

}
