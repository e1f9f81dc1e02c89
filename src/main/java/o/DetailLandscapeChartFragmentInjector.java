/*
 * Declares a single hook that fills a DetailLandscapeChartFragment's injected members.
 */
package o;

import com.torlavia.stockplus.ui.chart.DetailLandscapeChartFragment;

public interface DetailLandscapeChartFragmentInjector {

    void injectMembers(DetailLandscapeChartFragment instance);
}
