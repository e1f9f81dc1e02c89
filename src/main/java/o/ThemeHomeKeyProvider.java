/*
 * Supplies the Hilt key string for the theme home update ViewModel through get or provideString,
 * throwing NullPointerException instead of returning a null key.
 */
package o;

import com.torlavia.stockplus.ui.theme.home.ThemeHomeUpdateViewModel_HiltModules;

public final class ThemeHomeKeyProvider implements ValueProvider {
    @Override
    public final Object get() {
        return provideString();
    }

    public static String provideString() {
        String key = ThemeHomeUpdateViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
