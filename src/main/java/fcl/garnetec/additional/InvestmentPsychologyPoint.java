package fcl.garnetec.additional;

/** One candle of {@link InvestmentPsychologyChart}: the psychology line (share of rising candles in the period) and its place on screen. */
class InvestmentPsychologyPoint {
    double value;
    float x;
    float y;
}
