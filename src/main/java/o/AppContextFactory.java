/*
 * Supplies an Android Context from an ApplicationContextModule, through both the instance get()
 * and a static helper. A null result becomes a NullPointerException, so callers of this
 * non-nullable provider never receive null.
 */
package o;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

public final class AppContextFactory implements Factories {
    private ApplicationContextModule module;

    @Override
    public final Object get() {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(this.module);
        if (context != null) {
            return context;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form for callers that hold the module rather than a factory instance; it applies the
     * same null check as get(), so both paths fail the same way.
     */
    public static Context provideContext(ApplicationContextModule module) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(module);
        if (context != null) {
            return context;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
