/*
 * Adapts Glide's Uri-based model loaders so that a plain string can be loaded: the string is
 * turned into a Uri and passed to a wrapped loader. Three nested factories build an instance for
 * input streams, parcel file descriptors and asset file descriptors. Each factory asks Glide's
 * multi-model factory for the matching Uri loader. A string that yields no Uri, or that the
 * wrapped loader rejects, produces null load data.
 */
package app;

import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.File;
import java.io.InputStream;

public final class UriLoader<Data> implements ModelLoader<String, Data> {
    /**
     * This loader does the actual fetching once the string has become a Uri.
     */
    private final ModelLoader<Uri, Data> uriLoader;

    public static final class AssetFileDescriptorFactory implements ModelLoaderFactory<String, AssetFileDescriptor> {
        @Override // app.ModelLoaderFactory
        public final ModelLoader<String, AssetFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UriLoader<>(multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
        }

        @Override
        public final void teardown() {
            // Holds nothing to release.
        }
    }

    public static final class ParcelFileDescriptorFactory implements ModelLoaderFactory<String, ParcelFileDescriptor> {
        @Override // app.ModelLoaderFactory
        public final ModelLoader<String, ParcelFileDescriptor> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UriLoader<>(multiModelLoaderFactory.build(Uri.class, ParcelFileDescriptor.class));
        }

        @Override
        public final void teardown() {
            // Holds nothing to release.
        }
    }

    @Override
    public final boolean handles(String str) {
        return true;
    }

    public UriLoader(ModelLoader<Uri, Data> modelLoader) {
        this.uriLoader = modelLoader;
    }

    @Override
    public final LoadData<Data> buildLoadData(String str, int i, int i2, Options loadOptions) {
        Uri uri;
        // An empty or null string gives no Uri.
        if (TextUtils.isEmpty(str)) {
            uri = null;
        } else {
            if (str.charAt(0) == '/') {
                uri = Uri.fromFile(new File(str));
            } else {
                uri = Uri.parse(str);
                // A string with no scheme, such as images/a.png, is also treated as a file path.
                if (uri.getScheme() == null) {
                    uri = Uri.fromFile(new File(str));
                }
            }
        }
        // Returning null tells Glide that this loader cannot load the model.
        if (uri == null || !this.uriLoader.handles(uri)) {
            return null;
        }
        // Width, height and options pass through to the wrapped loader unchanged.
        return this.uriLoader.buildLoadData(uri, i, i2, loadOptions);
    }

    public static final class InputStreamFactory implements ModelLoaderFactory<String, InputStream> {
        @Override // app.ModelLoaderFactory
        public final ModelLoader<String, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
            return new UriLoader<>(multiModelLoaderFactory.build(Uri.class, InputStream.class));
        }

        @Override
        public final void teardown() {
            // Holds nothing to release.
        }
    }
}
