/*
 * Wraps an OkHttpClient into an ApiClient through ApiModule.provideApiClient. The static provide
 * takes the OkHttpClient directly, while get() reads it from clientProvider, and both fail with
 * NullPointerException on a null module result.
 */
package o;

import com.torlavia.stockplus.di.module.ApiModule;

import okhttp3.OkHttpClient;

public final class ApiClientFactory implements BindingFactory {
    private ApiModule module;
    private DependencyProvider<OkHttpClient> clientProvider;

    public static ApiClient provide(ApiModule apiModule, OkHttpClient factory) {
        ApiClient adapter = apiModule.provideApiClient(factory);
        if (adapter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return adapter;
    }

    @Override
    public final Object get() {
        // Each get() asks the module again instead of reusing an earlier result.
        ApiClient aggregator = module.provideApiClient(clientProvider.get());
        if (aggregator == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return aggregator;
    }
}
