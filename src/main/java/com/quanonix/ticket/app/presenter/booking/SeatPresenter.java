/*
 * Declares what a seat selection presenter must do: loading and refreshing seats, changing
 * sections, confirming or cancelling a selection and showing errors. attachView takes a
 * CallbackDispatcher as well as the Bundle and Intent and passes it on to handleIntent. A private
 * restoreState then calls handleIntent, dismiss and loadSeatMap in that order. release passes the
 * isHome flag to the inherited onDestroy.
 */
package com.quanonix.ticket.app.presenter.booking;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.seat.model.FlagSeatMo;
import com.mvp.base.presenter.BasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.ASeatVInterface;
import com.quanonix.ticket.common.callbackDiscreteness.CallbackDispatcher;

import java.util.List;

public abstract class SeatPresenter extends BasePresenter<ASeatVInterface> {
    /**
     * A public constant with its paired constant DELAY_SHORT. This one is ten times the short one,
     * 2000 against 200.
     */
    public static final int DELAY_LONG = 2000;
    public static final int DELAY_SHORT = 200;

    public abstract void loadData();

    public abstract Bundle buildState(Bundle bundle);

    public abstract void onBack();

    public abstract boolean isSeatSelected();

    public abstract void refresh();

    public abstract void refreshSeats();

    public abstract void onSeatChanged(int position);

    /**
     * Takes the seat list together with an index, so the subclass can show one particular entry of
     * that list.
     */
    public abstract void showSeats(List<FlagSeatMo> list, int index);

    public abstract void dismiss();

    public abstract void showError();

    public abstract void cancelSelection();

    public abstract void selectLastSection();

    public abstract void confirmSeats();

    public abstract void loadSeatMap();

    /**
     * Drops the view; subclasses also cancel their requests.
     */
    public void release(boolean isHome) {
        // Forwards the flag unchanged, so what isHome changes is decided by the inherited
        // onDestroy and by any override of it.
        onDestroy(isHome);
    }

    /**
     * The only place subclasses receive the CallbackDispatcher. A subclass that needs it must keep
     * it here.
     */
    protected abstract void handleIntent(Bundle bundle, Intent intent, CallbackDispatcher callback);

    public void attachView(ASeatVInterface vi, Bundle b, Intent intent, CallbackDispatcher callback) {
        super.attachView(vi);
        restoreState(b, intent, callback);
    }

    /**
     * Order: handleIntent, then dismiss, then the seat map is loaded.
     */
    private void restoreState(Bundle b, Intent intent, CallbackDispatcher callback) {
        handleIntent(b, intent, callback);
        dismiss();
        loadSeatMap();
    }

}
