/*
 * Models skin selection as a bindable view model and a presenter that is told which index was
 * chosen. The view model tracks the current skin with its title, name, description and icon, and
 * keeps a current skin index apart from a default index. Only the getters marked Bindable update
 * layouts, so the default index is read without change notification.
 */
package com.quanonix.ticket.app.presenter.content;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quanonix.mvvm.Reloadable;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.base.Skin;

public interface SkinContract {

	interface SkinView extends Observable, ViewModel {

		void setSkinIndex(int index);

		void setSkin(Skin s);

		@Bindable
		Skin getSkin();

		void setSkinTitle(String title);

		@Bindable
		String getSkinTitle();

		void setSkinName(String skinName);

		@Bindable
		String getSkinName();

		@Bindable
		String getSkinDescription();

		void setSkinIconRes(int iconRes);

		@Bindable
		int getSkinIndex();

		void setSelectedIndex(int index);

		int getDefaultSkinIndex();

		void setDefaultSkinIndex(int defaultIndex);

		void setSkinVisible(boolean visible);

		@Bindable
		boolean isEnabled();

		void setPresenter(SkinPresenter presenter);

		SkinPresenter getPresenter();
	}

	interface SkinPresenter extends Reloadable {

		/**
		 * The selected index is passed in under the name defaultIndex.
		 */
		void onSkinSelected(int defaultIndex);

	}

}
