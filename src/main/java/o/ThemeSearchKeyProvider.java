/*
 * Supplies the theme search result key from the generated Hilt key module; get simply delegates to
 * provideKey.
 */
package o;

import com.torlavia.stockplus.ui.theme.search.ThemeSearchResultViewModel_HiltModules;

public final class ThemeSearchKeyProvider implements ValueProvider {
    @Override
    public final Object get() {
        return provideKey();
    }

    public static String provideKey() {
        String key = ThemeSearchResultViewModel_HiltModules.KeyModule.provide();
        // A null key is rejected with an exception rather than returned, so callers of provideKey
        // and get never receive null.
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
