package com.quanonix.ticket.app.presenter.vModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The special offers a cinema gives with its schedules.
 */
public class CinemaSpecialOfferListVo implements Serializable {
    public final List<String> offers = new ArrayList<>();

    public CinemaSpecialOfferListVo(List<String> offers) {
        if (offers != null) {
            this.offers.addAll(offers);
        }
    }
}
