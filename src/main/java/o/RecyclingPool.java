package o;

/**
 * A fixed-size pool of reusable entries. An empty pool refills itself with new entries made from
 * its template (refillRatio of its capacity); a full pool doubles its capacity on release.
 */
public final class RecyclingPool<T extends RecyclingPool.Entry> {
    private static int nextPoolId = 0;

    /** The share of the capacity that an empty pool refills with new entries (0..1). */
    public float refillRatio = 1.0f;

    private final T template;
    private int capacity;
    private Object[] entries;
    private int top;

    /** An entry of a pool: it knows how to make a fresh instance of its own type. */
    public abstract static class Entry {
        public static final int NO_OWNER = -1;
        int owner = NO_OWNER;

        protected abstract Entry newEntry();
    }

    private RecyclingPool(int capacity, T template) {
        if (capacity <= 0) {
            throw new IllegalArgumentException("Pool capacity must be greater than 0");
        }
        this.capacity = capacity;
        this.entries = new Object[capacity];
        this.top = 0;
        this.template = template;
        refill(1.0f);
    }

    public static synchronized <T extends Entry> RecyclingPool<T> create(int capacity, T template) {
        RecyclingPool<T> pool = new RecyclingPool<>(capacity, template);
        pool.id = nextPoolId++;
        return pool;
    }

    private int id = Entry.NO_OWNER;

    @SuppressWarnings("unchecked")
    private void refill(float ratio) {
        int count = (int) (capacity * ratio);
        if (count < 1) {
            count = 1;
        } else if (count > capacity) {
            count = capacity;
        }
        for (int i = 0; i < count; i++) {
            entries[i] = template.newEntry();
        }
        top = count;
    }

    /** A pooled entry, refilling the pool first when it is empty. */
    @SuppressWarnings("unchecked")
    public synchronized T acquire() {
        if (top <= 0) {
            refill(refillRatio);
        }
        T entry = (T) entries[--top];
        entries[top] = null;
        entry.owner = Entry.NO_OWNER;
        return entry;
    }

    /** Hands an entry back; an entry already in a pool is refused. */
    public synchronized void release(T entry) {
        if (entry.owner != Entry.NO_OWNER) {
            if (entry.owner == id) {
                throw new IllegalArgumentException("The entry is already in the pool");
            }
            throw new IllegalArgumentException("The entry belongs to another pool (" + entry.owner + ")");
        }
        if (top >= capacity) {
            grow();
        }
        entry.owner = id;
        entries[top++] = entry;
    }

    private void grow() {
        int newCapacity = capacity * 2;
        Object[] grown = new Object[newCapacity];
        System.arraycopy(entries, 0, grown, 0, capacity);
        entries = grown;
        capacity = newCapacity;
    }
}
