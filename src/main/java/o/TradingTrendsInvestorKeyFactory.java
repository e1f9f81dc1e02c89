/*
 * Supplies the trading trends investor table view model's key string from its Hilt key module,
 * both as a static call and through ValueProvider's get. Both paths throw NullPointerException
 * whenever the module yields null.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.trading.trends.investor.TradingTrendsInvestorTableViewModel_HiltModules;

public final class TradingTrendsInvestorKeyFactory implements ValueProvider {
    public static String provideKey() {
        String key = TradingTrendsInvestorTableViewModel_HiltModules.KeyModule.provideKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override // o.ValueProvider
    public final Object get() {
        String key = TradingTrendsInvestorTableViewModel_HiltModules.KeyModule.provideKey();
        if (key != null) {
            return key;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
