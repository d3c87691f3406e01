package app.log.entry;

/**
 * Holds the entries that BufferLogTree adds, one per log call.
 */
public class RingBuffer<T> {

    public void add(T item) {
        throw null;
    }

    public T get(int index) {
        throw null;
    }

    public int size() {
        throw null;
    }
}
