package fcl.garnetec.additional;

/** One candle of {@link MomentumChart}: its momentum (close over the close a period back, in percent) and its place on screen. */
class MomentumEntry {
    double momentum;
    float x;
    float y;
}
