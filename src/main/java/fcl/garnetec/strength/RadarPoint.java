package fcl.garnetec.strength;

import fcl.garnetec.SubChart;

/**
 * One candle of {@link TRadarChart}: its prices, its TRADAR value and trend, and the arrow drawn
 * for it (whether shown, where and in which color).
 */
class RadarPoint {
    /** The chart the point belongs to. */
    final SubChart chart;

    double open;
    double high;
    double low;
    double close;
    int value;
    int trend;
    float x;
    float y;
    int color;
    boolean visible;

    RadarPoint(SubChart chart) {
        this.chart = chart;
    }
}
