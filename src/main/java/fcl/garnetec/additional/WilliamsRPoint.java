package fcl.garnetec.additional;

/** One candle of {@link WilliamsRChart}: Williams %R and its place on screen. */
class WilliamsRPoint {
    double value;
    float x;
    float y;
}
