/*
 * Declares a single injection hook that takes a TradeSchemeActivity.
 */
package o;

import com.torlavia.stockplus.ui.trade.TradeSchemeActivity;

public interface TradeSchemeActivityCallback {
    void inject(TradeSchemeActivity activity);
}
