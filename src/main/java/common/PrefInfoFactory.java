/*
 * Builds the preference info from the preference module and a context. This happens either lazily
 * through get(), which pulls the context from its provider on each call, or directly through the
 * static provideInfo.
 */
package common;

import android.content.Context;

import com.torlavia.stockplus.di.module.PrefModule;

public final class PrefInfoFactory implements ProviderFactory {
    private ValueProvider<Context> contextProvider;
    private PrefModule module;

    public PrefInfoFactory(PrefModule module, ValueProvider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        PrefInfo info = this.module.providePrefInfo(this.contextProvider.get());
        // A null from the module is turned into a NullPointerException, so callers never receive
        // null.
        if (info == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        PrefInfo checked = (PrefInfo) info;
        return info;
    }

    public static PrefInfo provideInfo(PrefModule prefModule, Context context) {
        PrefInfo info = prefModule.providePrefInfo(context);
        if (info == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        PrefInfo checked = (PrefInfo) info;
        return info;
    }
}
