package com.quanonix.ticket.app.presenter.helper;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;

import java.util.List;

/**
 * Keeps the section being chosen from and writes a choice of seats the way the gateway takes it.
 */
public class SeatTracker {
    private static final SeatTracker INSTANCE = new SeatTracker();

    private FlagSeatMap section;

    public static SeatTracker getInstance() {
        return INSTANCE;
    }

    public void recordSection(FlagSeatMap section) {
        this.section = section;
    }

    /**
     * The ids joined by "|", each lover seat followed by its other half, e.g. "a|b|c".
     */
    public String getSeatIds(List<FlagSeatMo> seats) {
        StringBuilder ids = new StringBuilder();
        for (FlagSeatMo seat : seats) {
            append(ids, seat.seatMo.seatId);
            if (seat.getLoverFlagSeatMo() != null) {
                append(ids, seat.getLoverFlagSeatMo().seatMo.seatId);
            }
        }
        return ids.toString();
    }

    private void append(StringBuilder ids, String id) {
        if (ids.length() > 0) {
            ids.append('|');
        }
        ids.append(id);
    }
}
