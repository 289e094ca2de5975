package com.quanonix.ticket.app.presenter.util;

import java.util.Arrays;

/**
 * Splits a film's version mark into the one or two parts a TitleMarkView shows.
 */
public class MarkTextProvider {

    private static final String[] DIMENSIONS = {"2D", "3D", "4D"};

    /**
     * A joined version such as "IMAX3D" gives {"IMAX", "3D"}; a bare dimension or any other mark
     * gives one part; null or blank gives null.
     */
    public static String[] getDefaultMark(String mark) {
        if (mark == null || mark.trim().length() == 0) {
            return null;
        }
        mark = mark.trim();
        for (String dimension : DIMENSIONS) {
            if (mark.length() > dimension.length() && mark.toUpperCase().endsWith(dimension)) {
                String head = mark.substring(0, mark.length() - dimension.length()).trim();
                return new String[] {head, mark.substring(mark.length() - dimension.length())};
            }
        }
        return new String[] {mark};
    }

    /**
     * A version already separated by a space, comma, '|' or '/' (such as "IMAX|3D") gives its
     * first two parts.
     */
    public static String[] getAlternateMark(String mark) {
        if (mark == null || mark.trim().length() == 0) {
            return null;
        }
        String[] parts = mark.trim().split("[\\s,|/]+");
        return Arrays.copyOf(parts, Math.min(parts.length, 2));
    }
}
