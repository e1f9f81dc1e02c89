/*
 * Declares one inject method for the landscape chart detail activity.
 */
package o;

import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity;

public interface DetailLandscapeChartActivityInjector {
    void inject(DetailLandscapeChartActivity detaillandscapechartactivity);
}
