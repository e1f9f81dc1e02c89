/*
 * Single-method contract that shows a ChartAnalysisNewsFragment.
 */
package o;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsFragment;

public interface UtilsKt {
  void show(ChartAnalysisNewsFragment fragment);
}
