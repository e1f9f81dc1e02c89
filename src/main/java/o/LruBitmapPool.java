/*
 * Size-capped pool of reusable bitmaps that evicts entries to stay under a byte budget. put hands
 * a bitmap to the strategy and adds its size to currentSize, tryGetBitmap takes one back out and
 * subtracts it, and trimToSize removes bitmaps through the strategy until the total fits. obtain
 * and obtainDirty both try the pool first and allocate a new bitmap on a miss. Every change to
 * currentSize and the counters happens inside a block synchronized on the pool.
 */
package o;

import android.content.ComponentCallbacks2;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class LruBitmapPool implements BitmapPool {
    private static final Bitmap.Config DEFAULT_CONFIG = Bitmap.Config.ARGB_8888;

    /**
     * Config types that are allowed to be returned to the pool.
     */
    private final Set<Bitmap.Config> allowedConfigs;

    /**
     * Number of bitmaps removed and recycled by trimToSize.
     */
    private int evictionCount;

    private int hitCount;

    private final long maxSize;

    private int missCount;

    private int putCount;

    /**
     * Byte cap used by put and trimMemory; it starts equal to maxSize.
     */
    private long currentMaxSize;

    /**
     * Total of strategy.getRowBytes over the bitmaps the pool currently holds.
     */
    private long currentSize;

    private final Tracker tracker;
    private final BitmapPoolStrategy strategy;

    private LruBitmapPool(long maxSize, BitmapPoolStrategy strategy,
                          Set<Bitmap.Config> allowedConfigs) {
        this.maxSize = maxSize;
        this.currentMaxSize = maxSize;
        this.strategy = strategy;
        this.allowedConfigs = allowedConfigs;
        this.tracker = new NullTracker();
    }

    public LruBitmapPool(long size) {
        this(size, new DefaultBitmapPoolStrategy(), createAllowedConfigs());
    }

    /**
     * The null entry lets bitmaps whose getConfig returns null be pooled. On API 26 and above
     * HARDWARE is removed, so such bitmaps are recycled in put instead of being stored.
     */
    private static Set<Bitmap.Config> createAllowedConfigs() {
        final Set<Bitmap.Config> configs = new HashSet<>(Arrays.asList(Bitmap.Config.values()));

        configs.add(null);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            configs.remove(Bitmap.Config.HARDWARE);
        }

        return Collections.unmodifiableSet(configs);
    }

    @Override
    public void put(Bitmap bitmap) {
        synchronized (this) {
            if (bitmap == null) {
                throw new NullPointerException("Bitmap must not be null");
            }
            if (bitmap.isRecycled()) {
                throw new IllegalStateException("Cannot pool recycled bitmap");
            }

            // Immutable bitmaps, bitmaps larger than the whole cap and configs outside the allowed
            // set are recycled at once rather than pooled.
            if (!bitmap.isMutable()
                    || strategy.getRowBytes(bitmap) > currentMaxSize
                    || !allowedConfigs.contains(bitmap.getConfig())) {
                if (Log.isLoggable("LruBitmapPool", 2)) {
                    strategy.getBitmapInfo(bitmap);
                    bitmap.isMutable();
                    allowedConfigs.contains(bitmap.getConfig());
                }
                bitmap.recycle();
                return;
            }

            // The size is read before the strategy takes the bitmap, then added so currentSize
            // matches what the strategy now holds.
            final int size = strategy.getRowBytes(bitmap);
            strategy.recycleBitmap(bitmap);
            putCount++;
            currentSize += size;

            if (Log.isLoggable("LruBitmapPool", 2)) {
                strategy.getBitmapInfo(bitmap);
            }
            // Trimming after the add evicts older entries until the new total fits the cap again.
            trimToSize(currentMaxSize);
        }
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        Bitmap result = tryGetBitmap(width, height, config);
        if (result != null) {
            // A reused bitmap still holds its old pixels, so clear them.
            result.eraseColor(Color.TRANSPARENT);
        } else {
            result = Bitmap.createBitmap(width, height, config != null ? config : DEFAULT_CONFIG);
        }

        return result;
    }

    @Override
    public Bitmap obtainDirty(int width, int height, Bitmap.Config config) {
        // Unlike obtain, a reused bitmap comes back with its previous pixels, so the caller must
        // overwrite every pixel it reads.
        Bitmap result = tryGetBitmap(width, height, config);

        if (result == null) {
            result = Bitmap.createBitmap(width, height, config != null ? config : DEFAULT_CONFIG);
        }
        return result;
    }

    private Bitmap tryGetBitmap(int width, int height, Bitmap.Config config) {
        synchronized (this) {
            // A bitmap handed out for reuse has to be writable, and a HARDWARE config cannot give
            // that, so the request fails instead of missing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                if (config == Bitmap.Config.HARDWARE) {
                    throw new IllegalArgumentException("Cannot create a mutable Bitmap with config: " + config + ". Consider setting Downsampler#ALLOW_HARDWARE_CONFIG to false in your RequestOptions and/or in GlideBuilder.setDefaultRequestOptions");
                }
            }

            // A null config is looked up as ARGB_8888.
            Bitmap result = strategy.createBitmap(width, height, config != null ? config : DEFAULT_CONFIG);
            // A null result is a miss and leaves currentSize unchanged; the caller then allocates
            // a new bitmap.
            if (result == null) {
                if (Log.isLoggable("LruBitmapPool", 3)) {
                    strategy.describeBitmap(width, height, config);
                }
                missCount++;
            } else {
                hitCount++;
                currentSize -= strategy.getRowBytes(result);
                // These flags are reset because an earlier user of the reused bitmap may have
                // changed them.
                result.setHasAlpha(true);
                result.setPremultiplied(true);
            }
            if (Log.isLoggable("LruBitmapPool", 2)) {
                strategy.describeBitmap(width, height, config);
            }
            return result;
        }
    }

    @Override
    public void clearMemory() {
        // Trimming to zero evicts and recycles every pooled bitmap.
        trimToSize(0);
    }

    @Override
    public void trimMemory(int level) {
        // UI_HIDDEN and any higher level empty the pool, RUNNING_CRITICAL halves it (a cap of
        // 8,000,000 bytes trims to 4,000,000), and other levels leave it untouched.
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            trimToSize(0);
        } else if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(currentMaxSize / 2);
        }
    }

    private void trimToSize(long size) {
        synchronized (this) {
            while (currentSize > size) {
                final Bitmap removed = strategy.createEmptyBitmap();
                // A null here means the strategy holds nothing while the count is still positive,
                // so the count is reset to zero and the loop ends instead of spinning.
                if (removed == null) {
                    currentSize = 0;
                    return;
                }

                currentSize -= strategy.getRowBytes(removed);
                evictionCount++;
                if (Log.isLoggable("LruBitmapPool", Log.DEBUG)) {
                    strategy.getBitmapInfo(removed);
                }
                // Evicted bitmaps are recycled, so nothing may keep using one after it leaves the
                // pool.
                removed.recycle();
            }
        }
    }

    interface Tracker {
    }

    static final class NullTracker implements Tracker {
    }
}
