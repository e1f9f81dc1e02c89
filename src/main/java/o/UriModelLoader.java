/*
 * Model loader for MediaStore content URIs whose path has no segment equal to "video". It builds
 * load data only for thumbnail-sized requests and returns null for other sizes. The nested Factory
 * creates a new loader from its stored context on each build call.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class UriModelLoader implements ModelLoader {
    private final Context context;

    public UriModelLoader(Context context) {
        // Storing the application context keeps the loader from holding on to the caller's
        // context, such as an activity.
        this.context = context.getApplicationContext();
    }

    @Override // o.ModelLoader
    public final boolean handles(Object model) {
        Uri uri = (Uri) model;
        // contains compares whole path segments, so a segment must equal "video" exactly; for
        // example, "videos" does not exclude a URI.
        return MediaStoreUtil.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
    }

    @Override // o.ModelLoader
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        if (MediaStoreUtil.isThumbnailSize(width, height)) {
            Context context = this.context;
            // The load is keyed by the URI through ModelKey. The image fetcher queries the content
            // resolver for the thumbnail.
            return new ModelLoader.LoadData<>(new ModelKey(uri), ThumbnailFetcher.buildImageFetcher(context, uri, new ThumbnailFetcher.ImageQuery(context.getContentResolver())));
        }
        return null;
    }

    public static final class Factory implements ModelLoaderFactory<Uri, InputStream> {
        private final Context context;

        public Factory(Context context) {
            this.context = context;
        }

        @Override // o.ModelLoaderFactory
        public final ModelLoader<Uri, InputStream> build(Options options) {
            return new UriModelLoader(this.context);
        }
    }
}
