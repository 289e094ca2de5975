package com.quanonix.ticket.app.presenter.action.type;

/**
 * The kinds of action a screen is opened for.
 */
public final class ActionType {
    /** bind a member card to the account */
    public static final int ACTION_ID = 1;
}
