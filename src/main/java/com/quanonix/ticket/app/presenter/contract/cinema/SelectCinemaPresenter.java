package com.quanonix.ticket.app.presenter.contract.cinema;

import com.quanonix.ticket.app.presenter.content.CinemaListContract;

/**
 * The cinema selection: the cinemas around the user's location; choosing one stores it and
 * returns it to the caller.
 */
public interface SelectCinemaPresenter extends CinemaListContract.CinemaListPresenter {

    /** the link id of the cinema selected so far, or null */
    void setCinemaId(String cinemaId);
}
