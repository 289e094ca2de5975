package com.prisaro.mcopsdk.common.util;

/** Stand-in for the gateway SDK's string helpers. */
public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
