package fcl.garnetec.additional;

/**
 * One candle of {@link MassIndexChart}: the EMA of its high-low range, the EMA of that EMA, their
 * ratio, the mass index (the ratios summed over the period) and its place on screen.
 */
class MassIndexEntry {
    double singleEma;
    double doubleEma;
    double emaRatio;
    double massIndex;
    float x;
    float y;
}
