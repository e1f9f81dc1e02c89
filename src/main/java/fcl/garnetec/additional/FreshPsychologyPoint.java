package fcl.garnetec.additional;

/** One candle of {@link FreshPsychologyChart}: the new psychology line and its place on screen. */
class FreshPsychologyPoint {
    double value;
    float x;
    float y;
}
