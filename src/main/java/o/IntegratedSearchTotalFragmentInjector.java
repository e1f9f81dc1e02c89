package o;

import com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalFragment;

/**
 * Injection entry point for IntegratedSearchTotalFragment members: the component fills the fields.
 */
public interface IntegratedSearchTotalFragmentInjector {
    void inject(IntegratedSearchTotalFragment integratedSearchTotalFragment);
}
