/*
 * Injects dependencies into a UsaRealtimeTicketFragment through static methods. Each method
 * assigns one field directly: the trade controller, user agreement manager, connectivity, trade
 * securities repository or realtime token manager. No method checks its argument or depends on
 * another, so they may be called in any order. None of them is called from here.
 */
package o;

import com.torlavia.simpletrade.SimpleTradeController;
import com.torlavia.stockplus.core.common.connectivity.Connectivity;
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeTicketFragment;
import common.TradeSecuritiesRepository;

public final class UsaRealtimeTicketFragmentInjector implements Injector<UsaRealtimeTicketFragment> {
    /**
     * Overwrites any earlier controller. A null argument is stored as it is.
     */
    public static void injectSimpleTradeController(UsaRealtimeTicketFragment usaRealtimeTicketFragment, SimpleTradeController simpleTradeController) {
        usaRealtimeTicketFragment.simpleTradeController = simpleTradeController;
    }

    public static void injectUserAgreementManager(UsaRealtimeTicketFragment usaRealtimeTicketFragment, UserAgreementManager userAgreementManager) {
        usaRealtimeTicketFragment.userAgreementManager = userAgreementManager;
    }

    public static void injectConnectivity(UsaRealtimeTicketFragment usaRealtimeTicketFragment, Connectivity connectivity) {
        usaRealtimeTicketFragment.connectivity = connectivity;
    }

    public static void injectTradeSecuritiesRepository(UsaRealtimeTicketFragment usaRealtimeTicketFragment, TradeSecuritiesRepository tradeSecuritiesRepository) {
        usaRealtimeTicketFragment.tradeSecuritiesRepository = tradeSecuritiesRepository;
    }

    public static void injectRealtimeTokenManager(UsaRealtimeTicketFragment usaRealtimeTicketFragment, RealtimeTokenManager realtimeTokenManager) {
        usaRealtimeTicketFragment.realtimeTokenManager = realtimeTokenManager;
    }
}
