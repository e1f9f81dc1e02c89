/*
 * Static setters that write one dependency each straight into a fundamental detail activity's
 * fields. They overwrite any earlier value and do not check for null.
 */
package o;

import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity;
import common.TradeSecuritiesRepository;

public final class FundamentalDetailActivityMembersInjector implements Injector<FundamentalDetailActivity> {
    public static void injectAmplitudeTracker(FundamentalDetailActivity activity, AmplitudeTracker amplitudeTracker) {
        activity.amplitudeTracker = amplitudeTracker;
    }

    public static void injectTradeSecuritiesRepository(FundamentalDetailActivity activity, TradeSecuritiesRepository tradeSecuritiesRepository) {
        activity.tradeSecuritiesRepository = tradeSecuritiesRepository;
    }
}
