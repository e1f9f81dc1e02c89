package o;

import android.graphics.Bitmap;

/**
 * Where the bitmap transforms (BitmapTransformUtils) take their target bitmaps from and hand
 * their temporary bitmaps back to.
 */
public interface BitmapReusePool {

    /** A bitmap of the given size and config, reused from the pool or newly made. */
    Bitmap obtain(int width, int height, Bitmap.Config config);

    /** Hands a bitmap that is no longer used back to the pool. */
    void put(Bitmap bitmap);
}
