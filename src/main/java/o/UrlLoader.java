package o;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

/**
 * A simple model loader for loading using a {@link URL}.
 */
public final class UrlLoader implements ModelLoader<URL, InputStream> {
    /**
     * Delegate loader that works on the wrapped URL type.
     */
    private final ModelLoader<GlideUrl, InputStream> loader;

    public UrlLoader(ModelLoader<GlideUrl, InputStream> loader) {
        this.loader = loader;
    }

    @Override
    public LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        // Every URL is wrapped and passed to the delegate, along with the size and options
        // unchanged.
        return loader.buildLoadData(new GlideUrl(model), width, height, options);
    }

    @Override
    public boolean handles(URL url) {
        // Accepts every URL. Whether one can actually load is left to the delegate.
        return true;
    }

    /**
     * The default factory for creating {@link UrlLoader}s.
     */
    public static final class Factory implements ModelLoaderFactory<URL, InputStream> {

        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            // The delegate is looked up from the factory, which must already have a
            // GlideUrl-to-InputStream loader registered.
            return new UrlLoader(multiFactory.build(GlideUrl.class, InputStream.class));
        }

        @Override
        public void teardown() {
            // Nothing was acquired in build, so there is nothing to release.
        }
    }
}
