/*
 * Produces an ApiClient from an OkHttpClient through provideAlternateApiClient, taking the
 * OkHttpClient as an argument in provide or from clientProvider in get().
 */
package o;

import com.torlavia.stockplus.di.module.ApiModule;

import okhttp3.OkHttpClient;

/**
 * Binding for the alternate ApiClient. Apart from the module method called, it mirrors
 * ApiClientFactory.
 */
public final class ApiServiceAltFactory implements BindingFactory {
    private ApiModule module;
    private DependencyProvider<OkHttpClient> clientProvider;

    public static ApiClient provide(ApiModule apiModule, OkHttpClient factory) {
        // A null return becomes a NullPointerException here, so this binding never hands out null.
        ApiClient adapter = apiModule.provideAlternateApiClient(factory);
        if (adapter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return adapter;
    }

    @Override
    public final Object get() {
        // The OkHttpClient is fetched from the provider on every call, with no caching in this
        // class.
        ApiClient aggregator = module.provideAlternateApiClient(clientProvider.get());
        if (aggregator == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return aggregator;
    }
}
