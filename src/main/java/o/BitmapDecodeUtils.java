/*
 * Base for image loaders. A subclass says whether it can handle a request and loads it into a
 * Result, which holds either a decoded Bitmap or a raw Source, plus the load origin and an EXIF
 * rotation. By default a loader reports no network support, no replay and zero retries.
 * createBitmapOptions asks for a bounds-only decode when a target size is set. computeSampleSize
 * then takes the measured size, sets inSampleSize and clears the bounds-only flag so the next
 * decode produces pixels.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.NetworkInfo;

import java.io.IOException;

import okio.Source;

public abstract class BitmapDecodeUtils {

    /**
     * Exactly one of bitmap and source is non-null, and both public constructors fix exifRotation
     * at 0.
     */
    public static final class Result {
        final int exifRotation;
    final Bitmap bitmap;
        final Source source;
        final ImagePipeline.LoadOrigin loadedFrom;

        /**
         * @param bitmap       The new {@code Bitmap}
         * @param loadedFrom The source from which the image was decoded
         */
        public Result(Bitmap bitmap, ImagePipeline.LoadOrigin loadedFrom) {
            this(NullChecks.checkNotNull(bitmap, "bitmap == null"), null,
                    loadedFrom, 0);
        }

        /**
         * @param source       The new stream
         * @param loadedFrom The source from which the image was decoded
         */
        public Result(Source source, ImagePipeline.LoadOrigin loadedFrom) {
            this(null, NullChecks.checkNotNull(source, "source == null"), loadedFrom, 0);
        }

        Result(Bitmap bitmap, Source source, ImagePipeline.LoadOrigin loadedFrom, int exifRotation) {
            // This XOR check throws when both are set or neither is.
            if (!((bitmap != null) ^ (source != null))) {
                throw new AssertionError();
            }
            this.bitmap = bitmap;
            this.source = source;
            this.loadedFrom = NullChecks.checkNotNull(loadedFrom, "loadedFrom == null");
            this.exifRotation = exifRotation;
        }
    }

    public abstract boolean canHandle(ImageRequest data);

    public abstract Result load(ImageRequest data, int networkPolicy) throws IOException;

    boolean supportsNetwork(NetworkInfo info) {
        return false;
    }

    boolean supportsReplay() {
        return false;
    }

    int getRetryCount() {
        return 0;
    }

    static BitmapFactory.Options createBitmapOptions(ImageRequest data) {
        // Any non-zero target dimension means the image must be measured before a sample size can
        // be chosen.
        final boolean justBounds = data.targetWidth != 0 || data.targetHeight != 0;
        final boolean hasConfig = data.config != null;
        // The options stay null, and null is returned, when no target size, config or purgeable
        // flag is requested.
        BitmapFactory.Options options = null;
        if (justBounds || hasConfig || data.purgeable) {
            options = new BitmapFactory.Options();
            options.inJustDecodeBounds = justBounds;
            options.inInputShareable = data.purgeable;
            options.inPurgeable = data.purgeable;
            if (hasConfig) {
                options.inPreferredConfig = data.config;
            }
        }
        return options;
    }

    static void computeSampleSize(int targetWidth, int targetHeight, int width, int height,
                                  BitmapFactory.Options options, ImageRequest data) {
        int sampleSize = 1;
        // Sampling only applies when the image exceeds the target in some dimension; otherwise the
        // sample size stays 1.
        if (height > targetHeight || width > targetWidth) {
            final int heightRatio;
            final int widthRatio;
            // A zero target height means only width constrains; for example, width 1000 with
            // target width 300 gives floor(3.33) = 3.
            if (targetHeight == 0) {
                sampleSize = (int) Math.floor((float) width / (float) targetWidth);
            } else if (targetWidth == 0) {
                sampleSize = (int) Math.floor((float) height / (float) targetHeight);
            } else {
                heightRatio = (int) Math.floor((float) height / (float) targetHeight);
                widthRatio = (int) Math.floor((float) width / (float) targetWidth);
                // fitInside takes the larger ratio and so shrinks more, while otherwise the
                // smaller ratio is used; for example, 2000x1000 toward 500x400 gives a width ratio
                // of 4 and a height ratio of 2, so 4 with fitInside and 2 without.
                if (data.fitInside) {
                    sampleSize = Math.max(heightRatio, widthRatio);
                } else {
                    sampleSize = Math.min(heightRatio, widthRatio);
                }
            }
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
    }
}
