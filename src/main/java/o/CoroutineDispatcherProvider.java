/*
 * Supplies the coroutine dispatcher built by CoroutineModule in two ways: through the
 * ObjectProvider get() on a held module, or through a static helper that takes the module. Both
 * paths throw a NullPointerException instead of returning null.
 */
package o;

import com.torlavia.stockplus.core.data.di.CoroutineModule;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CoroutineDispatcherProvider implements ObjectProvider {
    /**
     * Must be set before get() is called, since get() dereferences it without a null check.
     */
    private CoroutineModule coroutineModule;

    @Override
    public final Object get() {
        CoroutineDispatcher dispatcher = this.coroutineModule.provideCoroutineDispatcher();
        if (dispatcher != null) {
            CoroutineDispatcher coroutineDispatcher = dispatcher;
            return dispatcher;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Applies the same null rule as get(), for callers that already hold a module.
     */
    public static CoroutineDispatcher provideDispatcher(CoroutineModule module) {
        CoroutineDispatcher dispatcher = module.provideCoroutineDispatcher();
        if (dispatcher != null) {
            CoroutineDispatcher coroutineDispatcher = dispatcher;
            return dispatcher;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
