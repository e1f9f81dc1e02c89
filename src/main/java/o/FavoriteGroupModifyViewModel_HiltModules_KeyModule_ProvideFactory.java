/*
 * Supplies the key string from FavoriteGroupModifyViewModel_HiltModules.KeyModule.provide()
 * through both the static provideKey and the instance get. Neither one caches the key, so each
 * call asks provide() again.
 */
package o;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteGroupModifyViewModel_HiltModules;

public final class FavoriteGroupModifyViewModel_HiltModules_KeyModule_ProvideFactory implements KeyguardUtilsApi16Impl {
    public static String provideKey() {
        String key = FavoriteGroupModifyViewModel_HiltModules.KeyModule.provide();
        // A null key fails here at once with a NullPointerException rather than reaching the
        // caller.
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }

    @Override
    public final Object get() {
        String key = FavoriteGroupModifyViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
