/*
 * Static setters that fill the dependency fields of a BaseNonStyleActivity, one field per method:
 * two repositories, a remote config source, trade preferences, a trade controller and a realtime
 * token manager. Each method writes its argument straight into the activity's field with no
 * checks, so a null argument leaves that field null, and a second call overwrites the first. The
 * methods share no state, so the shown code needs no order between them.
 */
package o;

import com.torlavia.simpletrade.SimpleTradeController;
import com.torlavia.trading.BaseNonStyleActivity;
import common.StockPlusRepository;
import common.TradePreferencesManager;

public final class BaseNonStyleActivityMembersInjector implements Injector<BaseNonStyleActivity> {
    public static void injectStockPlusRepository(BaseNonStyleActivity baseNonStyleActivity, StockPlusRepository stockPlusRepository) {
        baseNonStyleActivity.stockPlusRepository = stockPlusRepository;
    }

    public static void injectQuotRepository(BaseNonStyleActivity baseNonStyleActivity, common.QuotationRepository quotRepository) {
        baseNonStyleActivity.quotRepository = quotRepository;
    }

    /**
     * The remote config field takes a ContentCardsFragment, not a dedicated data source type, so
     * callers must pass that type.
     */
    public static void injectRemoteConfigDataSource(BaseNonStyleActivity baseNonStyleActivity, ContentCardsFragment remoteConfigDataSource) {
        baseNonStyleActivity.remoteConfigDataSource = remoteConfigDataSource;
    }

    public static void injectTradePreferencesManager(BaseNonStyleActivity baseNonStyleActivity, TradePreferencesManager tradePreferencesManager) {
        baseNonStyleActivity.tradePreferencesManager = tradePreferencesManager;
    }

    public static void injectSimpleTradeController(BaseNonStyleActivity baseNonStyleActivity, SimpleTradeController simpleTradeController) {
        baseNonStyleActivity.simpleTradeController = simpleTradeController;
    }

    public static void injectRealtimeTokenManager(BaseNonStyleActivity baseNonStyleActivity, RealtimeTokenManager realtimeTokenManager) {
        baseNonStyleActivity.realtimeTokenManager = realtimeTokenManager;
    }
}
