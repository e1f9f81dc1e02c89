/*
 * Callback through which a lock-screen holding group fragment is handed over.
 */
package o;

import com.torlavia.stockplus.ui.favorite.group.LockScreenUpbitHoldingGroupFragment;

public interface LockScreenGroupFragmentCallback {
    void attachFragment(LockScreenUpbitHoldingGroupFragment fragment);
}
