package fcl.garnetec.overlay;

import fcl.garnetec.SubChart;

/**
 * One candle of {@link IchimokoCloudChart}: the conversion and base lines, the lagging span, the
 * two leading spans, and their places on screen.
 */
class IchimokoPoint {
    /** The chart the point belongs to. */
    final SubChart chart;

    double conversion;
    double base;
    double lagging;
    double leadingSpan1;
    double leadingSpan2;
    float x;
    float conversionY;
    float baseY;
    float laggingY;
    float leadingSpan1Y;
    float leadingSpan2Y;

    IchimokoPoint(SubChart chart) {
        this.chart = chart;
    }
}
