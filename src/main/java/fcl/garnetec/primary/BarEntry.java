package fcl.garnetec.primary;

import fcl.garnetec.SubChart;

/**
 * One candle of {@link BarChart} as laid out on screen: its x, the y of its open, high, low and
 * close, and the color it is drawn in (up, down or unchanged).
 */
class BarEntry {
    /** The chart the entry belongs to. */
    final SubChart chart;

    float x;
    float openY;
    float highY;
    float lowY;
    float closeY;
    int color;

    BarEntry(SubChart chart) {
        this.chart = chart;
    }
}
