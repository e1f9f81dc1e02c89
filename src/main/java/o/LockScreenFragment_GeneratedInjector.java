package o;

import com.torlavia.stockplus.ui.lockscreen.LockScreenFragment;

/**
 * The fragment component's injector for LockScreenFragment alone: its Hilt base casts the component to this, so the
 * component needs only this screen's class, not every screen FragmentInjector names.
 */
public interface LockScreenFragment_GeneratedInjector {
    void inject(LockScreenFragment lockScreenFragment);
}
