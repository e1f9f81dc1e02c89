package o;

import com.torlavia.stockplus.ui.main.favorite.importholdingstock.ImportHoldingStockFragment;

/**
 * Injection entry point for ImportHoldingStockFragment members: the component fills the fields.
 */
public interface GeneratedFragmentInjector {
    void inject(ImportHoldingStockFragment importHoldingStockFragment);
}
