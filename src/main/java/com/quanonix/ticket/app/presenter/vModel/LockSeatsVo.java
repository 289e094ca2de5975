package com.quanonix.ticket.app.presenter.vModel;

import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.shawshank.time.ServerTime;
import com.quanonix.ticket.app.presenter.helper.SeatTracker;
import com.quanonix.ticket.biz.model.LockSeatsMo;

import java.io.Serializable;
import java.util.List;

/**
 * Seats locked for the user: the lock order, its end, and the seats' ids ("a|b") and names.
 */
public class LockSeatsVo implements Serializable {
    private final String lockOrderId;
    private final long endTime;
    public final String selectedSeatIds;
    public final String selectedSeatNames;

    public LockSeatsVo(LockSeatsMo mo, List<FlagSeatMo> seats) {
        lockOrderId = mo.lockOrderId;
        endTime = mo.endTime;
        selectedSeatIds = SeatTracker.getInstance().getSeatIds(seats);
        StringBuilder names = new StringBuilder();
        for (FlagSeatMo seat : seats) {
            appendName(names, seat);
            if (seat.getLoverFlagSeatMo() != null) {
                appendName(names, seat.getLoverFlagSeatMo());
            }
        }
        selectedSeatNames = names.toString();
    }

    private static void appendName(StringBuilder names, FlagSeatMo seat) {
        if (names.length() > 0) {
            names.append('|');
        }
        names.append(seat.seatMo.rowName).append('-').append(seat.seatMo.columnName);
    }

    /** the number of locked seats (a lover seat counts two) */
    public int getSeatCount() {
        return selectedSeatIds.isEmpty() ? 0 : selectedSeatIds.split("\\|").length;
    }

    public String getLockOrderId() {
        return lockOrderId;
    }

    /**
     * The time (ms) the lock still holds, by server time; 0 or less once it ended.
     */
    public long getEndTime() {
        return endTime - (System.currentTimeMillis() + ServerTime.getTimeDiff());
    }
}
