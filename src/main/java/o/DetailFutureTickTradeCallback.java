/*
 * Callback with one method that receives a DetailFutureTickTradeFragment.
 */
package o;

import com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeFragment;

public interface DetailFutureTickTradeCallback {

  void invoke(DetailFutureTickTradeFragment main);

}
