/*
 * Callback interface that receives a DetailCrixDailyTradeFragment through its single method.
 */
package o;

import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixDailyTradeFragment;

public interface DailyTradeFragmentCallback {
    void onDailyTradeFragment(DetailCrixDailyTradeFragment fragment);
}
