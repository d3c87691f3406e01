package app.log.tree;

import app.log.entry.LogEntry;
import app.log.entry.LogLevel;
import app.log.entry.RingBuffer;

import java.util.Date;

public class BufferLogTree extends k.a.a_2.b_2 {

    private RingBuffer<LogEntry> buffer;

    @Override
    protected void a(int priority, String tag, String message, Throwable t) {
        // Each log call stores one entry stamped with the current time. Tag and throwable are not
        // kept. An unknown priority throws before anything is added.
        LogEntry e = new LogEntry(
                LogLevel.fromPriority(priority),
                new Date(),
                message
        );
        buffer.add(e);

        throw null;
    }

    public RingBuffer<LogEntry> getBuffer() {
        return buffer;
    }
}
