package o;

/**
 * A stock as the code resolver names it (StockIdentifier.fromResolver): its short and full codes,
 * its market type, and which commodity class it falls in (1 primary, 2 secondary, else none).
 */
public final class ResolvedStock {
    public final String shortCode;
    public final String fullCode;
    public final String marketType;
    private final int commodityClass;

    public ResolvedStock(String shortCode, String fullCode, String marketType, int commodityClass) {
        this.shortCode = shortCode;
        this.fullCode = fullCode;
        this.marketType = marketType;
        this.commodityClass = commodityClass;
    }

    public boolean isPrimaryCommodity() {
        return commodityClass == 1;
    }

    public boolean isSecondaryCommodity() {
        return commodityClass == 2;
    }
}
