/*
 * Gives Glide a disk LRU cache capped at 314572800 bytes (300 × 1024 × 1024), with its directory
 * chosen when the cache asks for it. The public constructor fixes the subdirectory name. The
 * directory getter builds the internal cache path first and looks at the external cache only when
 * that path is missing or could not be built.
 */
package o;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class ExternalImageDiskCache extends DiskLruCacheFactory {
    public ExternalImageDiskCache(Context context) {
        this(context, "image_manager_disk_cache", 314572800L);
    }

    private ExternalImageDiskCache(final Context context, final String directoryName, long maxSize) {
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            // Prefers an existing internal cache directory, then a writable external one.
            @Override
            public final File getCacheDirectory() {
                File toReturn;
                File result;
                String str = directoryName;
                File appCacheDir = context.getCacheDir();
                // With no internal cache dir, result stays null, which forces the external check
                // below.
                if (appCacheDir == null) {
                    result = null;
                } else if (str != null) {
                    result = new File(appCacheDir, str);
                } else {
                    result = appCacheDir;
                }
                if (result == null || !result.exists()) {
                    File externalCacheDir = context.getExternalCacheDir();
                    // If the external dir is absent or read-only, the internal path is returned
                    // even though it does not exist yet, or null when there was no internal cache
                    // dir.
                    if (externalCacheDir == null || !externalCacheDir.canWrite()) {
                        toReturn = result;
                    } else if (str != null) {
                        toReturn = new File(externalCacheDir, str);
                    } else {
                        toReturn = externalCacheDir;
                    }
                } else {
                    toReturn = result;
                }
                return toReturn;
            }
        }, 314572800L);
    }
}
