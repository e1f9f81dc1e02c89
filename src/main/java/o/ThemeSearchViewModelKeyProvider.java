/*
 * Supplies the theme search view model key from the Hilt key module, both statically and through
 * InstanceProvider.get; each call asks the module again and throws NullPointerException if it
 * returns null.
 */
package o;

import com.torlavia.stockplus.ui.theme.search.ThemeSearchViewModel_HiltModules;

public final class ThemeSearchViewModelKeyProvider implements InstanceProvider {
    public static String provideKey() {
        String key = ThemeSearchViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        String checked = (String) key;
        return key;
    }

    @Override
    public final Object get() {
        String key = ThemeSearchViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        String checked = (String) key;
        return key;
    }
}
