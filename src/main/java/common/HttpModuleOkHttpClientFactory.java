/*
 * Provision factory for an OkHttpClient. The static provide and the instance get both delegate to
 * HttpModule.provideOkHttpClient and throw NullPointerException if it returns null. get reads the
 * config from configProvider on each call and returns whatever client the module hands back.
 */
package common;

import com.torlavia.stockplus.di.module.HttpModule;

import okhttp3.OkHttpClient;

public final class HttpModuleOkHttpClientFactory implements ProvisionFactory {
    private ValueProvider<HttpClientConfig> configProvider;
    private HttpModule module;

    public static OkHttpClient provide(HttpModule httpModule, HttpClientConfig config) {
        OkHttpClient client = httpModule.provideOkHttpClient(config);
        if (client != null) {
            return client;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        OkHttpClient client = this.module.provideOkHttpClient(this.configProvider.get());
        if (client != null) {
            return client;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
