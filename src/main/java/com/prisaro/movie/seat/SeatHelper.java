package com.prisaro.movie.seat;

import android.content.Context;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;
import com.prisaro.movie.seat.model.SeatMap;
import com.prisaro.movie.seat.model.SeatMo;
import com.prisaro.movie.seat.model.SectionMo;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Seat helper: turns a hall's seat map into one flagged grid per section, flags seats sold or
 * locked by server time, switches sections and checks a selection before it is locked.
 */
public class SeatHelper {
    private final SeatMap seatMap;
    private final int screenLevel;
    private final long timeDiff;

    public SeatHelper(SeatMap seatMap, Context context, int screenLevel, long timeDiff) {
        this.seatMap = seatMap;
        this.screenLevel = screenLevel;
        this.timeDiff = timeDiff;
    }

    /**
     * One flagged map per section, in the order of the sections; seats of no known section form
     * one map of their own.
     */
    public List<FlagSeatMap> buildSectionMaps() {
        List<FlagSeatMap> maps = new ArrayList<>();
        List<SeatMo> seats = seatMap.seats == null ? new ArrayList<SeatMo>() : seatMap.seats;
        List<SeatMo> rest = new ArrayList<>(seats);
        if (seatMap.sections != null) {
            for (SectionMo section : seatMap.sections) {
                List<SeatMo> sectionSeats = new ArrayList<>();
                for (SeatMo seat : seats) {
                    if (section.sectionId != null && section.sectionId.equals(seat.sectionId)) {
                        sectionSeats.add(seat);
                    }
                }
                rest.removeAll(sectionSeats);
                maps.add(buildMap(section.sectionId, section.sectionName, sectionSeats));
            }
        }
        if (!rest.isEmpty() || maps.isEmpty()) {
            maps.add(buildMap(null, null, rest));
        }
        return flagSeats(maps, screenLevel);
    }

    /**
     * Flags every seat again by the current server time (a lock that ran out frees its seat) and
     * sets the drawing level.
     */
    public List<FlagSeatMap> flagSeats(List<FlagSeatMap> maps, int level) {
        if (maps == null) {
            return null;
        }
        long now = System.currentTimeMillis() + timeDiff;
        for (FlagSeatMap map : maps) {
            map.level = level;
            for (FlagSeatMo seat : map.seats) {
                SeatMo mo = seat.seatMo;
                if (mo.status == FlagSeatMo.SOLD) {
                    seat.flag = FlagSeatMo.SOLD;
                } else if (mo.status == FlagSeatMo.LOCKED && mo.lockEndTime > now) {
                    seat.flag = FlagSeatMo.LOCKED;
                } else {
                    seat.flag = FlagSeatMo.FREE;
                }
                if (!seat.isFree()) {
                    seat.selected = false;
                }
            }
        }
        return maps;
    }

    /**
     * A section being shown anew starts with no seat chosen.
     */
    public void clearSelection(FlagSeatMap map) {
        for (FlagSeatMo seat : map.seats) {
            seat.selected = false;
        }
    }

    /**
     * True when every chosen seat, and the other half of a chosen lover seat, is still free.
     */
    public boolean areSeatsFree(List<FlagSeatMo> selected) {
        if (selected == null) {
            return false;
        }
        long now = System.currentTimeMillis() + timeDiff;
        for (FlagSeatMo seat : selected) {
            if (!isFree(seat, now) || (seat.getLoverFlagSeatMo() != null && !isFree(seat.getLoverFlagSeatMo(), now))) {
                return false;
            }
        }
        return true;
    }

    private boolean isFree(FlagSeatMo seat, long now) {
        SeatMo mo = seat.seatMo;
        return seat.isFree() && mo.status != FlagSeatMo.SOLD && !(mo.status == FlagSeatMo.LOCKED && mo.lockEndTime > now);
    }

    private FlagSeatMap buildMap(String sectionId, String sectionName, List<SeatMo> seats) {
        FlagSeatMap map = new FlagSeatMap();
        map.sectionId = sectionId;
        map.sectionName = sectionName;
        TreeSet<Integer> rows = new TreeSet<>();
        int minColumn = Integer.MAX_VALUE;
        int maxColumn = Integer.MIN_VALUE;
        for (SeatMo seat : seats) {
            rows.add(seat.row);
            minColumn = Math.min(minColumn, seat.column);
            maxColumn = Math.max(maxColumn, seat.column);
        }
        List<Integer> rowList = new ArrayList<>(rows);
        map.rows = rowList.size();
        map.columns = seats.isEmpty() ? 0 : maxColumn - minColumn + 1;
        map.rowNames = new String[map.rows];
        for (SeatMo seat : seats) {
            int row = rowList.indexOf(seat.row);
            map.rowNames[row] = seat.rowName;
            map.seats.add(new FlagSeatMo(seat, row, seat.column - minColumn));
        }
        for (FlagSeatMo left : map.seats) {
            if (left.seatMo.loverType != 1) {
                continue;
            }
            for (FlagSeatMo right : map.seats) {
                if (right.seatMo.loverType == 2 && right.row == left.row && right.column == left.column + 1) {
                    FlagSeatMo.pair(left, right);
                }
            }
        }
        return map;
    }
}
