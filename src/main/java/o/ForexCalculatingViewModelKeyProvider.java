/*
 * Supplies the key string from the forex calculating view model's Hilt key module, both statically
 * and through the ValueSupplier get method. Either path throws NullPointerException if the module
 * returns null.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingViewModel_HiltModules;

public final class ForexCalculatingViewModelKeyProvider implements ValueSupplier {
    public static String provideKey() {
        String key = ForexCalculatingViewModel_HiltModules.KeyModule.provideKey();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return key;
    }

    /**
     * Performs the same lookup and null check as provideKey and returns the key as an Object.
     */
    @Override public final Object get() {
        String key = ForexCalculatingViewModel_HiltModules.KeyModule.provideKey();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }

        return key;
    }
}
