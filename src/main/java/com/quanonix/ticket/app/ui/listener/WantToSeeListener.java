package com.quanonix.ticket.app.ui.listener;

/**
 * Told when the gateway has taken the user's "want to see" for a film.
 */
public interface WantToSeeListener {

    void onWantToSeeClick();
}
