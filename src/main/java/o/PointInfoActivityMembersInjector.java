/*
 * Field-injection helper for PointInfoActivity: the static method writes the given
 * TradeSecuritiesRepository directly into the activity's field, with no null check.
 */
package o;

import com.torlavia.stockplus.ui.point.PointInfoActivity;
import common.TradeSecuritiesRepository;

public final class PointInfoActivityMembersInjector implements Injector<PointInfoActivity> {
    public static void injectTradeSecuritiesRepository(PointInfoActivity pointInfoActivity, TradeSecuritiesRepository tradeSecuritiesRepository) {
        pointInfoActivity.tradeSecuritiesRepository = tradeSecuritiesRepository;
    }
}
