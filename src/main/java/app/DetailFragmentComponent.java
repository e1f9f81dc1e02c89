package app;

import com.torlavia.stockplus.view.fragment.detail.DetailInvestorFragment;

/**
 * Injection entry point for DetailInvestorFragment members: the component fills the fields.
 */
public interface DetailFragmentComponent {
    void inject(DetailInvestorFragment detailInvestorFragment);
}
