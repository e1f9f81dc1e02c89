/*
 * Declares one inject method that receives an ImportHoldingStockFragment instance.
 */
package o;

import com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment;

public interface ImportHoldingStockFragment_GeneratedInjector {
    void inject(ImportHoldingStockFragment importHoldingStockFragment);
}
