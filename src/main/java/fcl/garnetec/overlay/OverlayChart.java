package fcl.garnetec.overlay;

import fcl.garnetec.ChartView;
import fcl.garnetec.SubChart;

/**
 * Base of the classic charts drawn over the price area (the price chart itself, moving averages,
 * bands, pivots ...). They share the price area's rectangle and the candles' x positions; the
 * chart view draws them after the price chart.
 */
public abstract class OverlayChart extends SubChart {

    public OverlayChart(ChartView chartView) {
        super(chartView);
    }
}
