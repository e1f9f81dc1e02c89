/*
 * Supplies the key returned by KeyModule.provideKey, both statically and through
 * ValueProvider.get. Both paths throw NullPointerException on a null key, so callers never receive
 * null.
 */
package o;

import com.torlavia.stockplus.ui.favorite.group.UpbitHoldingGroupViewModel_HiltModules;

public final class ProvidedKeyFactory implements ValueProvider {
    public static String provide() {
        String key = UpbitHoldingGroupViewModel_HiltModules.KeyModule.provideKey();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }

    @Override
    public final Object get() {
        String key = UpbitHoldingGroupViewModel_HiltModules.KeyModule.provideKey();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
