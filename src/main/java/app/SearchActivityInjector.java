/*
 * Writes three dependencies into a SearchActivity: a securities repository, an analytics tracker
 * and default preferences. Each has its own static method that sets the matching field directly,
 * so the activity receives them from outside instead of building them.
 */
package app;

import com.torlavia.stockplus.ui.search.SearchActivity;
import o.Injector;
import common.TradeSecuritiesRepository;
import o.AmplitudeTracker;
import realtime.DefaultPreferences;

public final class SearchActivityInjector implements Injector<SearchActivity> {
    public static void injectTradeSecuritiesRepository(SearchActivity searchActivity, TradeSecuritiesRepository tradeSecuritiesRepository) {
        searchActivity.tradeSecuritiesRepository = tradeSecuritiesRepository;
    }

    public static void injectAmplitudeTracker(SearchActivity searchActivity, AmplitudeTracker amplitudeTracker) {
        searchActivity.amplitudeTracker = amplitudeTracker;
    }

    public static void injectDefaultPreferences(SearchActivity searchActivity, DefaultPreferences defaultPreferences) {
        searchActivity.defaultPreferences = defaultPreferences;
    }
}
