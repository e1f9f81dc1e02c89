/*
 * Single-method callback interface that receives a ChartLayout.
 */
package o;

import com.torlavia.stockplus.ui.chart.ChartLayout;

public interface ChartLayoutListener {
    void onChartLayout(ChartLayout chartLayout);
}
