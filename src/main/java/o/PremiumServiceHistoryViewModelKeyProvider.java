/*
 * Supplies the string from PremiumServiceHistoryViewModel_HiltModules.KeyModule.provide, both
 * statically and through ValueProvider.get.
 */
package o;

import com.torlavia.stockplus.ui.premium.fragment.PremiumServiceHistoryViewModel_HiltModules;

import java.util.Objects;

public final class PremiumServiceHistoryViewModelKeyProvider implements ValueProvider {
    public static String provideString() {
        String param = PremiumServiceHistoryViewModel_HiltModules.KeyModule.provide();
        // A null from the module throws NullPointerException with this message instead of being
        // returned.
        Objects.requireNonNull(param, "Cannot return null from a non-@Nullable @Provides method");
        return param;
    }

    @Override
    public final Object get() {
        // Same lookup and null check as provideString, with the result returned as Object.
        String param = PremiumServiceHistoryViewModel_HiltModules.KeyModule.provide();
        Objects.requireNonNull(param, "Cannot return null from a non-@Nullable @Provides method");
        return param;
    }
}
