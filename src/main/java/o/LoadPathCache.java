/*
 * Looks up cached load paths keyed by data, resource and transcode classes, and offers a shared
 * sentinel path for comparison. A single lookup key is reused between calls to avoid allocating
 * one per lookup.
 */
package o;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathCache {
    /**
     * A shared sentinel; isEmptyPath compares a path against it with equals.
     */
    public static final LoadPath<?, ?, ?> EMPTY_PATH = new LoadPath<>(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    public final ArrayMap<LoadPathKey, LoadPath<?, ?, ?>> entries = new ArrayMap<>();
    /**
     * Holds the reusable key between lookups; getAndSet(null) hands it to one caller at a time,
     * and any concurrent caller builds a new key instead.
     */
    private final AtomicReference<LoadPathKey> keyHolder = new AtomicReference<>();

    public static boolean isEmptyPath(LoadPath<?, ?, ?> loadPath) {
        return EMPTY_PATH.equals(loadPath);
    }

    @SuppressWarnings("unchecked")
    public final <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(Class<Data> cls, Class<TResource> cls2, Class<Transcode> cls3) {
        LoadPath<Data, TResource, Transcode> loadPath;
        LoadPathKey key = this.keyHolder.getAndSet(null);
        if (key == null) {
            key = new LoadPathKey();
        }
        key.dataClass = cls;
        key.resourceClass = cls2;
        key.transcodeClass = cls3;
        synchronized (this.entries) {
            // Returns null when no path has been stored for this class triple.
            loadPath = (LoadPath<Data, TResource, Transcode>) this.entries.get(key);
        }
        // The key goes back only after the lookup, so it is not overwritten while still in use.
        this.keyHolder.set(key);
        return loadPath;
    }
}
