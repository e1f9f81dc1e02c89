/*
 * Decides whether a MediaStore video Uri can be served as a thumbnail and, if so, builds a load
 * result keyed by that Uri whose fetcher queries the content resolver. canHandle filters by Uri
 * only; buildLoad also needs thumbnail-sized dimensions and a target-frame option of -1, otherwise
 * returning null. Factory builds a fresh loader on each call.
 */
package o;

import android.content.Context;
import android.net.Uri;

import java.io.InputStream;

public final class VideoThumbnailLoader implements DataLoader {
    private final Context appContext;

    @Override
    public final boolean canHandle(Object obj) {
        // Any object that is not a Uri makes this cast throw ClassCastException.
        Uri uri = (Uri) obj;
        return MediaStoreUris.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
    }

    @Override
    public final DataLoader.LoadResult buildLoad(Object obj, int width, int height, LoadOptionSet loadOptionSet) {
        Uri uri = (Uri) obj;
        if (MediaStoreUris.isThumbnailSize(width, height)) {
            LoadOption targetFrame = VideoDecoderOptions.targetFrame;
            // The option set's value is used when the key is present, even if it is null;
            // otherwise the option's default applies.
            Long l = (Long) (loadOptionSet.values.containsKey(targetFrame)
                    ? loadOptionSet.values.get(targetFrame)
                    : targetFrame.defaultValue);
            // Only -1 passes, so a null or any other frame value falls through to the null result.
            if (l != null && l.longValue() == -1) {
                return new DataLoader.LoadResult(new UriKey(uri), ThumbnailFetcher.videoFetcher(this.appContext, uri, new ThumbnailFetcher.VideoQuery(this.appContext.getContentResolver())));
            }
        }
        return null;
    }

    public VideoThumbnailLoader(Context context) {
        // Keeps the application context rather than the context passed in.
        this.appContext = context.getApplicationContext();
    }

    public static final class Factory implements DataLoaderFactory<Uri, InputStream> {
        private final Context appContext;

        public Factory(Context context) {
            // The context is stored as given; the loader's constructor is what swaps it for the
            // application context.
            this.appContext = context;
        }

        @Override
        public final DataLoader<Uri, InputStream> build(LoaderRegistry loaderRegistry) {
            // The registry argument is not consulted; each call returns a new loader.
            return new VideoThumbnailLoader(this.appContext);
        }
    }
}
