/*
 * Static setters that place an analytics tracker, an agreement manager and a simple-trade
 * controller into a DetailProfitFragment's fields, one dependency per call, with no return value.
 */
package o;

import com.torlavia.simpletrade.SimpleTradeController;
import com.torlavia.stockplus.ui.detail.profit.DetailProfitFragment;

public final class DetailProfitFragmentMembersInjector implements Injector<DetailProfitFragment> {
    /**
     * Each setter assigns the field directly with no null check, so passing null clears it.
     */
    public static void injectAmplitudeTracker(DetailProfitFragment detailProfitFragment, AmplitudeTracker amplitudeTracker) {
        detailProfitFragment.amplitudeTracker = amplitudeTracker;
    }

    public static void injectUserAgreementManager(DetailProfitFragment detailProfitFragment, UserAgreementManager userAgreementManager) {
        detailProfitFragment.userAgreementManager = userAgreementManager;
    }

    public static void injectSimpleTradeController(DetailProfitFragment detailProfitFragment, SimpleTradeController simpleTradeController) {
        detailProfitFragment.simpleTradeController = simpleTradeController;
    }
}
