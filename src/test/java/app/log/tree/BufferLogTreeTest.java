/*
 * Checks two things: that the application logger, once initialised, writes entries into a
 * BufferLogTree with their level and a "tag : message" text, and that the ring buffer keeps only
 * its newest entries up to its capacity.
 */
package app.log.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.log.entry.LogEntry;
import app.log.entry.LogLevel;
import app.log.entry.RingBuffer;
import com.veldadex.pythagorea.util.TimberLogger;
import org.junit.Test;
import timber.log.Timber;

public class BufferLogTreeTest {

    @Test
    public void appLoggerWritesIntoTheBufferAndUnknownPriorityIsRefused() {
        // Clearing the forest first means the loop below can only find the tree that init plants.
        Timber.uprootAll();
        TimberLogger.INSTANCE.init();
        BufferLogTree tree = null;
        for (Timber.Tree planted : Timber.forest()) {
            if (planted instanceof BufferLogTree) tree = (BufferLogTree) planted;
        }
        TimberLogger.INSTANCE.logError("realm_logger", "Cannot change user");
        RingBuffer<LogEntry> buffer = tree.getBuffer();
        assertEquals(1, buffer.size());
        assertEquals(LogLevel.ERROR, buffer.get(0).level);
        assertEquals("realm_logger : Cannot change user", buffer.get(0).message);

        // Priority 1 maps to no log level, so the tree throws, and the second size check shows
        // nothing was stored.
        assertThrows(RuntimeException.class, () -> Timber.log(1, "no such level"));
        assertEquals(1, buffer.size());
    }

    @Test
    public void bufferKeepsTheNewestEntries() {
        RingBuffer<Integer> buffer = new RingBuffer<>(3);
        // Capacity 3 and five adds leave 3, 4, 5, so index 0 holds the oldest entry kept.
        for (int i = 1; i <= 5; i++) buffer.add(i);
        assertEquals(3, buffer.size());
        assertEquals(3, (int) buffer.get(0));
        assertEquals(5, (int) buffer.get(2));
    }
}
