/*
 * Pools bitmaps for reuse, indexed by byte size and config, so a request can be served by any
 * pooled bitmap that is large enough. recycleBitmap stores each bitmap under a Key in groupedMap
 * and adds one to a per-config count in sortedSizes. createBitmap and createEmptyBitmap take a
 * bitmap out and call decrementSize, which keeps the counts in step with what was stored. Keys are
 * recycled through keyPool, which keeps at most 20 spares. Lookups search sortedSizes with
 * ceilingKey, trying each compatible config in turn.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.os.Build;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.NavigableMap;
import java.util.TreeMap;

public final class SizeConfigStrategy implements BitmapPoolStrategy {
    /**
     * Each array lists, in search order, the configs whose pooled bitmaps can serve a request for
     * one config.
     */
    private static final Bitmap.Config[] ARGB_4444_CONFIGS;
    private static final Bitmap.Config[] ARGB_8888_CONFIGS;
    private static final Bitmap.Config[] ALPHA_8_CONFIGS;
    private static final Bitmap.Config[] HIGH_PRECISION_CONFIGS;
    private static final Bitmap.Config[] RGB_565_CONFIGS;

    private final KeyPool keyPool = new KeyPool();
    private final GroupedMap<SizeConfigStrategy.Key, Bitmap> groupedMap = new GroupedMap<>();

    /**
     * For each config, including null for bitmaps whose getConfig returns null, a sorted map from
     * byte size to the number of pooled bitmaps of that size.
     */
    private final Map<Config, NavigableMap<Integer, Integer>> sortedSizes = new HashMap<>();

    public SizeConfigStrategy() {
    }

    static {
        // The null entry lets ARGB_8888 requests reuse bitmaps that report no config. On API 26
        // and later RGBA_F16 is appended, giving {ARGB_8888, null, RGBA_F16}.
        Config[] configs = {Config.ARGB_8888, null};
        if (Build.VERSION.SDK_INT >= 26) {
            configs = Arrays.copyOf(configs, configs.length + 1);
            configs[configs.length - 1] = Config.RGBA_F16;

        }
        ARGB_8888_CONFIGS = configs;
        // RGBA_F16 requests share this array, so they try ARGB_8888 first.
        HIGH_PRECISION_CONFIGS = ARGB_8888_CONFIGS;
        RGB_565_CONFIGS = new Config[] {Config.RGB_565};
        ARGB_4444_CONFIGS = new Config[] {Config.ARGB_4444};
        ALPHA_8_CONFIGS = new Config[] {Config.ALPHA_8};
    }

    @Override
    public void recycleBitmap(Bitmap bitmap) {
        int size = BitmapUtils.getByteSize(bitmap);
        KeyPool pool = this.keyPool;
        Config config = bitmap.getConfig();
        // Reuse a pooled key, or create one when the pool is empty
        Poolable pooled = (Poolable) pool.queue.poll();
        SizeConfigStrategy.Key key = (SizeConfigStrategy.Key) (pooled == null ? pool.create() : pooled);
        key.size = size;
        key.config = config;
        // This method does not return the key to keyPool after storing it.
        this.groupedMap.put(key, bitmap);
        // Counts the bitmap under its own config, the same value as key.config, so decrementSize
        // later finds this entry.
        NavigableMap<Integer, Integer> sizes = this.getSizesForConfig(bitmap.getConfig());
        Integer current = (Integer) sizes.get(key.size);
        // The first bitmap of a size stores 1. For example, a second 40000-byte ARGB_8888 bitmap
        // turns {40000=1} into {40000=2}.
        sizes.put(key.size, current != null ? current + 1 : 1);
    }

    @Override
    public Bitmap createBitmap(int width, int height, Config config) {
        int size = BitmapUtils.getByteSize(width, height, config);
        KeyPool pool = this.keyPool;
        Poolable pooled = (Poolable) pool.queue.poll();
        SizeConfigStrategy.Key key = (SizeConfigStrategy.Key) (pooled == null ? pool.create() : pooled);
        key.size = size;
        key.config = config;
        // Candidate configs come from the tables above; any other config matches only itself.
        Config[] possibleConfigs;
        if (Build.VERSION.SDK_INT >= 26 && Config.RGBA_F16.equals(config)) {
            possibleConfigs = HIGH_PRECISION_CONFIGS;
        } else {
            switch (config) {
                case ARGB_8888:
                    possibleConfigs = ARGB_8888_CONFIGS;
                    break;
                case RGB_565:
                    possibleConfigs = RGB_565_CONFIGS;
                    break;
                case ARGB_4444:
                    possibleConfigs = ARGB_4444_CONFIGS;
                    break;
                case ALPHA_8:
                    possibleConfigs = ALPHA_8_CONFIGS;
                    break;
                default:
                    possibleConfigs = new Config[] {config};
            }
        }
        int count = possibleConfigs.length;

        for (int i = 0; i < count; ++i) {
            Config possibleConfig = possibleConfigs[i];
            NavigableMap<Integer, Integer> sizesForPossibleConfig = this.getSizesForConfig(possibleConfig);
            // Takes the smallest pooled size not below the request. For a request of 40000 with
            // {30000, 50000} pooled, this gives 50000, which is accepted because 50000 ≤ 320000.
            // If only {400000} were pooled, it would be rejected as more than 8 times the request,
            // and the next config would be tried.
            Integer possibleSize = (Integer) sizesForPossibleConfig.ceilingKey(size);
            if (possibleSize != null && possibleSize <= size * 8) {
                // A new key is needed only when the size or config differs; an exact hit keeps the
                // request key. The first accepted candidate wins.
                if (possibleSize != size || (
                        possibleConfig == null ? config != null : !possibleConfig.equals(config)
                )) {
                    // Return the current key to the pool (at most 20 are kept) and use one for the match
                    if (pool.queue.size() < 20) {
                        pool.queue.offer(key);
                    }
                    Poolable reused = (Poolable) pool.queue.poll();
                    key = (SizeConfigStrategy.Key) (reused == null ? pool.create() : reused);
                    key.size = possibleSize;
                    key.config = possibleConfig;
                }
                break;
            }
        }

        // Returns null when no candidate was accepted or groupedMap has nothing under the key.
        Bitmap result = this.groupedMap.get(key);
        if (result != null) {
            // The decrement must come before reconfigure, because decrementSize reads the bitmap's
            // config and reconfigure may change it. It counts under key.size, the pooled size, not
            // the requested size.
            this.decrementSize(key.size, result);
            // Reuses the larger pooled buffer for the requested dimensions and config.
            result.reconfigure(width, height, config);
        }

        return result;
    }

    @Override
    public Bitmap createEmptyBitmap() {
        // Takes whatever bitmap groupedMap's removeLast yields, with no size or config preference.
        Bitmap result = this.groupedMap.removeLast();
        if (result != null) {
            this.decrementSize(BitmapUtils.getByteSize(result), result);
        }

        return result;
    }

    /**
     * Keeps sortedSizes in step when a bitmap leaves the pool. An entry at 1 is removed rather
     * than set to 0, so ceilingKey never offers a size with nothing pooled.
     */
    private void decrementSize(Integer size, Bitmap removed) {
        NavigableMap<Integer, Integer> sizes = this.getSizesForConfig(removed.getConfig());
        Integer current = (Integer) sizes.get(size);
        if (current == null) {
            // A missing count means the two maps disagree; the message gives the size, the bitmap
            // and the pool state.
            throw new NullPointerException(
                    "Tried to decrement empty size, size: "
                            + size
                            + ", removed: "
                            + getBitmapDescription(BitmapUtils.getByteSize(removed), removed.getConfig())
                            + ", this: "
                            + this
            );
        } else {
            if (current == 1) {
                sizes.remove(size);
            } else {
                sizes.put(size, current - 1);
            }

        }
    }

    /**
     * Creates the sorted map on first use for a config, so callers never get null.
     */
    private NavigableMap<Integer, Integer> getSizesForConfig(Config config) {
        NavigableMap<Integer, Integer> sizes = this.sortedSizes.get(config);
        if (sizes == null) {
            sizes = new TreeMap<>();
            this.sortedSizes.put(config, sizes);
        }

        return sizes;
    }

    @Override
    public String getBitmapInfo(Bitmap bitmap) {
        return getBitmapDescription(BitmapUtils.getByteSize(bitmap), bitmap.getConfig());
    }

    @Override
    public String describeBitmap(int width, int height, Config config) {
        return getBitmapDescription(BitmapUtils.getByteSize(width, height, config), config);
    }

    @Override
    public int getRowBytes(Bitmap bitmap) {
        return BitmapUtils.getByteSize(bitmap);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder()
                .append("SizeConfigStrategy{")
                .append("groupedMap=")
                .append(this.groupedMap)
                .append(", sortedSizes=(");

        Entry entry;
        // The loop body appends the key and '['; the update clause appends the count map and "],
        // ". The trailing ", " is trimmed afterwards, giving for example
        // SizeConfigStrategy{groupedMap=..., sortedSizes=(ARGB_8888[{40000=2}])}.
        for (Iterator iterator = this.sortedSizes.entrySet().iterator();
             iterator.hasNext();
                result.append(entry.getValue()).append("], ")
                ) {
            entry = (Entry) iterator.next();
            result.append(entry.getKey()).append('[');
        }

        if (!this.sortedSizes.isEmpty()) {
            result.replace(result.length() - 2, result.length(), "");
        }

        result.append(")}");
        return result.toString();
    }

    /**
     * Formats as [size](config), for example [40000](ARGB_8888) or [40000](null).
     */
    static String getBitmapDescription(int size, Config config) {
        return "["
                + size
                + "](" + config + ")";
    }

    /**
     * Lookup key into groupedMap. Equality by size and config lets a fresh key find bitmaps stored
     * under another Key instance.
     */
    static final class Key implements Poolable {
        private final KeyPool pool;

        int size;
        Config config;

        public Key(KeyPool pool) {
            this.pool = pool;
        }

        /**
         * Returns this key to its pool unless 20 are already queued. Once released the key may be
         * reused, so callers must not keep it.
         */
        @Override
        public void release() {
            KeyPool keyPool = this.pool;
            if (keyPool.queue.size() < 20) {
                keyPool.queue.offer(this);
            }
        }

        @Override
        public String toString() {
            return getBitmapDescription(this.size, this.config);
        }

        @Override
        public boolean equals(Object o) {
            boolean result = false;
            if (o instanceof Key) {
                SizeConfigStrategy.Key other = (SizeConfigStrategy.Key) o;
                if (this.size == other.size && BitmapUtils.equalConfigs(this.config, other.config)) {
                    result = true;
                }
            }

            return result;
        }

        @Override
        public int hashCode() {
            int result = this.size;
            // A null config hashes as 0; for example, size 100 with null gives 3100.
            result = 31 * result + (this.config != null ? this.config.hashCode() : 0);
            return result;
        }
    }

    /**
     * Creates new keys bound to this pool whenever a poll of its queue returns null.
     */
    static final class KeyPool extends ObjectPool {
        KeyPool() {
        }

        @Override
        protected final Poolable create() {
            return new SizeConfigStrategy.Key(this);
        }
    }
}
