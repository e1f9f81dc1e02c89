/*
 * Callback that receives a DetailCrixTickTradeFragment.
 */
package o;

import com.torlavia.stockplus.ui.detail.quotation.trade.DetailCrixTickTradeFragment;

public interface TradeFragmentCallback {
    void onTradeFragment(DetailCrixTickTradeFragment detailCrixTickTradeFragment);
}
