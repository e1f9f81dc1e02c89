/*
 * A size-bounded lookup cache whose keys are pooled Key objects, so a lookup need not allocate a
 * new key. get borrows a Key from the shared pool, looks up the model and returns the Key to the
 * pool, and keys evicted from the cache also go back there. The pool is a static queue, and every
 * use of it synchronizes on it.
 */
package o;

import java.util.Queue;

public final class LimitedDispatcher<A, B> {
    public final SizeLimitedCache<Key<A>, B> cache;

    public LimitedDispatcher() {
        // The default size limit passed to the cache is 250.
        this(250);
    }

    public LimitedDispatcher(long size) {
        this.cache = new SizeLimitedCache(size) {
            // Evicted keys go back into the shared pool.
            @Override
            public final void onItemEvicted(Object key, Object oldValue) {
                Key<?> old = (Key) key;
                synchronized (Key.pool) {
                    Key.pool.offer(old);
                }
            }
        };
    }

    public final B get(A model) {
        Key<A> tmp = Key.obtain(model, 0, 0);
        B result = (B) this.cache.get(tmp);
        synchronized (Key.pool) {
            Key.pool.offer(tmp);
        }
        return result;
    }

    public static final class Key<A> {
        static final Queue<Key<?>> pool = QueueFactory.createQueue(0);
        private A key;
        private int height;
        private int width;

        public static <A> Key<A> obtain(A key, int width, int height) {
            Key<A> result;
            synchronized (pool) {
                result = (Key) pool.poll();
            }
            if (result == null) {
                result = new Key<>();
            }
            result.key = key;
            result.width = 0;
            result.height = 0;
            return result;
        }

        private Key() {
        }

        @Override
        public final boolean equals(Object object) {
            if (!(object instanceof Key)) {
                return false;
            }
            Key<?> other = (Key) object;
            // Equality and hashCode both read width, height and the wrapped key, so the wrapped
            // key must not be null.
            if (this.width == other.width && this.height == other.height && this.key.equals(other.key)) {
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            return (((this.height * 31) + this.width) * 31) + this.key.hashCode();
        }
    }
}
