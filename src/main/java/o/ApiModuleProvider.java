/*
 * Supplies the ApiService that ApiModule.dispatch builds from the module and an ApiDependency. The
 * static provide takes the dependency directly, while get pulls one from the provider on each
 * call. Both throw NullPointerException if dispatch yields null.
 */
package o;

import com.torlavia.stockplus.di.module.ApiModule;

public final class ApiModuleProvider implements Factory {
    private Provider<ApiDependency> dependencyProvider;
    private ApiModule module;

    public ApiModuleProvider(ApiModule module, Provider<ApiDependency> dependencyProvider) {
        this.module = module;
        this.dependencyProvider = dependencyProvider;
    }

    public static ApiService provide(ApiModule apiModule, ApiDependency dependency) {
        // Passes the module's identity hash along with the arguments. A null result is refused
        // below, as the error message says, because the provide method is not @Nullable.
        ApiService service = (ApiService) ApiModule.dispatch(new Object[]{apiModule, dependency}, -1201530507, 1201530507, System.identityHashCode(apiModule));
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    @Override // realtime.Factory
    public final Object get() {
        ApiService service = (ApiService) ApiModule.dispatch(new Object[]{this.module, this.dependencyProvider.get()}, -1201530507, 1201530507, System.identityHashCode(this.module));
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }
}
