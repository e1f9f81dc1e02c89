/*
 * Static helpers that set dependencies on HoldingAssetSyncActivity. Each one assigns the given
 * object straight to the matching public field of the activity, with no check and no return value,
 * so a null argument is stored as it is.
 */
package app;

import o.Injector;
import com.torlavia.simpletrade.SimpleTradeController;
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity;
import o.UserAgreementManager;
import o.AmplitudeTracker;

public final class HoldingAssetSyncActivityInjector implements Injector<HoldingAssetSyncActivity> {
    /**
     * The three setters are independent of one another and can be called in any order.
     */
    public static void injectSimpleTradeController(HoldingAssetSyncActivity holdingAssetSyncActivity, SimpleTradeController simpleTradeController) {
        holdingAssetSyncActivity.simpleTradeController = simpleTradeController;
    }

    public static void injectUserAgreementManager(HoldingAssetSyncActivity holdingAssetSyncActivity, UserAgreementManager userAgreementManager) {
        holdingAssetSyncActivity.userAgreementManager = userAgreementManager;
    }

    public static void injectAmplitudeTracker(HoldingAssetSyncActivity holdingAssetSyncActivity, AmplitudeTracker amplitudeTracker) {
        holdingAssetSyncActivity.amplitudeTracker = amplitudeTracker;
    }
}
