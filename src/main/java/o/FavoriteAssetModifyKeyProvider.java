/*
 * Supplies a string key from the favorite asset modify view model's Hilt key module, statically
 * and through get, throwing NullPointerException if the module returns null.
 */
package o;

import com.torlavia.stockplus.ui.favorite.modify.FavoriteAssetModifyViewModel_HiltModules;

public final class FavoriteAssetModifyKeyProvider implements InstanceProvider {
    public static String provideKey() {
        String key = FavoriteAssetModifyViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;}

    @Override // o.InstanceFactory
    public final Object get() {
        return provideKey();}}
