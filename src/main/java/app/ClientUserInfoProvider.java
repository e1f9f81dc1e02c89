/*
 * Supplies the key string from DetailLandscapeChartViewModel_HiltModules.KeyModule.provideKey,
 * both through the InstanceProvider get method and through a static helper. Each throws
 * NullPointerException when the key is null, so callers never receive null.
 */
package app;

import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartViewModel_HiltModules;

public final class ClientUserInfoProvider implements InstanceProvider {
    @Override
    public final Object get() {
        String key = DetailLandscapeChartViewModel_HiltModules.KeyModule.provideKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static twin of get(), usable without a provider instance; it applies the same null rule.
     */
    public static String provideString() {
        String key = DetailLandscapeChartViewModel_HiltModules.KeyModule.provideKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
