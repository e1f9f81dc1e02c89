/*
 * Supplies the key string returned by StockCalendarViewModel_HiltModules.KeyModule.provide(),
 * through both the instance get() and the static provideKey(). Each throws NullPointerException
 * instead of returning null because, as the message states, a @Provides method not marked
 * @Nullable must not return null.
 */
package o;

import com.torlavia.stockplus.ui.calendar.StockCalendarViewModel_HiltModules;

public final class StockCalendarViewModelKeyProvider implements KeyguardUtilsApi16Impl {
    @Override
    public final Object get(){
        String key = StockCalendarViewModel_HiltModules.KeyModule.provide();
        if (key == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return key;
    }

    public final static String provideKey(){
        String provideKey = StockCalendarViewModel_HiltModules.KeyModule.provide();
        if (provideKey == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return provideKey;
    }
}
