package o;

import com.torlavia.stockplus.ui.point.PointInfoActivity;
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity;

/**
 * Injection entry point for PointInfoActivity and TradeSecuritiesSettingActivity members: the component fills the fields.
 */
public interface ActivityComponent {
    void injectActivity(PointInfoActivity pointInfoActivity);
    void inject(TradeSecuritiesSettingActivity tradeSecuritiesSettingActivity);
}
