/*
 * Supplies the detail-forex key module's key string as a provider value.
 */
package o;

import com.torlavia.stockplus.ui.detail.forex.DetailForexViewModel_HiltModules;

public final class DetailForexKeyProvider implements ValueProvider {
    @Override
    public final Object get() {
        return DetailForexKeyProvider.provideKey();
    }

    public static String provideKey() {
        String key = DetailForexViewModel_HiltModules.KeyModule.provide();
        // A null key fails at once with a NullPointerException instead of being passed on to the
        // caller.
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
