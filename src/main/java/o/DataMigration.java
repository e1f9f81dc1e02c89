/*
 * Size-bounded memory cache of VectorDrawableCompat1 resources keyed by CacheKeyPart, built on
 * ViewGroupOverlayApi14's storage and eviction. It reports removed non-null resources to a single
 * optional listener.
 */
package o;

public final class DataMigration extends ViewGroupOverlayApi14 implements MemoryCache {
    private MemoryCache.ResourceRemovedListener listener;

    @Override
    public final VectorDrawableCompat1 removeResource(CacheKeyPart key) {
        return (VectorDrawableCompat1) super.remove(key);
    }

    @Override
    public final void setResourceRemovedListener(MemoryCache.ResourceRemovedListener resourceRemovedListener) {
        this.listener = resourceRemovedListener;
    }

    @Override
    public final void onEntryRemoved(Object keyObject, Object valueObject) {
        CacheKeyPart key = (CacheKeyPart) keyObject;
        VectorDrawableCompat1 resource = (VectorDrawableCompat1) valueObject;
        if (this.listener != null && resource != null) {
            this.listener.onResourceRemoved(resource);
        }
    }

    @Override
    public final void trimMemory(int level) {
        // Level 40 or above empties the cache, and 20 to 39 or exactly 15 halves it, so a 100-unit
        // maximum trims to 50. Any other level leaves the cache unchanged.
        if (level >= 40) {
            clearMemory();
        } else if (level >= 20 || level == 15) {
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    public final int getSize(Object item) {
        VectorDrawableCompat1 resource = (VectorDrawableCompat1) item;
        // A null entry defers to the superclass size.
        return resource == null ? super.getSize(null) : resource.getSize();
    }

    public DataMigration(long maxSize) {
        super(maxSize);
    }
}
