package fcl.garnetec.additional;

/** One candle of {@link NCOChart}: the net change of the close over the period and its place on screen. */
class NcoPoint {
    double value;
    float x;
    float y;
}
