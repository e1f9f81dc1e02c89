/*
 * Supplies a key string from the key module, either through the ValueProvider get() or through the
 * static provide(). Both paths call the same source and throw NullPointerException rather than
 * ever returning null.
 */
package o;

import com.torlavia.stockplus.ui.main.more.MoreViewModel_HiltModules;

public final class ApiKeySupplier implements ValueProvider {
    @Override // o.ValueProvider
    public final Object get() {
        String key = MoreViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }

    public static String provide() {
        String key = MoreViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
