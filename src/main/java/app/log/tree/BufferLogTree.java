/*
 * Timber tree that keeps the last 500 messages in memory, each stamped with the time it was
 * logged; tag and throwable are dropped. getBuffer returns the live buffer itself.
 */
package app.log.tree;

import app.log.entry.LogEntry;
import app.log.entry.LogLevel;
import app.log.entry.RingBuffer;

import java.util.Date;

public class BufferLogTree extends timber.log.Timber.Tree {

    private final RingBuffer<LogEntry> buffer = new RingBuffer<>(500);

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        buffer.add(new LogEntry(
                LogLevel.fromPriority(priority),
                new Date(),
                message
        ));
    }

    public RingBuffer<LogEntry> getBuffer() {
        return buffer;
    }
}
