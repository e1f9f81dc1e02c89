package o;

import com.torlavia.stockplus.ui.detail.info.summary.DetailSummaryFragment;

/**
 * Injection entry point for DetailSummaryFragment members: the component fills the fields.
 */
public interface DetailSummaryFragmentInjector {
    void injectDetailSummaryFragment(DetailSummaryFragment detailSummaryFragment);
}
