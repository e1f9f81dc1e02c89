package fcl.garnetec.additional;

import fcl.garnetec.SubChart;

/**
 * One candle of {@link MFIChart}: its typical price and money flow, the positive and negative
 * flow summed over the period, the money flow index, and its place on screen.
 */
class MfiEntry {
    /** The chart the entry belongs to. */
    final SubChart chart;

    double typicalPrice;
    double moneyFlow;
    double positiveFlow;
    double negativeFlow;
    double mfi;
    float x;
    float y;

    MfiEntry(SubChart chart) {
        this.chart = chart;
    }
}
