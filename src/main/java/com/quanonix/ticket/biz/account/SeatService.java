package com.quanonix.ticket.biz.account;

import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.common.shawshank.ResultCallback;

/**
 * A schedule's seat map, locking seats and giving a lock up; requests are tagged with key so
 * cancel(key) drops their answers.
 */
public interface SeatService {

    void loadSeatMap(int key, String cinemaLinkId, String hallId, String scheduleId, String scheduleKey,
                     ResultCallback<SeatMapMo> callback);

    /**
     * seatIds joined by "|".
     */
    void lockSeats(int key, String cinemaLinkId, String scheduleId, String seatIds, String scheduleKey,
                   ResultCallback<LockSeatsMo> callback);

    /**
     * Gives up a lock order of the user: the gateway answers once its seats are free again.
     */
    void queryLockOrder(int key, String cinemaLinkId, String lockOrderId, ResultCallback<BaseMo> callback);

    void cancel(int key);
}
