/*
 * Callback that receives a TradingTrendsProgramTableFragment, whose program table the implementer
 * initializes.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.trading.trends.program.TradingTrendsProgramTableFragment;

public interface TradingTrendsProgramListener {
    void initProgramTable(TradingTrendsProgramTableFragment tradingTrendsProgramTableFragment);
}
