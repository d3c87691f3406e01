/*
 * Holds one log message with its level and the time it was recorded; Lombok generates the
 * constructor.
 */
package app.log.entry;

import java.util.Date;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class LogEntry {
    public final LogLevel level;
    public final Date timestamp;
    public final String message;
}
