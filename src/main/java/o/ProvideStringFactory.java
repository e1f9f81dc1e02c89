/*
 * Provider that supplies a string from the calculator module's key holder, both through get and
 * through the static provideString.
 */
package o;

import com.torlavia.simpletrade.order.foreign.SimpleForeignCalculatorViewModel_HiltModules;

public final class ProvideStringFactory implements ValueProvider {
    @Override // o.ValueProvider
    public final Object get() {
        return provideString();
    }

    public static String provideString() {
        String key = SimpleForeignCalculatorViewModel_HiltModules.KeyModule.decodedValue();
        // A null value becomes a NullPointerException, so injection fails at once instead of
        // handing null to a non-null binding.
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
