/*
 * Callback whose one method receives an IntegratedSearchStockFragment.
 */
package o;

import com.torlavia.stockplus.ui.integrated.result.stock.IntegratedSearchStockFragment;

public interface IntegratedSearchStockCallback {
   void onStockFragment(IntegratedSearchStockFragment fragment);
}
