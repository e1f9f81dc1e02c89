/*
 * Supplies the key from FavoriteGroupTabScrollTopViewModel_HiltModules.KeyModule.provideKey in two
 * ways: as an InstanceProvider through get, and through a static provideKey. Both return the key
 * unchanged and throw NullPointerException when it is null.
 */
package o;

import com.torlavia.stockplus.view.fragment.main.FavoriteGroupTabScrollTopViewModel_HiltModules;

public final class FavoriteGroupTabScrollTopViewModelKeyProvider implements InstanceProvider {
    @Override
    public final Object get() {
        String key = FavoriteGroupTabScrollTopViewModel_HiltModules.KeyModule.provideKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of get, for callers that hold no provider instance.
     */
    public static String provideKey() {
        String key = FavoriteGroupTabScrollTopViewModel_HiltModules.KeyModule.provideKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
