/*
 * Fixed-capacity circular list: start marks the oldest slot and count the filled ones, so once the
 * buffer is full, add overwrites the oldest slot.
 */
package app.log.entry;

public class RingBuffer<T> {

    private final Object[] items;
    private int start;
    private int count;

    public RingBuffer(int capacity) {
        items = new Object[capacity];
    }

    /**
     * Once the buffer is full, the oldest item is dropped.
     */
    public void add(T item) {
        // Example with capacity 3: adding a, b, c, d writes d over a at slot 0 and moves start to
        // 1, so get(0) returns b. A capacity of zero makes this modulo divide by zero.
        items[(start + count) % items.length] = item;
        if (count < items.length) {
            count++;
        } else {
            start = (start + 1) % items.length;
        }
    }

    /**
     * Index 0 is the oldest item kept.
     */
    @SuppressWarnings("unchecked")
    public T get(int index) {
        if (index < 0 || index >= count) {
            throw new IndexOutOfBoundsException("Index " + index + ", size " + count);
        }
        return (T) items[(start + index) % items.length];
    }

    public int size() {
        return count;
    }
}
