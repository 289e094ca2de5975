package com.prisaro.movie.seat.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The seats of one section on a grid of rows x columns; level is the seat size level to draw at.
 */
public class FlagSeatMap implements Serializable {
    public String sectionId;
    public String sectionName;
    public int rows;
    public int columns;
    public int level;
    public String[] rowNames;
    public List<FlagSeatMo> seats = new ArrayList<>();
}
