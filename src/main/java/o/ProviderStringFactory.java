/*
 * Supplies the string from IntegratedSearchViewModel_HiltModules.KeyModule.provide, both
 * statically and through get. A null result throws NullPointerException, so callers never receive
 * null.
 */
package o;

import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel_HiltModules;

public final class ProviderStringFactory implements ValueProvider {
    public static String provideString() {
        String value = IntegratedSearchViewModel_HiltModules.KeyModule.provide();
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        String checked = value;
        return value;
    }

    /**
     * Repeats provideString's null check inline instead of calling it, and returns the same string
     * typed as Object.
     */
    @Override
    public final Object get() {
        String value = IntegratedSearchViewModel_HiltModules.KeyModule.provide();
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        String checked = value;
        return value;
    }
}
