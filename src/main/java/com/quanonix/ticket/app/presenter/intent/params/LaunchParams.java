package com.quanonix.ticket.app.presenter.intent.params;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

/**
 * What the member-card screen shows: its page type (the item layout: listitem_member_card for the
 * user's cards, listitem_member_card_create for a cinema's cards on sale) and the cinema.
 */
public class LaunchParams {
    public CinemaVo cinema;
    public int pageType;
}
