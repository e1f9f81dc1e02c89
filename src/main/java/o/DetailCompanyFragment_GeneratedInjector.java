package o;

import com.torlavia.stockplus.ui.detail.info.company.DetailCompanyFragment;

/**
 * Injection entry point for DetailCompanyFragment members: the component fills the fields.
 */
public interface DetailCompanyFragment_GeneratedInjector {
    void injectDetailCompanyFragment(DetailCompanyFragment detailCompanyFragment);
}
