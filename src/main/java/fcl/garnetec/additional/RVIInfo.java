package fcl.garnetec.additional;

/**
 * One candle of {@link RVIChart}: the close's deviation counted as up or down, their averages over
 * the period, the relative volatility index and its place on screen.
 */
class RVIInfo {
    double upDev;
    double downDev;
    double avgUp;
    double avgDown;
    double rvi;
    float xPosition;
    float yPosition;
}
