/*
 * Supplies the key from PresetEmailViewModel_HiltModules.KeyModule, throwing NullPointerException
 * instead of returning null; get returns the same value through InstanceSupplier.
 */
package o;

import com.torlavia.stockplus.ui.intro.fragment.PresetEmailViewModel_HiltModules;

public final class PresetEmailViewModelKeyProvider implements InstanceSupplier {
    public static String provide() {
        String key = PresetEmailViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }

    @Override
    public final Object get() {
        return provide();
    }
}
