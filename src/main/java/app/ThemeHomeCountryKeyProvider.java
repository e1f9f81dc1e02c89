/*
 * Supplies the theme home country view model key from KeyModule.provide, either through the
 * ValueProvider get method or through the static provideKey.
 */
package app;

import common.ValueProvider;
import com.torlavia.stockplus.ui.theme.home.ThemeHomeCountryViewModel_HiltModules;

import java.util.Objects;

public final class ThemeHomeCountryKeyProvider implements ValueProvider {
    @Override
    public final Object get() {
        String key;
        key = ThemeHomeCountryViewModel_HiltModules.KeyModule.provide();
        // A null key fails here with a NullPointerException carrying this message, in both
        // methods.
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    public static String provideKey() {
        String key;
        key = ThemeHomeCountryViewModel_HiltModules.KeyModule.provide();
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }
}
