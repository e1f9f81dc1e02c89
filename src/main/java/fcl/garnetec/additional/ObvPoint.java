package fcl.garnetec.additional;

import fcl.garnetec.SubChart;

/**
 * One candle of {@link OBVChart}: its close and volume, the on-balance volume and its signal
 * line, and their places on screen.
 */
class ObvPoint {
    /** The chart the point belongs to. */
    final SubChart chart;

    double close;
    double volume;
    double obv;
    double signal;
    float x;
    float obvY;
    float signalY;

    ObvPoint(SubChart chart) {
        this.chart = chart;
    }
}
