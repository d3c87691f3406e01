package com.veldadex.pythagorea.config;

import f.p;

import java.util.concurrent.TimeUnit;

public final class TimeoutConfig {
    /**
     * Each timeout pairs an amount with its unit, so callers must read both parts; for example
     * (40, SECONDS) means forty seconds, not forty of some other unit.
     */
    private static final p<Long, TimeUnit> minuteTimeout;
    private static final p<Long, TimeUnit> fortySecondsTimeout;
    private static final p<Long, TimeUnit> fifteenSecondsTimeout;

    public static final p<Long, TimeUnit> getMinuteTimeout() {
        return minuteTimeout;
    }

    public static final p<Long, TimeUnit> getFortySecondsTimeout() {
        return fortySecondsTimeout;
    }

    public static final p<Long, TimeUnit> getFifteenSecondsTimeout() {
        return fifteenSecondsTimeout;
    }

    static {
        // One minute expressed as 1 with MINUTES rather than 60 with SECONDS.
        minuteTimeout = new p<Long, TimeUnit>(1L, TimeUnit.MINUTES);
        fortySecondsTimeout = new p<Long, TimeUnit>(40L, TimeUnit.SECONDS);
        fifteenSecondsTimeout = new p<Long, TimeUnit>(15L, TimeUnit.SECONDS);
    }
}
