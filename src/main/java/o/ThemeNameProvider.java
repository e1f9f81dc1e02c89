/*
 * Supplies the theme search key from KeyModule.provide, both through the ValueProvider get method
 * and through a static provide. Either one throws NullPointerException with the @Provides message
 * when that call returns null, so callers never receive null.
 */
package o;

import com.torlavia.stockplus.ui.theme.search.ThemeSearchResultTabsViewModel_HiltModules;

public final class ThemeNameProvider implements ValueProvider {
    @Override  // o.ValueProvider
    public final Object get() {
        String s = ThemeSearchResultTabsViewModel_HiltModules.KeyModule.provide();
        if(s == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return s;
    }

    public static String provide() {
        String s = ThemeSearchResultTabsViewModel_HiltModules.KeyModule.provide();
        if(s == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return s;
    }
}
