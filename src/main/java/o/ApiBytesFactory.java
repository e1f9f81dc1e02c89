/*
 * Turns an ApiClient into an ApiService through ApiModule.provideApiService, taking the client
 * either as an argument to provide or from the held provider in get(), and throws
 * NullPointerException when the module returns null.
 */
package o;

import com.torlavia.stockplus.di.module.ApiModule;

public final class ApiBytesFactory implements BindingFactory {
    private ApiModule module;
    private DependencyProvider<ApiClient> permissionsProvider;

    public static ApiService provide(ApiModule apiModule, ApiClient aggregator) {
        ApiService forwarder = apiModule.provideApiService(aggregator);
        if (forwarder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return forwarder;
    }

    @Override
    public final Object get() {
        // The client is fetched from its provider on every call and then handed to the module.
        ApiService forwarder = module.provideApiService(permissionsProvider.get());
        if (forwarder == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return forwarder;
    }
}
