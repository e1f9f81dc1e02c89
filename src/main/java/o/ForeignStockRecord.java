package o;

import com.torlavia.stockplus.core.model.master.Market;

/** A foreign stock's record (StockIdentifier.fromSeedDecrypt): its code, country, symbol and market. */
public final class ForeignStockRecord {
    public final String code;
    public final String countryCode;
    public final String symbol;
    private final Market market;

    public ForeignStockRecord(String code, String countryCode, String symbol, Market market) {
        this.code = code;
        this.countryCode = countryCode;
        this.symbol = symbol;
        this.market = market;
    }

    public Market getMarket() {
        return market;
    }
}
