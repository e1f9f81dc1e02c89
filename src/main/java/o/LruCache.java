/*
 * Size-bounded cache that evicts least recently used entries once the summed sizeOf values exceed
 * maxSize; every public operation locks on the instance, and subclasses may override sizeOf and
 * entryRemoved.
 */
package o;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {
    private long size;
    /**
     * Access order is on (third argument true), so get and put move a key to the tail and
     * iteration starts at the least recently used entry, which trimToSize evicts first.
     */
    private final Map<T, Entry<Y>> map = new LinkedHashMap(100, 0.75f, true);
    private final long initialMaxSize;
    private long maxSize;

    public LruCache(long maxSize) {
        this.initialMaxSize = maxSize;
        this.maxSize = maxSize;
    }

    public final long getMaxSize() {
        long j;
        synchronized (this) {
            j = this.maxSize;
        }
        return j;
    }

    public final Y get(T t) {
        Y y = null;
        synchronized (this) {
            Entry<Y> entry = this.map.get(t);
            if (entry != null) {
                y = entry.value;
            }
        }
        return y;
    }

    public final Y put(T t, Y y) {
        synchronized (this) {
            int sizeOf = sizeOf(y);
            // A value as large as the whole limit is never stored; it is reported through
            // entryRemoved and null is returned, leaving any older mapping for the key in place.
            if (((long) sizeOf) >= this.maxSize) {
                entryRemoved(t, y);
                return null;
            }
            if (y != null) {
                this.size += (long) sizeOf;
            }
            Entry<Y> entry = this.map.put(t, y == null ? null : new Entry<Y>(y, sizeOf));
            // Replacing a key subtracts the old entry's size, and entryRemoved is called only when
            // the old value differs from the new one.
            if (entry != null) {
                this.size -= (long) entry.size;
                if (!entry.value.equals(y)) {
                    entryRemoved(t, entry.value);
                }
            }
            // With maxSize 3 and the default size of 1, a fourth distinct key makes size 4 and the
            // loop drops the eldest entry.
            trimToSize(this.maxSize);
            if (entry == null) {
                return null;
            }
            Y y2 = entry.value;
            return y2;
        }
    }

    /**
     * Explicit removal adjusts size but does not call entryRemoved.
     */
    public final Y remove(T t) {
        synchronized (this) {
            Entry<Y> entry = this.map.remove(t);
            if (entry == null) {
                return null;
            }
            this.size -= (long) entry.size;
            Y y = entry.value;
            return y;
        }
    }

    public final void evictAll() {
        trimToSize(0);
    }

    protected final void trimToSize(long j) {
        synchronized (this) {
            while (this.size > j) {
                Iterator<java.util.Map.Entry<T, Entry<Y>>> it = this.map.entrySet().iterator();
                java.util.Map.Entry<T, Entry<Y>> entry = it.next();
                Entry<Y> entry2 = entry.getValue();
                this.size -= (long) entry2.size;
                T key = entry.getKey();
                it.remove();
                entryRemoved(key, entry2.value);
            }
        }
    }

    public int sizeOf(Y y) {
        return 1;
    }

    protected void entryRemoved(T t, Y y) {
    }

    static final class Entry<Y> {
        final Y value;
        final int size;

        Entry(Y y, int i) {
            this.value = y;
            this.size = i;
        }
    }
}
