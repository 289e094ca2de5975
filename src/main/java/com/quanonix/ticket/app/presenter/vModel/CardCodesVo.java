package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.ui.adapter.CodesPageAdapter;

import java.util.Collections;

/**
 * A card's codes shown for use at the cinema: its cinema, its number, one page per code.
 */
public class CardCodesVo {
    public final String cinemaName;
    public final String cardNumber;

    public CardCodesVo(String cinemaName, String cardNumber, CodesPageAdapter adapter) {
        this.cinemaName = cinemaName;
        this.cardNumber = cardNumber;
        if (adapter != null) {
            adapter.setCodes(Collections.singletonList(cardNumber));
        }
    }
}
