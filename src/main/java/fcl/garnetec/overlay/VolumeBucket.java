package fcl.garnetec.overlay;

import fcl.garnetec.SubChart;

/**
 * One price band of {@link VolumeAtPriceChart}: its upper and lower price, the volume traded in it
 * and its share of the visible volume, whether the last candle and the largest share fall in it,
 * and the bar's edges on screen.
 */
class VolumeBucket {
    /** The chart the band belongs to. */
    final SubChart chart;

    double upperPrice;
    double lowerPrice;
    double totalVolume;
    double volumeShare;
    boolean isCurrent;
    boolean isMax;
    float top;
    float bottom;
    float right;

    VolumeBucket(SubChart chart) {
        this.chart = chart;
    }
}
