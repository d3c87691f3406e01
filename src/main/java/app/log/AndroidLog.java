package app.log;

/**
 * The log level values LogLevel carries: android.util.Log's priorities.
 */
public final class AndroidLog {
    public static final int tmb_log_level_verbose = 2;
    public static final int tmb_log_level_debug = 3;
    public static final int tmb_log_level_info = 4;
    public static final int tmb_log_level_warn = 5;
    public static final int tmb_log_level_error = 6;
    public static final int tmb_log_level_assert = 7;
}
