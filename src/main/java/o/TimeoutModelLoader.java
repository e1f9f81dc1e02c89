/*
 * A Glide model loader that turns a GlideUrl into an HTTP fetch with a configurable timeout. The
 * Factory shares one bounded ModelCache among the loaders it builds. buildLoadData uses that cache
 * to reuse a GlideUrl seen before, and a loader built without a cache uses the model as given.
 */
package o;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelCache;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public final class TimeoutModelLoader implements ModelLoader {
    /**
     * The per-request timeout. Glide's Options returns the 2500 default when it is not set, and
     * the key string identifies the option.
     */
    public static final Option<Integer> TIMEOUT = Option.memory("com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout", 2500);
    private final ModelCache<GlideUrl, GlideUrl> modelCache;

    /**
     * Accepts every GlideUrl.
     */
    public final boolean handles(Object obj) {
        GlideUrl model = (GlideUrl) obj;
        return true;
    }

    public final ModelLoader.LoadData buildLoadData(Object obj, int width, int height, Options options) {
        GlideUrl model = (GlideUrl) obj;
        ModelCache<GlideUrl, GlideUrl> cache = this.modelCache;
        GlideUrl url = model;
        if (cache != null) {
            // Width and height are fixed at 0, so the cache is keyed on the URL alone. A model
            // equal to an earlier one gets that earlier instance back.
            GlideUrl cached = cache.get(model, 0, 0);
            url = cached;
            if (cached == null) {
                // Not cached yet: remember the model as its own cached URL
                ModelCache<GlideUrl, GlideUrl> writeCache = this.modelCache;
                writeCache.put(model, 0, 0, model);
                url = model;
            }
        }
        Option<Integer> timoutOveride = TIMEOUT;
        // The fetcher reads the timeout from options. LoadData also uses url as its source key.
        return new ModelLoader.LoadData<>(url, new HttpUrlFetcher(url, options.get(timoutOveride).intValue()));
    }

    public TimeoutModelLoader() {
        this(null);
    }

    public TimeoutModelLoader(ModelCache<GlideUrl, GlideUrl> modelCache) {
        this.modelCache = modelCache;
    }

    public static final class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * One cache per factory, shared by every loader it builds and capped at 500 entries.
         */
        private final ModelCache<GlideUrl, GlideUrl> modelCache = new ModelCache<>(500);

        public final ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new TimeoutModelLoader(this.modelCache);
        }

        /**
         * Holds nothing that needs releasing.
         */
        public final void teardown() {
        }
    }
}
