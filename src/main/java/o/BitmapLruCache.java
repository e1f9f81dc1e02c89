/*
 * Keeps bitmaps in memory under string keys and bounds them by total byte size, not entry count.
 * The public constructor gets the byte budget from the context. put measures each bitmap and
 * stores that measure in a CacheEntry, the LRU charges entries through sizeOf, and get unwraps the
 * bitmap.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache implements BitmapCache {
    final LruCache<String, CacheEntry> cache;
    
    public BitmapLruCache(Context context){
        this(BitmapCacheSizes.calculateMemoryCacheSize(context));
    }
    
    private BitmapLruCache(final int i){
        this.cache = new LruCache<String, CacheEntry>(i){
            @Override
            protected final int sizeOf(String obj, CacheEntry obj2) {
                int i2 = obj2.size;
                return i2;
            }
        };
    }
    
    @Override
    public final Bitmap get(String key) {
        BitmapLruCache.CacheEntry cacheEntry = cache.get(key);
        Bitmap bitmap;
        if (cacheEntry != null) {
            bitmap = cacheEntry.bitmap;
        } else {
            bitmap = null;
        }
        return bitmap;
    }
    
    @Override
    public final void put(String key, Bitmap bitmap) {
        if (key == null || bitmap == null) {
            throw new NullPointerException("key == null || bitmap == null");
        }
        int byteCount = BitmapCacheSizes.getBitmapSize(bitmap);
        int maxSize = cache.maxSize();
        // A bitmap larger than the whole budget is not stored, and any older entry under the same
        // key is removed, so get then returns null rather than an older image. With a budget of
        // 1000 and a bitmap of 1200 bytes, the key is simply dropped.
        if (byteCount > maxSize) {
            cache.remove(key);
            return;
        } else {
            cache.put(key, new CacheEntry(bitmap, byteCount));
            return;
        }
    }
    
    @Override
    public final int size() {
        return this.cache.size();
    }
    
    @Override
    public final int maxSize() {
        return this.cache.maxSize();
    }
    
    static final class CacheEntry {
    
        final Bitmap bitmap;
        final int size;
        
        CacheEntry(Bitmap bitmap2, int i) {
            this.bitmap = bitmap2;
            this.size = i;
        }
    }
}
