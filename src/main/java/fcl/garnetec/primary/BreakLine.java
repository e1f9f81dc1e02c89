package fcl.garnetec.primary;

import fcl.garnetec.SubChart;

/**
 * One line (box) of {@link ThreeBreakLineChart}: the price it starts and ends at, whether it
 * rises, its color and its box on screen.
 */
class BreakLine {
    /** The chart the line belongs to. */
    final SubChart chart;

    double startValue;
    double endValue;
    boolean up;
    int color;
    float left;
    float top;
    float right;
    float bottom;

    BreakLine(SubChart chart) {
        this.chart = chart;
    }
}
