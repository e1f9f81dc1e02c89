package fcl.garnetec.additional;

import fcl.garnetec.SubChart;

/**
 * One candle of {@link MACDChart}: the short and long EMA of the close, the MACD (their
 * difference), its signal line and the oscillator (MACD less signal), and their places on screen.
 */
class MacdPoint {
    /** The chart the point belongs to. */
    final SubChart chart;

    double shortEma;
    double longEma;
    double macd;
    double signal;
    double oscillator;
    float x;
    float macdY;
    float signalY;
    float oscillatorY;

    MacdPoint(SubChart chart) {
        this.chart = chart;
    }
}
