package o;

import com.torlavia.stockplus.view.activity.TradingAppStarterActivity;

/**
 * Injection entry point for TradingAppStarterActivity members: the component fills the fields.
 */
public interface TradingAppStarterActivityComponent {
    void injectTradingAppStarterActivity(TradingAppStarterActivity tradingAppStarterActivity);
}
