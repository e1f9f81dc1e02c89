/*
 * Glide disk cache factory that resolves its directory lazily from the app's cache directory.
 */
package o;

import android.content.Context;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;

import java.io.File;

public final class ImageDiskCache extends DiskLruCacheFactory {


    public ImageDiskCache(final Context context) {
        this(context, "image_manager_disk_cache"); // 기본적으로 250MB 크기의 최대 캐시 공간을 설정합니다.
    }

    private ImageDiskCache(final Context context, final String directoryName) {
        // The size limit is 1024 * 1024 * 250 = 262,144,000 bytes.
        super(new DiskLruCacheFactory.CacheDirectoryGetter() {
            @Override
            public final File getCacheDirectory() {
                final File cacheDir = context.getCacheDir();
                // When there is no cache directory, the getter returns null instead of a File.
                if (cacheDir == null) {
                    return null;
                }
                // The public constructor always passes a name, so callers from outside get the
                // named subdirectory.
                if (directoryName != null) {
                    return new File(cacheDir, directoryName);
                }
                return cacheDir;
            }
        }, 1024 * 1024 * 250);
    }
}
