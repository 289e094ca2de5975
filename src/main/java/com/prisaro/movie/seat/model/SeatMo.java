package com.prisaro.movie.seat.model;

import java.io.Serializable;

/**
 * One seat of a hall as the gateway sends it. status: 0 free, 1 sold, 2 locked (until lockEndTime,
 * server time). loverType: 0 single seat, 1 left half and 2 right half of a lover seat.
 */
public class SeatMo implements Serializable {
    public String seatId;
    public String sectionId;
    public String rowName;
    public String columnName;
    public int row;
    public int column;
    public int status;
    public long lockEndTime;
    public int loverType;

    public boolean isLover() {
        return loverType != 0;
    }
}
