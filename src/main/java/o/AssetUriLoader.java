package o;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

import okio.Okio;
import okio.Source;

final class AssetUriLoader extends ImageRequestHandler {

    /**
     * Equals to "file:///android_asset/".length()
     */
    private static final int ASSET_PATH_PREFIX_LENGTH = 22;

    private final Context context;
    private AssetManager assetManager;
    private final Object assetManagerLock = new Object();

    AssetUriLoader(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandle(ImageRequest uri) {
        Uri data = uri.uri;
        return ContentResolver.SCHEME_FILE.equals(data.getScheme())
                && !data.getPathSegments().isEmpty()
                && "android_asset".equals(data.getPathSegments().get(0));
    }

    @Override
    public final LoadResult load(ImageRequest uri, int requestFlags) throws IOException {
        // `open("bla")` is equivalent to `open("/android_asset/bla")`
        if (assetManager == null) {
            // The second null check inside the lock keeps a thread that waited on the lock from
            // fetching the assets again.
            synchronized (assetManagerLock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        InputStream inputStream =
                assetManager.open(uri.uri.toString().substring(ASSET_PATH_PREFIX_LENGTH));
        // The stream is not closed here; it stays open inside the returned source.
        Source source = Okio.source(inputStream);
        return new LoadResult(source, ImageLoader.Origin.DISK);
    }
}
