/*
 * Declares a keyed store of CachedResource entries that can be added, removed, trimmed by a level
 * or cleared, and notifies a listener when an entry is removed.
 */
package o;

public interface ResourceLoader {

    /**
     * Registered through setRemovedListener; it is called with the resource that has left the
     * store.
     */
    public interface RemovedListener {
        void onRemoved(CachedResource<?> resource);
    }

    CachedResource<?> put(ResourceKey key, CachedResource<?> resource);

    CachedResource<?> remove(ResourceKey key);

    void trim(int level);

    void setRemovedListener(RemovedListener listener);

    void clear();
}
