package com.prisaro.movie.seat.model;

import java.io.Serializable;
import java.util.List;

/**
 * A hall's seats and the sections they are split into.
 */
public class SeatMap implements Serializable {
    public List<SectionMo> sections;
    public List<SeatMo> seats;
}
