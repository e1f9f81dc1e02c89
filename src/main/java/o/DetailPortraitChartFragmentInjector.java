package o;

import com.torlavia.stockplus.ui.chart.DetailPortraitChartFragment;

/**
 * Injection entry point for DetailPortraitChartFragment members: the component fills the fields.
 */
public interface DetailPortraitChartFragmentInjector {
    void injectDetailPortraitChartFragment(DetailPortraitChartFragment detailPortraitChartFragment);
}
