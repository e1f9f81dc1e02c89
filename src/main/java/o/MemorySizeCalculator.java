/*
 * Works out byte budgets for an array pool, a memory cache and a bitmap pool from the device's
 * memory class, its low-RAM flag and the screen size. Builder gathers defaults and device facts
 * from a Context, and the constructor reads them once and stores three final sizes. Screen-sized
 * estimates for the cache and the bitmap pool are kept when they fit beside the array pool within
 * the allowed share of memory. Otherwise that remainder is split between them in proportion to
 * their screen counts.
 */
package o;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {
    private final Context context;
    /**
     * Bytes for the array pool: the builder's size, halved on low-RAM devices, and taken out of
     * the memory budget before the other two sizes are set.
     */
    public final int arrayPoolSize;
    public final int memoryCacheSize;
    public final int bitmapPoolSize;

    public MemorySizeCalculator(Builder factory) {
        int i;
        this.context = factory.context;
        if (factory.activityManager.isLowRamDevice()) {
            i = factory.arrayPoolSizeBytes / 2;
        } else {
            i = factory.arrayPoolSizeBytes;
        }
        this.arrayPoolSize = i;
        ActivityManager activityManager = factory.activityManager;
        float f = factory.normalMemoryFraction;
        float f2 = factory.lowMemoryFraction;
        // The memory class is in megabytes, so multiplying by 1048576 gives bytes; for example,
        // 256 becomes 268,435,456.
        int memoryClass = activityManager.getMemoryClass() * 1048576;
        boolean isLowRamDevice = activityManager.isLowRamDevice();
        float f3 = memoryClass;
        // Low-RAM devices use lowMemoryFraction (0.33 by default) and others use
        // normalMemoryFraction (0.4); with 268,435,456 bytes at 0.4 the budget i is 107,374,182.
        if (!isLowRamDevice) {
            f2 = f;
        }
        i = Math.round(f2 * f3);
        // Pixels on one screen; times 4 bytes per pixel this gives one screen's bytes, so
        // 1080x1920 gives 8,294,400.
        float width = (float) (factory.displayDimensions.width() * factory.displayDimensions.height());
        int round = Math.round(factory.bitmapPoolScreens * (4.0f * width));
        f2 = width * 4.0f;
        int round2 = Math.round(f2 * factory.arrayPoolScreens);
        // Space left after the array pool; with the figures above it is 103,179,878, so 16,588,800
        // for two cache screens plus 8,294,400 for one bitmap screen fits and the estimates are
        // kept.
        int i2 = i - this.arrayPoolSize;
        if (round2 + round <= i2) {
            this.memoryCacheSize = round2;
            this.bitmapPoolSize = round;
        } else {
            // Otherwise the remainder is shared by screen counts: with a 16 MB class the remainder
            // is 2,516,582 bytes, and 2 plus 1 screens give the cache 1,677,721 and the bitmap
            // pool 838,861.
            float f4 = (float) i2;
            width = f4 / (factory.arrayPoolScreens + factory.bitmapPoolScreens);
            this.memoryCacheSize = Math.round(factory.arrayPoolScreens * width);
            this.bitmapPoolSize = Math.round(width * factory.bitmapPoolScreens);
        }
        // Formats the final sizes only when logging at level 3 (debug) is enabled for this tag.
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            Formatter.formatFileSize(this.context, (long) this.memoryCacheSize);
            Formatter.formatFileSize(this.context, (long) this.bitmapPoolSize);
            Formatter.formatFileSize(this.context, (long) this.arrayPoolSize);
            Formatter.formatFileSize(this.context, (long) i);
            factory.activityManager.getMemoryClass();
            factory.activityManager.isLowRamDevice();
        }
    }

    public static final class Builder {
        /**
         * Default bitmap pool screen count, set once when the class loads: 4 below API 26 and 1
         * from API 26 on.
         */
        static final int screensPerBitmapPool;
        ActivityManager activityManager;
        float arrayPoolScreens;
        int arrayPoolSizeBytes;
        float bitmapPoolScreens;
        Dimensions displayDimensions;
        final Context context;
        float lowMemoryFraction;
        float normalMemoryFraction;

        /**
         * Defaults are two screens for the cache estimate, memory fractions of 0.4 and 0.33, and
         * 4,194,304 bytes (4 MB) for the array pool.
         */
        public Builder(Context context) {
            this.arrayPoolScreens = 2.0f;
            this.bitmapPoolScreens = (float) screensPerBitmapPool;
            this.normalMemoryFraction = 0.4f;
            this.lowMemoryFraction = 0.33f;
            this.arrayPoolSizeBytes = 4194304;
            this.context = context;
            this.activityManager = (ActivityManager) context.getSystemService("activity");
            this.displayDimensions = new DisplayMetricsDimensions(context.getResources().getDisplayMetrics());
            // On API 26 and later a low-RAM device gets zero bitmap pool screens, so
            // bitmapPoolSize comes out 0 in either branch of the constructor.
            if (Build.VERSION.SDK_INT >= 26 && this.activityManager.isLowRamDevice()) {
                this.bitmapPoolScreens = 0.0f;
            }
        }

        static {
            int i = 4;
            if (Build.VERSION.SDK_INT >= 26) {
                i = 1;
            }
            screensPerBitmapPool = i;
        }
    }

    /**
     * Supplies width and height in pixels from the DisplayMetrics it was given.
     */
    static final class DisplayMetricsDimensions implements Dimensions {
        private final DisplayMetrics displayMetrics;

        DisplayMetricsDimensions(DisplayMetrics displayMetrics) {
            this.displayMetrics = displayMetrics;
        }

        @Override
        public final int width() {
            return this.displayMetrics.widthPixels;
        }

        @Override
        public final int height() {
            return this.displayMetrics.heightPixels;
        }
    }

    /**
     * Abstracts the screen size so the calculation needs only a pixel width and height.
     */
    interface Dimensions {
        int height();

        int width();
    }
}
