package com.quanonix.ticket.app.presenter.card;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.quanonix.ticket.app.presenter.content.TitleBarContract;

/**
 * The common title bar (include_header_common_mvvm2): a left icon button, the title and a right
 * text button. The bar's binding reads the icon button's visibility from getIconRes(), its text from
 * getSubtitle(), the right button's visibility from getTextColor() and its text from getTitle(), the
 * title from getButtonText() and the divider's visibility from getBackgroundColor().
 */
public class ExpertInfoViewModel extends BaseObservable implements TitleBarContract.TitleBarView {

    private int iconVisibility;
    private String iconText;
    private int buttonVisibility;
    private String buttonText;
    private String title;
    private int dividerVisibility = View.VISIBLE;
    private Drawable icon;

    public ExpertInfoViewModel(int iconVisibility, String iconText, int buttonVisibility, String buttonText, String title) {
        this.iconVisibility = iconVisibility;
        this.iconText = iconText;
        this.buttonVisibility = buttonVisibility;
        this.buttonText = buttonText;
        this.title = title;
    }

    @Override
    public void setTitle(String title) {
        this.buttonText = title;
        notifyChange();
    }

    @Override
    public String getTitle() {
        return buttonText;
    }

    @Override
    public void setSubtitle(String subtitle) {
        this.iconText = subtitle;
        notifyChange();
    }

    @Override
    public String getSubtitle() {
        return iconText;
    }

    @Override
    public void setBackgroundName(String backgroundName) {
    }

    @Override
    public void setIconRes(int resId) {
        this.iconVisibility = resId;
        notifyChange();
    }

    @Override
    public void setIcon(Drawable icon) {
        this.icon = icon;
        notifyChange();
    }

    @Override
    public void setBackgroundColor(int color) {
        this.dividerVisibility = color;
        notifyChange();
    }

    @Override
    public void setTextColor(int color) {
        this.buttonVisibility = color;
        notifyChange();
    }

    @Override
    public int getTextColor() {
        return buttonVisibility;
    }

    @Override
    public int getIconRes() {
        return iconVisibility;
    }

    @Override
    public String getButtonText() {
        return title;
    }

    @Override
    public Drawable getButtonIcon() {
        return icon;
    }

    @Override
    public int getBackgroundColor() {
        return dividerVisibility;
    }
}
