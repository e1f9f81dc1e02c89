package o;

import com.torlavia.stockplus.ui.cs.CallCenterActivity;

/**
 * The activity component's injector for CallCenterActivity alone: its Hilt base casts the component to this, so the
 * component needs only this screen's class, not every screen ActivityInjector names.
 */
public interface CallCenterActivity_GeneratedInjector {
    void inject(CallCenterActivity callCenterActivity);
}
