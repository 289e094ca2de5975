package com.prisaro.movie.seat.model;

import java.io.Serializable;

/**
 * A seat placed on a section's grid, flagged for drawing and choosing.
 */
public class FlagSeatMo implements Serializable {
    public static final int FREE = 0;
    public static final int SOLD = 1;
    public static final int LOCKED = 2;

    public SeatMo seatMo;
    public int row;
    public int column;
    public int flag;
    public boolean selected;
    FlagSeatMo lover;

    public FlagSeatMo(SeatMo seatMo, int row, int column) {
        this.seatMo = seatMo;
        this.row = row;
        this.column = column;
    }

    /**
     * The other half of a lover seat, or null for a single seat.
     */
    public FlagSeatMo getLoverFlagSeatMo() {
        return lover;
    }

    public static void pair(FlagSeatMo left, FlagSeatMo right) {
        left.lover = right;
        right.lover = left;
    }

    public boolean isFree() {
        return flag == FREE;
    }
}
