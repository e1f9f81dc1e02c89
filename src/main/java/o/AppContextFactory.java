package o;

import android.content.Context;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

/**
 * Hilt factory that returns the application Context from the module.
 */
public final class AppContextFactory implements Factories {
    private ApplicationContextModule module;

    @Override
    public final Object get() {
        Context context = this.module.provideContext();
        // A null context fails here with NullPointerException instead of being injected where
        // non-null is required.
        if (context != null) {
            return context;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static Context provideContext(ApplicationContextModule module) {
        // Same null check as get(), for callers that pass the module directly.
        Context context = module.provideContext();
        if (context != null) {
            return context;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
