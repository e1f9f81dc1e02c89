/*
 * Hands four collaborators to an ImportHoldingStockFragment by writing its fields directly: a
 * trade controller, a user agreement manager, a holding account sync manager and a tracker. Each
 * static method sets exactly one field and returns, so the fragment has all four only after a
 * caller has run every method. None of them checks for null, and calling one again replaces the
 * earlier value.
 */
package o;

import com.torlavia.simpletrade.SimpleTradeController;
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager;
import com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment;

public final class ImportHoldingStockFragmentInjector implements Injector<ImportHoldingStockFragment> {
    public static void injectSimpleTradeController(ImportHoldingStockFragment importHoldingStockFragment, SimpleTradeController simpleTradeController) {
        importHoldingStockFragment.simpleTradeController = simpleTradeController;
    }

    public static void injectUserAgreementManager(ImportHoldingStockFragment importHoldingStockFragment, UserAgreementManager userAgreementManager) {
        importHoldingStockFragment.userAgreementManager = userAgreementManager;
    }

    public static void injectUpbitHoldingAccountSyncManager(ImportHoldingStockFragment importHoldingStockFragment, UpbitHoldingAccountSyncManager upbitHoldingAccountSyncManager) {
        importHoldingStockFragment.upbitHoldingAccountSyncManager = upbitHoldingAccountSyncManager;
    }

    public static void injectAmplitudeTracker(ImportHoldingStockFragment importHoldingStockFragment, AmplitudeTracker amplitudeTracker) {
        importHoldingStockFragment.amplitudeTracker = amplitudeTracker;
    }
}
