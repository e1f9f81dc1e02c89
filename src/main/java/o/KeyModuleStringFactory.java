/*
 * Factory that supplies the key string from the integrated-search-total Hilt KeyModule and rejects
 * a null value.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalViewModel_HiltModules;

public final class KeyModuleStringFactory implements ValueProvider {
    @Override
    public final Object get() {
        return provideKey();
    }

    public static String provideKey() {
        String key = IntegratedSearchTotalViewModel_HiltModules.KeyModule.provideKey();
        // A null key fails here with a NullPointerException rather than being injected.
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
