/*
 * Supplies a common.Configuration that ConfigurationModule builds from the Context given by
 * contextProvider. The instance get() and the static provideConfiguration helper follow the same
 * path, and both throw a NullPointerException instead of returning null.
 */
package o;

import android.content.Context;

import com.torlavia.stockplus.core.data.configuration.ConfigurationModule;
import dagger.internal.Provider;

public final class ConfigurationProvider implements KeyguardUtilsApi16Impl {
    private ConfigurationModule module;
    private Provider<Context> contextProvider;

    public ConfigurationProvider(ConfigurationModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // The Context is fetched from contextProvider and the module is called again on each
        // get().
        common.Configuration provider = module.provideConfiguration(contextProvider.get());
        if (provider != null) {
            return provider;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static common.Configuration provideConfiguration(ConfigurationModule instance, Context context) {
        common.Configuration provider = instance.provideConfiguration(context);
        if (provider != null) {
            return provider;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
