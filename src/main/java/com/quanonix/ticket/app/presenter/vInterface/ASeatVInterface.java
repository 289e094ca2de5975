/*
 * Declares what the seat screen offers its presenter: showing the film, cinema, time, hall and
 * seat maps, and reacting to seat choice, seat locking and seat checking. It also handles an
 * unpaid order, which can be opened or cancelled. Navigation to goods takes typed
 * CinemaDetailParams, while payment and order detail take a Bundle.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.quanonix.ticket.app.presenter.intent.CinemaDetailParams;

import java.util.List;

/**
 * The seat screen as the seat presenter and its callbacks drive it.
 */
public interface ASeatVInterface {

    /**
     * The listener comes from the view; the presenter does not supply one.
     */
    View.OnClickListener getSeatClickListener();

    Context getContext();

    void loginCancel();

    void receiveFilmName(String filmName);

    void receiveCinemaName(String cinemaName);

    void receiveDateTime(long date, long minute);

    void receiveLanguageAndVision(String language, String type);

    void receiveHallName(String hallName);

    /**
     * Receives every section's map in one list; showSectionSeat shows a single map.
     */
    void receiveSeatList(List<FlagSeatMap> seatMapList);

    void refreshSelectSeatCount(int count);

    void cantSelectCast();

    void receiveSeatListFail(String errorMessage);

    void receiveEmptySeatList();

    void loadingSeat();

    void lockingSeat();

    void lockSeatSuccess();

    void lockSeatFail(String errorMessage);

    void backWillUnLockSeat();

    void selectSeatIsEmpty();

    void goToGood(CinemaDetailParams intentParams);

    void goToPay(Bundle bundle);

    void isCheckSeat();

    void isCheckSeatSuccess();

    void isCheckSeatFail();

    void isNotTodaySchedule(long scheduleDate);

    void showUnPaidOrder();

    void gotoOrderDetail(Bundle bundle);

    void showCancelOrderLoading();

    void cancelOrderFail(String errorMessage);

    void cancelOrderSuccess();

    void showSectionSeat(FlagSeatMap seatMap);

    void showNotice(String message);

    void showErrorMessage(String message);
}
