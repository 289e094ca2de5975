/*
 * Describes a bindable title bar view model holding a title, subtitle, text and background colors,
 * an icon and a button text and icon.
 */
package com.quanonix.ticket.app.presenter.content;

import android.databinding.Bindable;
import android.databinding.Observable;
import android.graphics.drawable.Drawable;

import com.quanonix.mvvm.ViewModel;

/**
 * 顶部TitleBar MVVM流程
 */
public interface TitleBarContract {

	interface TitleBarView extends Observable, ViewModel {

		void setTitle(String title);

		@Bindable
		String getTitle();

		void setSubtitle(String subtitle);

		@Bindable
		String getSubtitle();

		void setBackgroundName(String backgroundName);

		/**
		 * The icon can be set as a resource id or as a Drawable, but only the resource id has a
		 * bindable getter.
		 */
		void setIconRes(int resId);

		void setIcon(Drawable icon);

		void setBackgroundColor(int color);

		void setTextColor(int color);

		@Bindable
		int getTextColor();

		@Bindable
		int getIconRes();

		@Bindable
		String getButtonText();

		@Bindable
		Drawable getButtonIcon();

		@Bindable
		int getBackgroundColor();
	}

}
