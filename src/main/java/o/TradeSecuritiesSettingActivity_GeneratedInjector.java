package o;

import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity;

/**
 * The activity component's injector for TradeSecuritiesSettingActivity alone: its Hilt base casts the component to this, so the
 * component needs only this screen's class, not every screen o.ActivityComponent names.
 */
public interface TradeSecuritiesSettingActivity_GeneratedInjector {
    void inject(TradeSecuritiesSettingActivity tradeSecuritiesSettingActivity);
}
