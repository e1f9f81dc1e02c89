/*
 * Supplies the key from PremiumServiceListViewModel_HiltModules.KeyModule, through the static
 * provide method or through get.
 */
package o;

import com.torlavia.stockplus.ui.premium.viewmodel.PremiumServiceListViewModel_HiltModules;

public final class PremiumServiceListViewModelKeyProvider implements ValueProvider {
    public static String provide() {
        String key = PremiumServiceListViewModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        }
        // A null key is never returned; both paths throw instead.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        String key = PremiumServiceListViewModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
