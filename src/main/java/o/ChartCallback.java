/*
 * Callback interface whose single method receives a BaseChart instance.
 */
package o;

import com.torlavia.stockplus.ui.chart.BaseChart;

public interface ChartCallback {

    void onChart(BaseChart chart);
}
