package o;

import com.torlavia.stockplus.ui.point.PointInfoActivity;
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity;
import com.torlavia.stockplus.ui.setting.MoreSettingActivity;

/**
 * Injection entry point for PointInfoActivity and TradeSecuritiesSettingActivity members: the component fills the fields.
 */
public interface ActivityComponent extends MoreSettingActivity_GeneratedInjector, TradeSecuritiesSettingActivity_GeneratedInjector {
    void injectActivity(PointInfoActivity pointInfoActivity);
    void inject(TradeSecuritiesSettingActivity tradeSecuritiesSettingActivity);
    void inject(MoreSettingActivity moreSettingActivity);
}
