package fcl.garnetec.additional;

import fcl.garnetec.SubChart;

/**
 * One candle of {@link RMIChart}: the rise (su) and fall (sd) of the close against the close a
 * momentum period back, their ratio (rs), the index (rmi) and its place on screen.
 */
class RMIEntry {
    /** The chart the entry belongs to. */
    final SubChart chart;

    double su;
    double sd;
    double rs;
    double rmi;
    float x;
    float y;

    RMIEntry(SubChart chart) {
        this.chart = chart;
    }
}
