package com.quanonix.ticket.app.ui.activity;

/** An activity helper that {@code ComponentFactory} creates; it holds nothing yet. */
public class ActivityHelper {
}
