/*
 * Supplies the view-model key string from Hilt's KeyModule, both through the instance method get()
 * and the static provideString(). Both throw a NullPointerException for a null key, because a
 * provider not marked @Nullable may not return null.
 */
package o;

import com.torlavia.stockplus.feature.detail.orderbook.OrderbookLeftInfoViewModel_HiltModules;

public final class OrderbookLeftInfoViewModelKeyProvider implements ValueProvider {
    @Override
    public final Object get() {
        Object obj;
        Object key = OrderbookLeftInfoViewModel_HiltModules.KeyModule.viewModelKey();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        obj = key;
        return obj;
    }

    public static String provideString() {
        String key = OrderbookLeftInfoViewModel_HiltModules.KeyModule.viewModelKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
