package common;

import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity;

/**
 * Injection entry point for IntegratedSearchActivity members: the component fills the fields.
 */
public interface IntegratedSearchActivityInjector {
    void injectIntegratedSearchActivity(IntegratedSearchActivity integratedSearchActivity);
}
