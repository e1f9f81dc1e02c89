package o;

import com.torlavia.stockplus.view.fragment.detail.DetailDailyShortSellingFragment;

/**
 * Injection entry point for DetailDailyShortSellingFragment members: the component fills the fields.
 */
public interface DetailDailyShortSellingFragmentInjector {
    void inject(DetailDailyShortSellingFragment detailDailyShortSellingFragment);
}
