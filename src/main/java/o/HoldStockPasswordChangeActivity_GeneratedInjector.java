package o;

import com.torlavia.stockplus.view.activity.more.HoldStockPasswordChangeActivity;

/**
 * The activity component's injector for HoldStockPasswordChangeActivity alone: its Hilt base casts the component to this, so the
 * component needs only this screen's class, not every screen ActivityInjector names.
 */
public interface HoldStockPasswordChangeActivity_GeneratedInjector {
    void inject(HoldStockPasswordChangeActivity holdStockPasswordChangeActivity);
}
