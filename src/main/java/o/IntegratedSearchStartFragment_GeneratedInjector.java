package o;

import com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartFragment;

/**
 * Injection entry point for IntegratedSearchStartFragment members: the component fills the fields.
 */
public interface IntegratedSearchStartFragment_GeneratedInjector {
    void inject(IntegratedSearchStartFragment integratedSearchStartFragment);
}
