/*
 * Supplies the String key from MarketTrendDetailViewModel_HiltModules.KeyModule.provideKey,
 * through either the instance get or the static provideKey. Both reject null with a
 * NullPointerException.
 */
package o;

import com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailViewModel_HiltModules;

public final class ProvideKeyFactory implements KeyguardUtilsApi16Impl {
    @Override
    public final Object get() {
        Object provideKey = MarketTrendDetailViewModel_HiltModules.KeyModule.provideKey();
        if (provideKey != null) {
            // The cast raises ClassCastException if the module ever yields a non-String.
            return (String) provideKey;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    public static String provideKey() {
        Object provideKey = MarketTrendDetailViewModel_HiltModules.KeyModule.provideKey();
        if (provideKey != null) {
            return (String) provideKey;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
