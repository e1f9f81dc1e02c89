package o;

import com.torlavia.stockplus.ui.favorite.group.LockScreenUpbitHoldingGroupFragment;

/**
 * The fragment component's injector for LockScreenUpbitHoldingGroupFragment alone: its Hilt base casts the component to this, so the
 * component needs only this screen's class, not every screen FragmentInjector names.
 */
public interface LockScreenUpbitHoldingGroupFragment_GeneratedInjector {
    void inject(LockScreenUpbitHoldingGroupFragment lockScreenUpbitHoldingGroupFragment);
}
