/*
 * Callback type that receives a portrait detail chart fragment instance.
 */
package o;

import com.torlavia.stockplus.ui.chart.DetailPortraitChartFragment;

public interface DetailPortraitChartListener {
    void onChartFragment(DetailPortraitChartFragment detailPortraitChartFragment);
}
