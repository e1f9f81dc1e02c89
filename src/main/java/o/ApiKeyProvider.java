/*
 * Hands out the string from StockplusSubFenvoZaViewModel_HiltModules.KeyModule.provide(), either
 * through get() or the static provideKey(), and throws NullPointerException instead of ever
 * returning null.
 */
package o;

import com.torlavia.stockplus.ui.fenvoza.StockplusSubFenvoZaViewModel_HiltModules;

public final class ApiKeyProvider implements ValueProvider {
    @Override
    public Object get() {
        return provideKey();
    }

    public static String provideKey() {
        String key = StockplusSubFenvoZaViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }
}
