package com.quanonix.ticket.common.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class StringUtil {

    private StringUtil() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /**
     * Splits a "a|b|c" list (the form the account info stores codes in) into its parts.
     */
    public static List<String> splitToList(String s) {
        if (isEmpty(s)) {
            return new ArrayList<>();
        }
        return new ArrayList<>(Arrays.asList(s.split("\\|")));
    }
}
