/*
 * Supplies the key from CrixOrderbookViewModel_HiltModules.KeyModule, either through the static
 * provideKey or through the InstanceProvider get, and rejects a null key with
 * NullPointerException.
 */
package common;

import com.torlavia.stockplus.ui.detail.quotation.orderbook.CrixOrderbookViewModel_HiltModules;
import o.InstanceProvider;

public final class KeyModuleProvider implements InstanceProvider {
    public static String provideKey() {
        String key = CrixOrderbookViewModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        String key = CrixOrderbookViewModel_HiltModules.KeyModule.provide();
        if (key != null) {
            return key;
        }
        String str = "Cannot return null from a non-@Nullable @Provides method";
        throw new NullPointerException(str);
    }
}
