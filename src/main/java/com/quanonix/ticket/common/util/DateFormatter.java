package com.quanonix.ticket.common.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts. Every time value is epoch milliseconds.
 */
public final class DateFormatter {

    private DateFormatter() {
    }

    public static String formatDate(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    /**
     * "yyyy-MM-dd" with the year, else "MM-dd".
     */
    public static String formatDate(long millis, boolean withYear) {
        return formatDate(millis, withYear ? "yyyy-MM-dd" : "MM-dd");
    }

    public static String formatShortDate(long millis) {
        return formatDate(millis, "MM-dd");
    }

    public static String formatTime(long millis) {
        return formatDate(millis, "HH:mm");
    }

    /**
     * A millisecond count written as text, formatted with the pattern; text that is no number is
     * returned as it is.
     */
    public static String format(String millis, String pattern) {
        try {
            return formatDate(Long.parseLong(millis), pattern);
        } catch (NumberFormatException e) {
            return millis;
        }
    }

    public static boolean isExpired(long millis) {
        return millis < System.currentTimeMillis();
    }

    public static boolean isNotToday(long millis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(millis);
        return now.get(Calendar.YEAR) != then.get(Calendar.YEAR)
                || now.get(Calendar.DAY_OF_YEAR) != then.get(Calendar.DAY_OF_YEAR);
    }
}
