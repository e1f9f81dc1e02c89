/*
 * Loads images addressed by content URIs under the "media" authority, returning either a
 * MediaStore thumbnail bitmap or a stream of the full content. Both carry an orientation value
 * read from the item's MediaStore row. load queries that orientation first, then checks the MIME
 * type for video. When a target size is set, it picks the smallest thumbnail kind whose bounds
 * contain the target and asks MediaStore for it. If there is no target, the kind is FULL for an
 * image, or no thumbnail comes back, it opens the content stream through Okio instead.
 */
package o;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;

import okio.Okio;
import okio.Source;

final class ContentUriFetcher extends ContentStreamHandler {
    
    /**
     * Single-column projection; queryOrientation reads column index 0 of the first row it returns.
     */
    private static final String[] orientationProjection = new String[]{
            "orientation"
    };
    
    ContentUriFetcher(Context context) {
        super(context);
    }
    
    @Override
    public final boolean canHandleRequest(ImageRequest data) {
        Uri uri = data.uri;
        return "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }
    
    @Override
    public final ImageRequestHandler.Result load(ImageRequest data, int targetSize) throws IOException {
        ContentResolver contentResolver = context.getContentResolver();
        // Queried before any decoding so that the thumbnail result and the stream result report
        // the same orientation.
        int exifOrientation = queryOrientation(contentResolver, data.uri);
        boolean isVideo;
        // getType may return null for an unknown type, which is treated as not a video.
        String mimeType = contentResolver.getType(data.uri);
        if (mimeType != null) {
            isVideo = mimeType.startsWith("video/");
        } else {
            isVideo = false;
        }
        
        // With both target dimensions 0, the thumbnail path is skipped entirely and the full
        // stream is returned.
        if (data.targetWidth != 0 || data.targetHeight != 0) {
            
            ThumbnailSize requestSize;
            int width = data.targetWidth;
            int height = data.targetHeight;
            // Each dimension must fit: a 200x150 target exceeds MICRO's 96 but fits MINI's
            // 512x384, so MINI is chosen, while 600x100 fails MINI's width and falls through to
            // FULL.
            if (width <= ThumbnailSize.MICRO.width && height <= ThumbnailSize.MICRO.height) {
                requestSize = ThumbnailSize.MICRO;
            } else if (width <= ThumbnailSize.MINI.width && height <= ThumbnailSize.MINI.height) {
                requestSize = ThumbnailSize.MINI;
            } else {
                requestSize = ThumbnailSize.FULL;
            }
            
            // Use a MediaStore thumbnail unless a full-size image is requested. Fall back to
            // reading the full stream if no thumbnail is found.
            if (isVideo || requestSize != ThumbnailSize.FULL) {
                Bitmap bitmap;
                // The URI's last path segment must be a numeric row id; ContentUris.parseId throws
                // otherwise.
                long id = ContentUris.parseId(data.uri);
                BitmapFactory.Options options = createBitmapOptions(data);
                options.inJustDecodeBounds = true;
                // The sample size is computed against the chosen kind's nominal bounds, not the
                // item's real dimensions.
                computeSampleSize(data.targetWidth, data.targetHeight, requestSize.width, requestSize.height,
                        options, data);
                if (isVideo) {
                    // A video reaches here even with FULL selected, so that case is mapped to
                    // MINI_KIND.
                    bitmap = android.provider.MediaStore.Video.Thumbnails.getThumbnail(contentResolver, id,
                            requestSize == ThumbnailSize.FULL ?
                                    android.provider.MediaStore.Video.Thumbnails.MINI_KIND : requestSize.value, options);
                } else {
                    bitmap = android.provider.MediaStore.Images.Thumbnails.getThumbnail(contentResolver, id, requestSize.value, options);
                }
                
                // A null bitmap means no thumbnail was produced, and control falls through to the
                // stream path below.
                if (bitmap != null) {
                    return new ImageRequestHandler.Result(bitmap, null, ImageLoader.Origin.DISK, exifOrientation);
                }
            }
        }
        
        // The stream result carries no bitmap; the opened source is not closed here and is handed
        // to whoever consumes the Result.
        Source imageSource = Okio.source(context.getContentResolver().openInputStream(data.uri));
        return new ImageRequestHandler.Result(null, imageSource, ImageLoader.Origin.DISK, exifOrientation);
    }
    
    /**
     * Attempts to obtain the orientation from the {@link android.provider.MediaStore} database.
     * If the query failed the orientation will be reported as 0.
     */
    private static int queryOrientation(ContentResolver contentResolver, Uri uri) {
        // Declared outside the try so the finally block can close it on every exit, including the
        // early return.
        Cursor cursor = null;
        try {
            cursor = contentResolver.query(uri, orientationProjection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // Only the first row is read; any further rows are ignored.
                return cursor.getInt(0);
            }
        } catch (RuntimeException ignored) {
            // The query failed; assume no rotation.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return 0;
    }
    
    enum ThumbnailSize {
        MICRO(android.provider.MediaStore.Video.Thumbnails.MICRO_KIND, 96, 96),
        MINI(android.provider.MediaStore.Video.Thumbnails.MINI_KIND, 512, 384),
        /**
         * FULL's -1 bounds are never compared, because selection reaches FULL only when both other
         * kinds fail.
         */
        FULL(2, -1, -1);
        
        final int value;
        final int width;
        final int height;
        
        ThumbnailSize(int value, int width, int height) {
            this.value = value;
            this.width = width;
            this.height = height;
        }
    }
}
