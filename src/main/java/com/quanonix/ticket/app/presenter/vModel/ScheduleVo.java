/*
 * Wraps one show: hall, language, version and times are read from the model, while the film's name
 * and id are passed in separately and can be replaced. Privilege tags become PrivilegeTagSimpleVo
 * rows at construction. Prices are stored in cents and turned into yuan text on demand. The styled
 * price is cached and kept out of serialization; clearSpannableString drops it before the object
 * goes into an intent, and the next read builds it again.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.util.DateFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One show as the schedule list and the seat and order screens use it.
 */
public class ScheduleVo extends BaseObservable implements Serializable {
    private final ScheduleMo mo;
    private String filmName;
    private String filmId;
    /**
     * transient keeps the styled text out of serialization. A deserialized copy has null here,
     * which getShowDisplayPrice treats as not yet built.
     */
    private transient SpannableString displayPrice;
    public List<PrivilegeTagSimpleVo> privilegeTagSimpleVoList = new ArrayList<>();

    public ScheduleVo(ScheduleMo mo, String filmName, String filmId) {
        this.mo = mo;
        this.filmName = filmName;
        this.filmId = filmId;
        if (mo.privilegeTags != null) {
            for (String tag : mo.privilegeTags) {
                privilegeTagSimpleVoList.add(new PrivilegeTagSimpleVo(tag));
            }
        }
    }

    public String getScheduleId() {
        return mo.scheduleId;
    }

    public String getScheduleKey() {
        return mo.scheduleKey;
    }

    public String getHallId() {
        return mo.hallId;
    }

    public String getHallName() {
        return mo.hallName;
    }

    public String getFilmLang() {
        return mo.filmLang;
    }

    public String getFilmVersion() {
        return mo.filmVersion;
    }

    public long getShowTime() {
        return mo.showTime;
    }

    public long getEndTime() {
        return mo.endTime;
    }

    public String getFilmName() {
        return filmName;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public String getFilmId() {
        return filmId;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public boolean isStopSold() {
        return mo.stopSold;
    }

    public String getFilmLangAndVersion() {
        // The two values are joined with one space, so "English" and "3D" give "English 3D".
        return mo.filmLang + " " + mo.filmVersion;
    }

    public String getShowShowTime() {
        return DateFormatter.formatTime(mo.showTime);
    }

    public String getShowEndTime() {
        return DateFormatter.formatTime(mo.endTime);
    }

    /**
     * The price, e.g. "¥35", with the yuan sign smaller.
     */
    public SpannableString getShowDisplayPrice() {
        // Built on the first call and cached, so a later price change in mo is not shown until
        // clearSpannableString runs.
        if (displayPrice == null) {
            displayPrice = new SpannableString("¥" + money(mo.price));
            // The span covers index 0 to 1, which is only the "¥", drawn at 70% of the text size.
            displayPrice.setSpan(new RelativeSizeSpan(0.7f), 0, 1, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return displayPrice;
    }

    /**
     * The price before the cinema's discount, or null when there is none.
     */
    public String getShowOriginalPrice() {
        // Shown only when the original price is strictly higher; equal or lower gives null. For
        // example, original 4500 with price 3500 gives "¥45".
        return mo.originalPrice > mo.price ? "¥" + money(mo.originalPrice) : null;
    }

    /**
     * Drops the text built for the list, which can't go into an intent.
     */
    public void clearSpannableString() {
        displayPrice = null;
    }

    private static String money(long cents) {
        // Amounts are in cents: 3500 gives "35", 3550 gives "35.50" and 5 gives "0.05".
        return cents % 100 == 0 ? String.valueOf(cents / 100) : String.format("%d.%02d", cents / 100, cents % 100);
    }

    /**
     * This getter and the ones below return fixed values: no date, colour 0, nothing shown and
     * resource 0.
     */
    public String getIconfontDate() {
        return null;
    }

    public int getIconfontColor() {
        return 0;
    }

    public boolean isShowIconfontDate() {
        return false;
    }

    public int getTagsResId() {
        return 0;
    }

    public boolean isShowStartDrawable() {
        return false;
    }

    public boolean isShowEndDrawable() {
        return false;
    }

    public Integer getLineStartDrawable() {
        return 0;
    }

    public Integer getLineEndDrawable() {
        return 0;
    }
}
