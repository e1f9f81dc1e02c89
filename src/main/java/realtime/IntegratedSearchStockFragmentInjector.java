package realtime;

import com.torlavia.stockplus.ui.integrated.result.stock.IntegratedSearchStockFragment;

/**
 * Injection entry point for IntegratedSearchStockFragment members: the component fills the fields.
 */
public interface IntegratedSearchStockFragmentInjector {
    void injectIntegratedSearchStockFragment(IntegratedSearchStockFragment integratedSearchStockFragment);
}
