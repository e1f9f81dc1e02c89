/*
 * Obtains an ApiAdapter for an ApiModule and an ApiClient through the static ApiModule.dispatch
 * call rather than a named module method, casts what comes back and rejects null.
 */
package o;

import com.torlavia.stockplus.di.module.ApiModule;

public final class ApiSerializerFactory implements BindingFactory {
    private ApiModule module;
    private DependencyProvider<ApiClient> permissionsProvider;

    public static ApiAdapter provide(ApiModule apiModule, ApiClient aggregator) {
        // The module and client go in together as one Object array, followed by two fixed int
        // arguments and the module's identity hash. A result that is not an ApiAdapter fails the
        // cast with ClassCastException.
        ApiAdapter callback = (ApiAdapter) ApiModule.dispatch(new Object[]{apiModule, aggregator}, 805476546, -805476545, System.identityHashCode(apiModule));
        if (callback == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return callback;
    }

    @Override
    public final Object get() {
        ApiAdapter adapter = (ApiAdapter) ApiModule.dispatch(new Object[]{module, permissionsProvider.get()}, 805476546, -805476545, System.identityHashCode(module));
        if (adapter == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return adapter;
    }
}
