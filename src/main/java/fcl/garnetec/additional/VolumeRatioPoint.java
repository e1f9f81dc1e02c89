package fcl.garnetec.additional;

/** One candle of {@link VolumeRatioChart}: the volume ratio (volume of rising candles over falling ones, in percent) and its place on screen. */
class VolumeRatioPoint {
    double value;
    float x;
    float y;
}
