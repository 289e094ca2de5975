package com.quanonix.ticket.app.presenter.intent.params;

import android.content.Intent;

import com.quanonix.ticket.common.intent.IntentBuilder;

/**
 * The action (ActionType) a screen is opened for, as extra "actionType".
 */
public class ActionParams implements IntentBuilder {

    private int type;

    public static ActionParams create() {
        return new ActionParams();
    }

    public ActionParams forType(int type) {
        this.type = type;
        return this;
    }

    @Override
    public Intent toIntent() {
        return new Intent().putExtra("actionType", type);
    }
}
