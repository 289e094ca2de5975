package com.prisaro.movie.shawshank.time;

/**
 * The gateway's clock minus this device's clock, in milliseconds (0 until TimeSyncer measured it).
 */
public class ServerTime {

    private static volatile long timeDiff;

    public static long getTimeDiff() {
        return timeDiff;
    }

    static void setTimeDiff(long diff) {
        timeDiff = diff;
    }
}
