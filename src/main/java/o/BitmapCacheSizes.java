package o;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;

/** Sizes for the bitmap memory cache: its capacity from the app's heap, and each bitmap's bytes. */
final class BitmapCacheSizes {
    private BitmapCacheSizes() {
    }

    /** About a seventh of the heap the app may use (the large heap when the app asks for it). */
    static int calculateMemoryCacheSize(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        boolean largeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
        int memoryClass = largeHeap ? am.getLargeMemoryClass() : am.getMemoryClass();
        return (int) (1024L * 1024L * memoryClass / 7);
    }

    /** The bytes the bitmap's pixels take. */
    static int getBitmapSize(Bitmap bitmap) {
        int size = bitmap.getAllocationByteCount();
        if (size < 0) {
            throw new IllegalStateException("Negative size: " + bitmap);
        }
        return size;
    }
}
