/*
 * Holds one eagerly created, process-wide LruCache of at most 20 String-keyed CachedValue entries.
 */
package o;

import androidx.collection.LruCache;

public final class CacheHolder {
    private static final CacheHolder instance = new CacheHolder();
    public final LruCache<String, CachedValue> cache = new LruCache<>(20);

    public static CacheHolder getInstance() {
        return instance;
    }

    CacheHolder() {
    }
}
