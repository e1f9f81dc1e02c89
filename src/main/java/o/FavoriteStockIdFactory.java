/*
 * Supplies the key string from KeyModule.provide, both statically through provideKey and per
 * instance through get, and rejects a null result in both paths.
 */
package o;

import com.torlavia.stockplus.ui.theme.search.ThemeSearchResultTotalViewModel_HiltModules;

public final class FavoriteStockIdFactory implements KeyguardUtilsApi16Impl {

    public static String provideKey() {
        String key = ThemeSearchResultTotalViewModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        } else {
            // Enforces the non-null contract of a provider method, so a null key fails here
            // instead of at the consumer.
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }

    @Override
    public final Object get() {
        // Calls provide again on every get instead of caching, so each call returns whatever
        // provide gives at that moment.
        String key = ThemeSearchResultTotalViewModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        } else {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
    }
}
