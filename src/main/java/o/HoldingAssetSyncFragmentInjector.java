/*
 * Injector for HoldingAssetSyncFragment whose only member writes the given sync manager straight
 * into the fragment's field; the injector holds no state itself.
 */
package o;

import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager;
import com.torlavia.stockplus.ui.certification.fragment.HoldingAssetSyncFragment;

public final class HoldingAssetSyncFragmentInjector implements Injector<HoldingAssetSyncFragment> {
    public static void injectManager(HoldingAssetSyncFragment fragment, UpbitHoldingAccountSyncManager manager) {
        fragment.upbitHoldingAccountSyncManager = manager;
    }
}
