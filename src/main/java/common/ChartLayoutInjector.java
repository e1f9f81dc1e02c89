package common;

import com.torlavia.stockplus.ui.chart.ChartLayout;

/**
 * Injection entry point for ChartLayout members: the component fills the fields.
 */
public interface ChartLayoutInjector {
    void injectChartLayout(ChartLayout chartLayout);
}
