/*
 * Field-injection helper whose only method assigns a CrixRealtimeLifecycleSubscriber directly to a
 * LockScreenUpbitHoldingGroupFragment field, without checks.
 */
package o;

import com.torlavia.stockplus.ui.favorite.group.LockScreenUpbitHoldingGroupFragment;
import common.CrixRealtimeLifecycleSubscriber;

public final class CrixRealtimeLifecycleInjector implements Injector<LockScreenUpbitHoldingGroupFragment> {
    public static void injectCrixRealtimeLifecycleSubscriber(LockScreenUpbitHoldingGroupFragment lockScreenUpbitHoldingGroupFragment, CrixRealtimeLifecycleSubscriber crixRealtimeLifecycleSubscriber) {
        lockScreenUpbitHoldingGroupFragment.crixRealtimeLifecycleSubscriber = crixRealtimeLifecycleSubscriber;
    }
}
