/*
 * Maps file URIs under the android_asset folder to fetchers that read the named asset through an
 * AssetManager. handles accepts a Uri whose scheme is file and whose first path segment is
 * android_asset. buildLoadResult then cuts the fixed prefix from the URI string and asks the
 * fetcher factory for a fetcher on the remaining asset path. Each nested factory is both the
 * loader factory and the fetcher factory, and it passes itself to the loader it builds. The
 * factory chosen therefore decides whether assets come back as an InputStream or as an
 * AssetFileDescriptor.
 */
package o;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.InputStream;

public final class AssetUriLoaderWithFetcher<Data> implements SourceLoader {
    // Length of the "file:///android_asset/" prefix.
    private static final int PREFIX_LENGTH;

    static {
        PREFIX_LENGTH = 22;
    }

    /**
     * Builds the typed fetcher and so fixes the Data type this loader returns.
     */
    private final AssetFetcherFactory<Data> fetcherFactory;

    private final AssetManager assetManager;

    @Override
    public boolean handles(Object obj) {
        // The cast throws ClassCastException for anything that is not a Uri.
        Uri uri = (Uri) obj;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public SourceLoader.LoadResult<Data> buildLoadResult(Object obj, int width, int height, LoadOptions options) {
        Uri uri = (Uri) obj;
        // The cache key uses the full URI. The fetcher gets only the asset-relative path, so the
        // URI string must begin with exactly the 22-character prefix.
        return new SourceLoader.LoadResult<>(new SourceKey(uri), fetcherFactory.buildFetcher(assetManager, uri.toString().substring(PREFIX_LENGTH)));
    }

    /**
     * A factory that creates a {@link SourceFetcher} for an asset path.
     *
     * @param <Data> The type of data that will be fetched ({@link java.io.InputStream} or {@link
     *               android.content.res.AssetFileDescriptor}).
     */
    public interface AssetFetcherFactory<Data> {
        /**
         * Path is relative to the assets directory, with the android_asset prefix already removed.
         */
        SourceFetcher<Data> buildFetcher(AssetManager assetManager, String path);
    }

    public AssetUriLoaderWithFetcher(AssetManager assetManager, AssetFetcherFactory<Data> factory) {
        this.assetManager = assetManager;
        this.fetcherFactory = factory;
    }


    /**
     * Creates loaders that open assets from the application's 'assets/' directory as streams.
     */
    public static final class StreamFactory implements SourceLoaderFactory<Uri, InputStream>,
            AssetFetcherFactory<InputStream> {
        private final AssetManager assetManager;

        public StreamFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public SourceLoader<Uri, InputStream> build(MultiSourceLoaderFactory multiFactory) {
            // Passing this as the fetcher factory means buildFetcher below is what turns each
            // asset path into a stream fetcher.
            return new AssetUriLoaderWithFetcher<InputStream>(assetManager, this);
        }

        @Override
        public SourceFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
            return new AssetStreamFetcher(assetManager, path);
        }
    }

    /**
     * Creates loaders that open assets from the application's 'assets/' directory as file descriptors.
     */
    public static final class FileDescriptorFactory implements SourceLoaderFactory<Uri, AssetFileDescriptor>,
            AssetFetcherFactory<AssetFileDescriptor> {
        private final AssetManager assetManager;

        public FileDescriptorFactory(AssetManager assetManager) {
            this.assetManager = assetManager;
        }

        @Override
        public SourceLoader<Uri, AssetFileDescriptor> build(MultiSourceLoaderFactory factories) {
            // Passing this as the fetcher factory means buildFetcher below is what turns each
            // asset path into a descriptor fetcher.
            return new AssetUriLoaderWithFetcher<AssetFileDescriptor>(assetManager, this);
        }

        @Override
        public SourceFetcher<AssetFileDescriptor> buildFetcher(AssetManager assetManager, String path) {
            return new AssetFileDescriptorFetcher(assetManager, path);
        }
    }
}
