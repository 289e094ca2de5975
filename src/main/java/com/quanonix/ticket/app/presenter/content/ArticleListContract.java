/*
 * Declares the two sides of the article list screen's data binding: a bindable view model holding
 * articles, ads, banners and loading flags, and a presenter that reacts to clicks, paging,
 * refreshes and activity results. Each side keeps a reference to the other, set through
 * setPresenter and setView. Values reach the view model through plain setters, while layouts read
 * them through the getters marked Bindable.
 */
package com.quanonix.ticket.app.presenter.content;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.widget.ListView;

import com.quanonix.mvvm.Reloadable;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleColumnsVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.BannerVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.j;

public interface ArticleListContract {

	interface ArticleListView extends Observable, ViewModel {
		void setArticles(ArticlesVo articles);

		/**
		 * setAds feeds the bindable getAds, so ads come in through the setter and reach the layout
		 * through the getter.
		 */
		void setAds(List<AdVo> ads);

		/**
		 * Because the view model is an Observable, an implementation has to notify a property
		 * change whenever the value behind a Bindable getter changes, or the layout keeps showing
		 * the old value.
		 */
		@Bindable
		List<AdVo> getAds();

		@Bindable
		boolean isEmpty();

		@Bindable
		boolean isLoading();

		@Bindable
		boolean isRefreshing();

		void setLoading(boolean b);

		/**
		 * Besides the bound data, the view model is also handed the concrete ListView and, below,
		 * the BannerView widget.
		 */
		void setListView(ListView listView);

		@Bindable
		j getItemBinding();

		ExchangeStatePresenter getAdapter();

		void setPresenter(ArticleListPresenter presenter);

		ArticleListPresenter getPresenter();

		TitleBarContract.TitleBarView getTitleBar();

		void setBannerView(BannerView bannerView);

		BannerView.Adapter getBannerAdapter();

		void setBannerItems(List<BannerVo> bannerItems);

		@Bindable
		List<ArticleColumnsVo> getBanners();

		@Bindable
		List<BannerVo> getBannerItems();

		String getTitle();
	}

	/**
	 * The presenter also takes reload requests through Reloadable and article column events
	 * through the ArticleColumnListener it extends.
	 */
	interface ArticleListPresenter extends Reloadable, ArticleColumnsVo.ArticleColumnListener {
		CommentListView.Listener getListView();

		void refresh();

		void onAdClick(AdVo item);

		void onArticleClick(ArticleExVo item);

		void onItemClick(BannerVo item);

		/**
		 * Takes the same arguments as Activity.onActivityResult, so a hosting activity can pass
		 * its results straight through.
		 */
		void onActivityResult(int requestCode, int resultCode, Intent data);

		void setView(ArticleListView view);

		void loadMore();

		void release();

		Activity getActivity();
	}

}
