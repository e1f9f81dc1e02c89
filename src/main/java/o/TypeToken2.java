/*
 * Holds a TradingTrendsDeposits reference that ProtoBufTypeBuilder() drops, and always answers
 * true from isValidPerfMetric().
 */
package o;

public final class TypeToken2 extends isHoldAtEndEnabled {
    TradingTrendsDeposits tradingTrendsDeposits;

    @Override
    public final void ProtoBufTypeBuilder() {
        this.tradingTrendsDeposits = null;
    }

    @Override
    public final boolean isValidPerfMetric() {
        return true;
    }
}
