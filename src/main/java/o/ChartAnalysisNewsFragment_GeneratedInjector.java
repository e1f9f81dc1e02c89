package o;

import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisNewsFragment;

/**
 * Injection entry point for ChartAnalysisNewsFragment members: the component fills the fields.
 */
public interface ChartAnalysisNewsFragment_GeneratedInjector {
    void injectChartAnalysisNewsFragment(ChartAnalysisNewsFragment chartAnalysisNewsFragment);
}
