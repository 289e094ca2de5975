/*
 * Holds one card level's id, name, number, rights text and valid dates for binding, plus two
 * observable flags that each have a second name. Setters fill the fields after construction, and
 * callers fill the valid-date list in place through its getter.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import java.util.ArrayList;
import java.util.List;

/**
 * A card level on the purchase screen, with its valid dates and rights. The level item binding
 * reads enabled/checked/name: the same state as selectable/selected/levelName.
 */
public class LevelViewModel {
    public int levelId;
    private String levelName;
    private int levelNumber;
    private String rightsText;
    private final List<ValidDateVo> validDates = new ArrayList<>();
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    public final ObservableBoolean checked = new ObservableBoolean(false);
    /**
     * These are aliases, not copies: selectable and enabled are one object, so setting either
     * changes both, and selected and checked are shared the same way.
     */
    public final ObservableBoolean selectable = enabled;
    public final ObservableBoolean selected = checked;

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public String getName() {
        return levelName;
    }

    public int getLevelNumber() {
        return levelNumber;
    }

    public void setLevelNumber(String levelNumber) {
        // Integer.parseInt throws NumberFormatException for null, empty or non-digit text such as
        // "3a"; "03" gives 3.
        this.levelNumber = Integer.parseInt(levelNumber);
    }

    /**
     * Returns the held list itself, so adding to it changes this level's dates.
     */
    public List<ValidDateVo> getValidDates() {
        return validDates;
    }

    public String getRightsText() {
        return rightsText;
    }

    public void setRightsText(String rightsText) {
        this.rightsText = rightsText;
    }
}
