package fcl.garnetec.additional;

/** One candle of {@link NVIChart}: the negative volume index, its EMA, and their places on screen. */
class NviPoint {
    double nvi;
    double ema;
    float x;
    float nviY;
    float emaY;
}
