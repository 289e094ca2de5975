/*
 * Copies a promotion's name, tag and short tag out of its model once, at construction, into final
 * fields that the getters return.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.BaseObservable;

import com.quanonix.ticket.biz.model.ActivitySimpleMo;

import java.io.Serializable;

/**
 * A cinema's activity (promotion) as its strip shows it.
 */
public class ActivitySimpleVo extends BaseObservable implements Serializable {
    private final String activityName;
    private final String tag;
    private final String shortActivityTag;

    /**
     * mo must not be null, because its three fields are read directly.
     */
    public ActivitySimpleVo(ActivitySimpleMo mo) {
        activityName = mo.activityName;
        tag = mo.tag;
        shortActivityTag = mo.shortActivityTag;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getTag() {
        return tag;
    }

    public String getShortActivityTag() {
        return shortActivityTag;
    }
}
