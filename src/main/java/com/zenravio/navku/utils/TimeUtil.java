package com.zenravio.navku.utils;

/**
 * Whether enough time has passed since the last network request; the argument is the elapsed
 * time in milliseconds.
 */
public class TimeUtil {
    private static final long MINUTE = 60 * 1000L;

    public static boolean requsest_Http_Interval_time_10(long elapsed) {
        return requsest_Http_Interval_time_m(elapsed, 10);
    }

    public static boolean requsest_Http_Interval_time_30(long elapsed) {
        return requsest_Http_Interval_time_m(elapsed, 30);
    }

    public static boolean requsest_Http_Interval_time_m(long elapsed, int minutes) {
        return elapsed >= minutes * MINUTE;
    }
}
