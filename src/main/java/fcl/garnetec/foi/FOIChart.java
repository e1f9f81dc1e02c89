package fcl.garnetec.foi;

import fcl.garnetec.ChartView;
import fcl.garnetec.additional.AdditionalChart;

/**
 * Base of the sub charts of foreigner and organization trading (net buying, holdings), drawn
 * from the FOI fields of each candle like any other sub chart.
 */
public abstract class FOIChart extends AdditionalChart {

    public FOIChart(ChartView chartView) {
        super(chartView);
    }
}
