/*
 * Section id and name; SeatHelper groups seats whose sectionId matches.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;

public class SectionMo implements Serializable {
    public String sectionId;
    public String sectionName;
}
