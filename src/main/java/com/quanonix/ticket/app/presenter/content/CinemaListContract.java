/*
 * Defines the cinema list screen as a bindable view model plus a presenter that loads, pages,
 * refreshes, reloads and selects cinemas. The view model exposes the cinema list, the title bar,
 * and first-index and count values to layouts, and is also handed a ListView and a map widget. The
 * presenter and the view model point at each other through setPresenter and setView.
 */
package com.quanonix.ticket.app.presenter.content;

import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.widget.ListView;

import com.amap.api.maps2d.MapView;
import com.quanonix.mvvm.Reloadable;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.presenter.card.ExchangeStatePresenter;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

import me.tatarka.bindingcollectionadapter.j;

public interface CinemaListContract {

	interface CinemaListView extends Observable, ViewModel {

		void setCinemas(List<CinemaVo> cinemas);

		@Bindable
		List<CinemaVo> getCinemas();

		@Bindable
		TitleBarContract.TitleBarView getTitleBar();

		@Bindable
		int getFirstIndex();

		@Bindable
		int getCount();

		void setListView(ListView listView);

		j getItemBinding();

		ExchangeStatePresenter getItemsAdapter();

		void setPresenter(CinemaListPresenter presenter);

		CinemaListPresenter getPresenter();

		void scrollToTop();

		/**
		 * Although the parameter is named address, it takes the AMap 2D MapView widget.
		 */
		void setMapView(MapView address);

	}

	interface CinemaListPresenter extends Reloadable {

		void loadData();

		void refresh();

		void returnHome();

		void selectCinema(CinemaVo item);

		void loadMore();

		CinemaListView getView();

		void setView(CinemaListView view);

		void setLoading(boolean isloading);

		void reloadAll();

		void onActivityResult(int requestCode, int resultCode, Intent data);
	}

}
