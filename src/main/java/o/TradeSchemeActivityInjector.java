package o;

import com.torlavia.stockplus.ui.trade.TradeSchemeActivity;

/**
 * Injection entry point for TradeSchemeActivity members: the component fills the fields.
 */
public interface TradeSchemeActivityInjector {
    void injectTradeSchemeActivity(TradeSchemeActivity tradeSchemeActivity);
}
