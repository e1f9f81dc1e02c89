package o;

import android.graphics.Bitmap;

/**
 * String-keyed bitmap cache; size and maxSize use whatever units the implementation chooses.
 */
public interface BitmapCache {

    Bitmap get(String key);

    void put(String key, Bitmap bitmap);

    /**
     * Returns the current size of the cache.
     */
    public int size();

    /**
     * Returns the maximum size that the cache can hold.
     */
    public int maxSize();

    /** Default implementation which doesn't store anything. */
    public static final BitmapCache EMPTY = new BitmapCache() {
        @Override public int size() { return 0; }
        @Override public int maxSize() { return 0; }
        @Override public Bitmap get(String url) { return null; }
        @Override public void put(String url, Bitmap bitmap) {}
    };

}
