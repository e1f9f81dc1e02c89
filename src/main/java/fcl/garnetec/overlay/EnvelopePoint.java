package fcl.garnetec.overlay;

import fcl.garnetec.SubChart;

/**
 * One visible candle of {@link EnvelopeChart} on screen: its x and the y of the upper, center and
 * lower lines (999 where a line has no value yet).
 */
class EnvelopePoint {
    /** The chart the point belongs to. */
    final SubChart chart;

    float x;
    float upperY;
    float centerY;
    float lowerY;

    EnvelopePoint(SubChart chart) {
        this.chart = chart;
    }
}
