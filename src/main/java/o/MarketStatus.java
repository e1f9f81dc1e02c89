package o;

/**
 * Market status of a quote: whether the market is closed and the quote delay (0 for real time).
 */
public class MarketStatus {
    public boolean closed;
    public Number delay;
}
