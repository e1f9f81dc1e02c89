/*
 * Static setters that store each collaborator straight into the matching field of a BaseFragment,
 * one setter per field, for a members-injection framework to call once the fragment exists.
 * Nothing is checked or returned: a null argument is stored as null, and calling a setter again
 * replaces the earlier value.
 */
package o;

import com.torlavia.simpletrade.SimpleTradeController;
import com.torlavia.trading.BaseFragment;
import common.StockPlusRepository;

public final class BaseFragmentInjector implements MembersInjector<BaseFragment> {
    public static void injectTradeController(BaseFragment baseFragment, SimpleTradeController simpleTradeController) {
        baseFragment.tradeController = simpleTradeController;
    }

    public static void injectStockPlusRepository(BaseFragment baseFragment, StockPlusRepository stockPlusRepository) {
        baseFragment.stockPlusRepository = stockPlusRepository;
    }

    public static void injectQuotRepository(BaseFragment baseFragment, common.QuotationRepository quotRepository) {
        baseFragment.quotRepository = quotRepository;
    }

    public static void injectRemoteConfigDataSource(BaseFragment baseFragment, ContentCardsFragment remoteConfigDataSource) {
        baseFragment.remoteConfigDataSource = remoteConfigDataSource;
    }

    public static void injectRealtimeTokenManager(BaseFragment baseFragment, RealtimeTokenManager realtimeTokenManager) {
        baseFragment.realtimeTokenManager = realtimeTokenManager;
    }
}
