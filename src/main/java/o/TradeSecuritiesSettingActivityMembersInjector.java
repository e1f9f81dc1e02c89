/*
 * Assigns the given TradeSecuritiesRepository straight to the activity's tradeSecuritiesRepository
 * field. The activity must be non-null, and whatever repository is passed, including null, is
 * stored as is.
 */
package o;

import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity;
import common.TradeSecuritiesRepository;

public final class TradeSecuritiesSettingActivityMembersInjector implements Injector<TradeSecuritiesSettingActivity> {
    public static void injectTradeSecuritiesRepository(TradeSecuritiesSettingActivity tradeSecuritiesSettingActivity, TradeSecuritiesRepository tradeSecuritiesRepository) {
        tradeSecuritiesSettingActivity.tradeSecuritiesRepository = tradeSecuritiesRepository;
    }
}
