/*
 * Member injector whose static method stores the given AmplitudeTracker in the fragment's
 * amplitudeTracker field exactly as passed.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramOverallFragment;

public final class TradingTrendsProgramOverallMembersInjector
implements Injector<TradingTrendsProgramOverallFragment> {
    public static void injectAmplitudeTracker(TradingTrendsProgramOverallFragment tradingTrendsProgramOverallFragment, AmplitudeTracker amplitudeTracker) {
        tradingTrendsProgramOverallFragment.amplitudeTracker = amplitudeTracker;
    }
}
