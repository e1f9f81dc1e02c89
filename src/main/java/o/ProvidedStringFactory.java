/*
 * Supplies the key string from the average-down calculator key module, both statically and through
 * get. Each path calls the module every time and throws NullPointerException on a null result, so
 * callers never receive null.
 */
package o;

import com.torlavia.stockplus.ui.detail.calculator.AverageDownCalculatorViewModel_HiltModules;

public final class ProvidedStringFactory implements ValueProvider {
    public static String provide() {
        String key = AverageDownCalculatorViewModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        String key = AverageDownCalculatorViewModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
