/*
 * Supplies the favorite group navigation key string through InstanceProvider, and throws a
 * NullPointerException when the key module returns null instead of passing the null on.
 */
package o;

import com.torlavia.stockplus.feature.favorite.FavoriteGroupNavigationViewModel_HiltModules;

public final class FavoriteGroupNavigationKeyFactory implements InstanceProvider {
    @Override
    public final Object get() {
        return provideKey();
    }

    public static String provideKey() {
        String key = FavoriteGroupNavigationViewModel_HiltModules.KeyModule.viewModelKey();
        // get and provideKey share this check, so every caller sees the same failure.
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
