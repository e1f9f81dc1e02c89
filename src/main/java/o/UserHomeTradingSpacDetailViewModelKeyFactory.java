/*
 * Supplies a view-model key string from the Hilt key module, either statically through provide or
 * through the ValueProvider get method; both reject a null key.
 */
package o;

import com.torlavia.stockplus.ui.user.viewmodel.UserHomeTradingSpacDetailViewModel_HiltModules;

public final class UserHomeTradingSpacDetailViewModelKeyFactory implements ValueProvider {
    public static String provide() {
        String key = UserHomeTradingSpacDetailViewModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        }
        // A null key fails at once with a NullPointerException instead of being injected.
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // o.ValueProvider
    public final Object get() {
        String key = UserHomeTradingSpacDetailViewModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
