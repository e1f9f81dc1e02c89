package app;

import com.torlavia.stockplus.ui.chart.BaseChart;

/**
 * Injection entry point for BaseChart members: the component fills the fields.
 */
public interface BaseChartInjector {
    void injectBaseChart(BaseChart baseChart);
}
