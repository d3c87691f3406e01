/*
 * Wraps the Android Log priority constants in an enum, keeping each constant's number in value.
 * fromPriority maps a number back to its constant and throws a RuntimeException for any number
 * outside the six levels.
 */
package app.log.entry;

import android.util.Log;

public enum LogLevel {
    ASSERT(Log.ASSERT),
    DEBUG(Log.DEBUG),
    ERROR(Log.ERROR),
    INFO(Log.INFO),
    VERBOSE(Log.VERBOSE),
    WARN(Log.WARN),
    ;

    public final int value;

    LogLevel(int value) {
        this.value = value;
    }

    public static LogLevel fromPriority(int priority) {
        switch (priority) {
            case Log.VERBOSE: return VERBOSE;
            case Log.DEBUG: return DEBUG;
            case Log.INFO: return INFO;
            case Log.WARN: return WARN;
            case Log.ERROR: return ERROR;
            case Log.ASSERT: return ASSERT;
            default:
                throw new RuntimeException("Unknown log level " + priority);
        }
    }
}
