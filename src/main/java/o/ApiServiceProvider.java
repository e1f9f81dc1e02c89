/*
 * Builds an ApiService by passing the client from okHttpClientProvider to
 * ApiModule.provideApiService, and throws NullPointerException if the module returns null.
 */
package o;

import com.torlavia.stockplus.di.module.ApiModule;

import okhttp3.OkHttpClient;

public final class ApiServiceProvider implements BindingFactory {
  private ApiModule apiModule;

  private DependencySource<OkHttpClient> okHttpClientProvider;

  @Override
  public final Object get() {
    ApiService provided = apiModule.provideApiService(okHttpClientProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static form of get for callers that already hold the module and the client; it applies the
   * same null check.
   */
  public static ApiService provideApiService(ApiModule instance,
      OkHttpClient okHttpClient) {
    ApiService provided = instance.provideApiService(okHttpClient);
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }
}
