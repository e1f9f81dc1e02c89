package fcl.garnetec.overlay;

import fcl.garnetec.SubChart;

/**
 * One candle of {@link MovingAverageLine}: each moving average line's value and, once laid out,
 * the candle's x and each line's y on screen.
 */
class MovingAverageEntry {
    /** One slot per line of {@link MovingAverageLine} (it draws eight). */
    static final int LINE_COUNT = 8;

    /** The chart the entry belongs to. */
    final SubChart chart;

    double[] values = new double[LINE_COUNT];
    float x;
    float[] yPositions = new float[LINE_COUNT];

    MovingAverageEntry(SubChart chart) {
        this.chart = chart;
    }
}
