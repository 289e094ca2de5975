package com.quanonix.ticket.app.base;

import android.content.Context;

import com.quanonix.ticket.app.presenter.support.AppConstants;
import com.quanonix.ticket.common.preference.PreferenceHelper;

/**
 * The app's skin: theme colour, navigation-bar background and the sold-seat icon, stored as JSON
 * under AppConstants.skinVoKey. Without a stored skin every value is unset (null), and views keep
 * their layout's own look.
 */
public class Skin {

    public Integer themeColor;
    public String bg_navi;
    public String seat_sold;

    public Integer getSkinThemeColor() {
        return themeColor;
    }

    public static Skin load(Context context) {
        Skin skin = PreferenceHelper.getObject(context, AppConstants.skinVoKey, Skin.class);
        return skin != null ? skin : new Skin();
    }
}
