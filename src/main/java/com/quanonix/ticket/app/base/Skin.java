package com.quanonix.ticket.app.base;

import android.content.Context;
import android.graphics.Color;

import com.quanonix.ticket.app.presenter.support.AppConstants;
import com.quanonix.ticket.common.preference.PreferenceHelper;
import com.quanonix.ticket.common.skin.SkinButtonSelector;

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

    /** Next/confirm buttons' background. */
    public SkinButtonSelector getSkinBtNextSelectorModule() {
        return themeSelector();
    }

    /** Buy buttons' text colour. */
    public SkinButtonSelector getSkinBtnBuyColorSelectorModule() {
        return themeSelector();
    }

    /** Plain buttons' background. */
    public SkinButtonSelector getSkinBtnDefaultSelectorModule() {
        return themeSelector();
    }

    public SkinButtonSelector getSkinBgCircleCornerPrivilegeSelectorModule() {
        return themeSelector();
    }

    public SkinButtonSelector getSkinFilmTypeSelectorModule() {
        return themeSelector();
    }

    public SkinButtonSelector getSkinBtnSelectCommonTextSelectorModule() {
        return themeSelector();
    }

    public SkinButtonSelector getSkinTvCommentSelector() {
        return themeSelector();
    }

    /** Main tabs' labels: the theme colour when selected (enabled), grey otherwise. */
    public SkinButtonSelector getSkinTabMainSelectorModule() {
        return themeColor == null ? null : new SkinButtonSelector(themeColor, themeColor, Color.GRAY);
    }

    /** The theme colour for every state but disabled (grey); none without a theme colour. */
    private SkinButtonSelector themeSelector() {
        return themeColor == null ? null : new SkinButtonSelector(themeColor, themeColor, Color.LTGRAY);
    }

    public static Skin load(Context context) {
        Skin skin = PreferenceHelper.getObject(context, AppConstants.skinVoKey, Skin.class);
        return skin != null ? skin : new Skin();
    }
}
