package fcl.garnetec.additional;

/** One candle of {@link PVIChart}: the positive volume index, its EMA, and their places on screen. */
class PVIEntry {
    double pvi;
    double ema;
    float x;
    float y;
    float emaY;
}
