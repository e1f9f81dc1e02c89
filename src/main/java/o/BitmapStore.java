package o;

import android.graphics.Bitmap;

/**
 * A pool that lends bitmaps for decoding and takes them back (the names its implementations and
 * users call; BitmapPool is the same idea under Glide's names).
 */
public interface BitmapStore {
    /** A bitmap of the given size and config, cleared. */
    Bitmap obtain(int width, int height, Bitmap.Config config);

    /** Hands a bitmap back to the pool. */
    void put(Bitmap bitmap);

    /** A bitmap of the given size and config whose pixels may hold old content. */
    Bitmap obtainDirty(int width, int height, Bitmap.Config config);

    /** Drops every pooled bitmap. */
    void clear();

    /** Drops pooled bitmaps as far as the memory trim level asks. */
    void trim(int level);
}
