/*
 * Dagger-style factory that builds the ApiService from an ApiModule and an ApiClient provider.
 * get() fetches a client from the provider on every call and hands it to the module, while
 * provideService does the same for a client the caller already holds. Both reject a null result
 * with a NullPointerException instead of returning it.
 */
package o;

import com.torlavia.stockplus.di.module.ApiModule;

public final class ApiServiceCreateFactory implements ObjectFactory {
    private InstanceProvider<ApiClient> keyProvider;
    private ApiModule module;

    public ApiServiceCreateFactory(ApiModule module, InstanceProvider<ApiClient> keyProvider) {
        this.module = module;
        this.keyProvider = keyProvider;
    }

    public static ApiService provideService(ApiModule apiModule, ApiClient client) {
        ApiService service = apiModule.createApi(client);
        if (service != null) {
            return service;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        ApiService service = this.module.createApi(this.keyProvider.get());
        if (service != null) {
            return service;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
