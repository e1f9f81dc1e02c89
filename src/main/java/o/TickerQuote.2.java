package o;

import com.torlavia.stockplus.core.model.quotation.Change;

/**
 * Quote snapshot filled from JSON. Change is kept as raw text and turned into an enum only on
 * demand.
 */
public class TickerQuote {
    @SerializedName("id")
    private long id;
    @SerializedName("code")
    private String code;
    @SerializedName("isIndex")
    private boolean isIndex;
    @SerializedName("isin")
    private String isin;
    @SerializedName("shortCode")
    private String shortCode;
    @SerializedName("date")
    public String date;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("tradePrice")
    public double tradePrice;
    @SerializedName("openingPrice")
    private double openingPrice;
    @SerializedName("highPrice")
    private double highPrice;
    @SerializedName("lowPrice")
    private double lowPrice;
    @SerializedName("change")
    private String change;
    @SerializedName("changePrice")
    private double changePrice;
    @SerializedName("prevClosingPrice")
    private double prevClosingPrice;
    @SerializedName("accTradePrice")
    private long accTradePrice;
    @SerializedName("accTradeVolume")
    private long accTradeVolume;
    @SerializedName("candleTime")
    private String candleTime;
    @SerializedName("candleAccTradeVolume")
    private long candleAccTradeVolume;
    @SerializedName("candleAccTradePrice")
    private double candleAccTradePrice;
    @SerializedName("investor")
    private InvestorVolume investor;
    @SerializedName("tRadar")
    private int tRadar;
    @SerializedName("tRadarTrend")
    private int tRadarTrend;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("modifiedAt")
    private String modifiedAt;
    @SerializedName("exchangeCountry")
    private String exchangeCountry;
    @SerializedName("tickerSymbol")
    private String tickerSymbol;

    /**
     * Never returns null. A missing value or text that matches no constant exactly, case included,
     * gives Change.UNKNOWN.
     */
    public final Change getChange() {
        if (this.change == null) {
            return Change.UNKNOWN;
        }

        try {
            // valueOf throws for unknown names, so a new server value shows as UNKNOWN instead of
            // failing the parse.
            return Change.valueOf(this.change);
        } catch (IllegalArgumentException e) {
            return Change.UNKNOWN;
        }
    }

    /**
     * Buy volumes per investor group. Each group has a per-period value and an accumulated value.
     */
    public static final class InvestorVolume {
        @GraphField
        @SerializedName("foreignStraightPurchaseVolume")
        private long foreignStraightPurchaseVolume;
        @GraphField
        @SerializedName("foreignStraightPurchaseAccVolume")
        private long foreignStraightPurchaseAccVolume;
        @GraphField
        @SerializedName("individualStraightPurchaseVolume")
        private long individualStraightPurchaseVolume;
        @GraphField
        @SerializedName("individualStraightPurchaseAccVolume")
        private long individualStraightPurchaseAccVolume;
        @GraphField
        @SerializedName("institutionStraightPurchaseVolume")
        private long institutionStraightPurchaseVolume;
        @GraphField
        @SerializedName("institutionStraightPurchaseAccVolume")
        private long institutionStraightPurchaseAccVolume;
    }
}
