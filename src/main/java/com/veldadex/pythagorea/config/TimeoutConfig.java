/*
 * Three fixed timeouts (1 minute, 40 seconds, 15 seconds), each a Kotlin Pair of an amount and its
 * TimeUnit, are built once in the static initializer and read through static getters.
 */
package com.veldadex.pythagorea.config;

import kotlin.Pair;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfig {
    /**
     * The first component is the count and the second its unit; for example,
     * TimeUnit.MINUTES.toMillis(1L) turns this pair into 60000 ms.
     */
    private static final Pair<Long, TimeUnit> minuteTimeout;
    private static final Pair<Long, TimeUnit> fortySecondsTimeout;
    private static final Pair<Long, TimeUnit> fifteenSecondsTimeout;

    public static final Pair<Long, TimeUnit> getMinuteTimeout() {
        return minuteTimeout;
    }

    public static final Pair<Long, TimeUnit> getFortySecondsTimeout() {
        return fortySecondsTimeout;
    }

    public static final Pair<Long, TimeUnit> getFifteenSecondsTimeout() {
        return fifteenSecondsTimeout;
    }

    static {
        minuteTimeout = new Pair<Long, TimeUnit>(1L, TimeUnit.MINUTES);
        fortySecondsTimeout = new Pair<Long, TimeUnit>(40L, TimeUnit.SECONDS);
        fifteenSecondsTimeout = new Pair<Long, TimeUnit>(15L, TimeUnit.SECONDS);
    }
}
