/*
 * Supplies the detail view model key from the Hilt key module, through both the instance get() and
 * the static provideKey(). Both reject a null key with a NullPointerException rather than
 * returning it.
 */
package o;

import com.torlavia.stockplus.view.activity.detail.DetailViewModel_HiltModules;

public final class DetailKeyFactory implements ValueProvider {
    @Override
    public final Object get() {
        String provideKey = DetailViewModel_HiltModules.KeyModule.provideKey();
        if (provideKey != null) {
            return provideKey;
        }
        // Thrown only when the key module returns null.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static String provideKey() {
        String provideKey = DetailViewModel_HiltModules.KeyModule.provideKey();
        if (provideKey != null) {
            return provideKey;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
