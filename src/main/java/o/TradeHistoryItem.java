/*
 * Holds one trade-history record. Every field carries a JsonField annotation whose name equals the
 * field's own name, plus Exposed, so JSON keys match the Java names exactly. Average price, trade
 * price and rate are doubles, volume is a long, and dayTrade and exchangeCountry use model types.
 */
package o;

import com.torlavia.stockplus.core.model.master.ExchangeCountry;

public final class TradeHistoryItem {
    @JsonField(name = "averagePrice")
    @Exposed
    public double averagePrice;
    @JsonField(name = "code")
    @Exposed
    private String code;
    @JsonField(name = "date")
    @Exposed
    public String date;
    @JsonField(name = "dayTrade")
    @Exposed
    public DayTradeType dayTrade;
    @JsonField(name = "exchangeCountry")
    @Exposed
    public ExchangeCountry exchangeCountry;
    @JsonField(name = "isin")
    @Exposed
    private String isin;
    @JsonField(name = "shortCode")
    @Exposed
    private String shortCode;
    @JsonField(name = "tickSymbol")
    @Exposed
    private String tickSymbol;
    @JsonField(name = "tradePrice")
    @Exposed
    public double tradePrice;
    @JsonField(name = "tradeRate")
    @Exposed
    public double tradeRate;
    @JsonField(name = "tradeVolume")
    @Exposed
    public long tradeVolume;
}
