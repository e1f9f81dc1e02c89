/*
 * Image request handler that serves Android resources. It accepts requests that carry a resource
 * id or an android.resource URI. It resolves the Resources and id through ResourceLookup, decodes
 * the bitmap, and reports the result as loaded from disk.
 */
package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

final class ResourceBitmapLoader extends ImageRequestHandler {

    private final Context appContext;

    ResourceBitmapLoader(Context appContext) {
        this.appContext = appContext;
    }

    @Override public boolean canHandle(ImageRequest cacheData) {
        // A nonzero id is enough on its own; only when the id is 0 is the URI scheme read, so the
        // uri must be set in that case.
        if (cacheData.resourceId != 0) {
            return true;
        }

        return ContentResolver.SCHEME_ANDROID_RESOURCE.equals(cacheData.uri.getScheme());
    }

    @Override public ImageRequestHandler.LoadResult load(ImageRequest cacheData, int networkPolicy)
            throws IOException {
        Resources res = ResourceLookup.getResources(appContext, cacheData);
        int id = ResourceLookup.getResourceId(res, cacheData);
        return new ImageRequestHandler.LoadResult(decodeBitmap(res, id, cacheData), ImageLoader.LoadedFrom.DISK);
    }

    private static Bitmap decodeBitmap(Resources res, int id, ImageRequest cacheData) {
        BitmapFactory.Options options = createBitmapOptions(cacheData);
        // With bounds-only options, the first decode only fills outWidth and outHeight.
        // calculateInSampleSize uses those with the target size before the real decode below
        // reuses the same options object.
        if (options != null && options.inJustDecodeBounds) {
            BitmapFactory.decodeResource(res, id, options);
            ImageRequestHandler.calculateInSampleSize(cacheData.targetWidth, cacheData.targetHeight, options.outWidth,
                    options.outHeight, options, cacheData);
        }
        return BitmapFactory.decodeResource(res, id, options);
    }
}
