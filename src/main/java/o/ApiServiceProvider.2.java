package o;

import com.torlavia.stockplus.di.module.ApiModule;

import okhttp3.OkHttpClient;

/**
 * Builds ApiService from the module and the client held by okHttpClientProvider.
 */
public final class ApiServiceProvider implements Provider {
    private ClientProvider<OkHttpClient> okHttpClientProvider;
    private ApiModule apiModule;

    @Override
    public final Object get() {
        ApiService apiService = apiModule.provideApiService(okHttpClientProvider.get());
        // The module method must not return null; that is turned into a NullPointerException here,
        // not passed on.
        if (apiService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return apiService;
    }

    /**
     * Same check as get(), with the client passed in.
     */
    public static ApiService provideApiService(ApiModule apiModule, OkHttpClient okHttpClient) {
        ApiService apiService = apiModule.provideApiService(okHttpClient);
        if (apiService == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return apiService;
    }
}
