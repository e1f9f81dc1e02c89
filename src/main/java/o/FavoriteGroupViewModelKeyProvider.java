/*
 * Supplies the view model key from FavoriteGroupViewModel_HiltModules.KeyModule through both a
 * static method and get(); both paths call provideKey afresh and turn a null key into a
 * NullPointerException.
 */
package o;

import com.torlavia.stockplus.view.fragment.main.FavoriteGroupViewModel_HiltModules;

public final class FavoriteGroupViewModelKeyProvider implements ValueProvider {
    public static String provideKeyValue() {
        String key = FavoriteGroupViewModel_HiltModules.KeyModule.provideKey();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }

    @Override
    public final Object get() {
        String key = FavoriteGroupViewModel_HiltModules.KeyModule.provideKey();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
