/*
 * A one-method callback that receives a DetailCrixOrderbookFragment instance.
 */
package common;

import com.torlavia.stockplus.ui.detail.quotation.orderbook.DetailCrixOrderbookFragment;

public interface OrderbookFragmentCallback {
   void accept(DetailCrixOrderbookFragment fragment);
}
