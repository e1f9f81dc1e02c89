package fcl.garnetec.strength;

import fcl.garnetec.ChartView;
import fcl.garnetec.SubChart;

/**
 * Base of the strength charts (TRADAR, stochastic slow strength): sub charts that mark each
 * candle's strength signal on their own panel.
 */
public abstract class StrengthChart extends SubChart {

    public StrengthChart(ChartView chartView) {
        super(chartView);
    }
}
