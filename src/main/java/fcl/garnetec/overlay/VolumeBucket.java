package fcl.garnetec.overlay;

/**
 * One price band of {@link VolumeAtPriceChart}: its upper and lower price, the volume traded in it
 * and its share of the visible volume, whether the last candle and the largest share fall in it,
 * and the bar's edges on screen.
 */
class VolumeBucket {
    /** The chart the band belongs to. */
    final VolumeAtPriceChart chart;

    double upperPrice;
    double lowerPrice;
    double totalVolume;
    double volumeShare;
    boolean isCurrent;
    boolean isMax;
    float top;
    float bottom;
    float right;

    VolumeBucket(VolumeAtPriceChart chart) {
        this.chart = chart;
    }
}
