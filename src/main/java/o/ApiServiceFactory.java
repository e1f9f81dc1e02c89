/*
 * Builds an ApiService by passing an OkHttpClient to ApiModule.provideApiService, either from a
 * caller's client or from the client provider.
 */
package o;

import com.torlavia.stockplus.di.module.ApiModule;

import okhttp3.OkHttpClient;

public final class ApiServiceFactory implements BindingFactory {
  private ApiModule apiModule;

  private BindingProvider<OkHttpClient> clientProvider;

  public static ApiService provide(ApiModule apiModule, OkHttpClient client) {
    ApiService result = apiModule.provideApiService(client);
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  @Override
  public final Object get() {
    // Asks the client provider for a client on every call, so each get() makes a new module call
    // and caches nothing.
    ApiService result = apiModule.provideApiService(clientProvider.get());
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }
}
