/*
 * Static helpers that write each dependency of DetailPortraitChartFragment straight into a
 * matching field of the fragment, one method per dependency. They neither check for null nor
 * depend on call order, and each field stays unset until its own helper runs.
 */
package o;

import com.torlavia.stockplus.ui.chart.DetailPortraitChartFragment;
import common.TradeSecuritiesRepository;

public final class DetailPortraitChartFragmentMembersInjector implements Injector<DetailPortraitChartFragment> {
    public static void injectTradeSecuritiesRepository(DetailPortraitChartFragment instance, TradeSecuritiesRepository repository) {
        instance.tradeSecuritiesRepository = repository;
    }

    public static void injectGlobalPref(DetailPortraitChartFragment instance, GlobalPref pref) {
        instance.globalPref = pref;
    }

    public static void injectShowToast(DetailPortraitChartFragment instance, ShowToast toast) {
        instance.showToast = toast;
    }

    public static void injectRealtimeTokenManager(DetailPortraitChartFragment instance, RealtimeTokenManager realtimeTokenManager) {
        instance.realtimeTokenManager = realtimeTokenManager;
    }
}
