package o;

import com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment;

/**
 * Injection entry point for ImportHoldingStockFragment.
 */
public interface ImportHoldingStockFragmentInjector {
    void inject(ImportHoldingStockFragment importHoldingStockFragment);
}
