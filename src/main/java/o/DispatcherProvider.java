/*
 * Supplies the coroutine dispatcher built by a CoroutineModule, through both the instance get()
 * and the static helper. Both paths throw NullPointerException when the module returns null, so
 * null is never handed on.
 */
package o;

import com.torlavia.stockplus.core.data.di.CoroutineModule;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherProvider implements Provider {
    private CoroutineModule module;

    public DispatcherProvider(CoroutineModule module) {
        this.module = module;
    }

    public static CoroutineDispatcher provideDispatcher(CoroutineModule coroutineModule) {
        CoroutineDispatcher dispatcher = coroutineModule.provideDispatcher();
        if (dispatcher != null) {
            return dispatcher;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // o.Provider
    public final Object get() {
        // The module is called again on every get(), so any reuse of a dispatcher depends on the
        // module. The result is returned as Object to satisfy Provider.
        CoroutineDispatcher dispatcher = this.module.provideDispatcher();
        if (dispatcher != null) {
            return dispatcher;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
