/*
 * Connects OkHttp to a resource-loading pipeline. Factory holds a Call.Factory, build wraps it in
 * a loader, and buildLoadData pairs each ImageUrl with an OkHttpInputStreamFetcher that uses the
 * same factory. Factories made without a client share one lazily created OkHttpClient.
 */
package common;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public final class OkHttpImageUrlLoader implements ResourceLoader {
    private final Call.Factory callFactory;

    public static class Factory implements ResourceLoaderFactory<ImageUrl, InputStream> {
        /**
         * Being volatile lets the double-checked locking below publish a fully built client to
         * other threads.
         */
        private static volatile Call.Factory internalClient;
        private final Call.Factory callFactory;

        // Lazily creates one shared OkHttpClient for all factories built without a client.
        private static Call.Factory createDefaultCallFactory() {
            if (internalClient == null) {
                synchronized (Factory.class) {
                    if (internalClient == null) {
                        internalClient = new OkHttpClient();
                    }
                }
            }
            return internalClient;
        }

        public Factory() {
            this(createDefaultCallFactory());
        }

        public Factory(Call.Factory factory) {
            this.callFactory = factory;
        }

        @Override
        public final ResourceLoader<ImageUrl, InputStream> build(MultiResourceLoaderFactory multiResourceLoaderFactory) {
            return new OkHttpImageUrlLoader(this.callFactory);
        }
    }

    @Override
    public final boolean handles(Object obj) {
        // Accepts every model.
        return true;
    }

    @Override
    public final ResourceLoader.LoadRequest buildLoadData(Object obj, int i, int i2, LoadOptions loadOptions) {
        ImageUrl imageUrl = (ImageUrl) obj;
        return new ResourceLoader.LoadRequest<>(imageUrl, new OkHttpInputStreamFetcher(this.callFactory, imageUrl));
    }

    public OkHttpImageUrlLoader(Call.Factory factory) {
        this.callFactory = factory;
    }
}
