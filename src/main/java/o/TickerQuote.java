/*
 * Gson data model of one ticker quote: each field is bound to a JSON key of the same name by
 * @SerializedName, so renaming a field keeps the wire format only if its annotation is left as is.
 * The change field is parsed by common.ChangeDeserializer, and getChange turns a missing value
 * into Change.UNKNOWN. Investor volumes arrive as a nested InvestorVolume object.
 */
package o;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.core.model.quotation.Change;

public class TickerQuote {
    /**
     * Long fields such as this need whole-number JSON values; Gson rejects a fractional number for
     * a long.
     */
    @SerializedName("accTradePrice")
    public long accTradePrice;
    @SerializedName("accTradeVolume")
    public long accTradeVolume;
    /**
     * Parsed by common.ChangeDeserializer instead of Gson's default handling for Change.
     */
    @SerializedName("change")
    @JsonAdapter(common.ChangeDeserializer.class)
    public Change change;
    @SerializedName("candleAccTradePrice")
    private double candleAccTradePrice;
    @SerializedName("candleAccTradeVolume")
    public long candleAccTradeVolume;
    @SerializedName("candleTime")
    public String candleTime;
    @SerializedName("changePrice")
    public double changePrice;
    @SerializedName("code")
    private String code;
    @SerializedName("createdAt")
    private String createdAt;
    @SerializedName("date")
    public String date;
    @SerializedName("exchangeCountry")
    public ExchangeCountry exchangeCountry;
    @SerializedName("highPrice")
    public double highPrice;
    @SerializedName("id")
    private long id;
    @SerializedName("isin")
    private String isin;
    /**
     * Primitive fields whose keys are absent stay at 0 or false, not null.
     */
    @SerializedName("isIndex")
    private boolean isIndex;
    @SerializedName("lowPrice")
    public double lowPrice;
    @SerializedName("modifiedAt")
    private String modifiedAt;
    @SerializedName("openingPrice")
    public double openingPrice;
    @SerializedName("prevClosingPrice")
    public double prevClosingPrice;
    @SerializedName("shortCode")
    private String shortCode;
    @SerializedName("timestamp")
    private long timestamp;
    @SerializedName("tickerSymbol")
    private String tickerSymbol;
    @SerializedName("tradePrice")
    public double tradePrice;
    @SerializedName("tradeTime")
    private String tradeTime;

    /**
     * Nested JSON object; null when the key is absent, unlike the primitive fields.
     */
    @SerializedName("investor")
    private InvestorVolume investor;
    @SerializedName("tRadar")
    private int tRadar;
    @SerializedName("tRadarTrend")
    private int tRadarTrend;

    /**
     * Never returns null. A missing value gives Change.UNKNOWN.
     */
    public final Change getChange() {
        if (this.change == null) {
            return Change.UNKNOWN;
        }
        return this.change;
    }

    /**
     * Holds, for the foreign, individual and institution groups, a pair of volumes: a plain one
     * and an accumulated (Acc) one.
     */
    public static final class InvestorVolume {
        @SerializedName("foreignStraightPurchaseVolume")
        private long foreignStraightPurchaseVolume;
        @SerializedName("foreignStraightPurchaseAccVolume")
        private long foreignStraightPurchaseAccVolume;
        @SerializedName("individualStraightPurchaseVolume")
        private long individualStraightPurchaseVolume;
        @SerializedName("individualStraightPurchaseAccVolume")
        private long individualStraightPurchaseAccVolume;
        @SerializedName("institutionStraightPurchaseVolume")
        private long institutionStraightPurchaseVolume;
        @SerializedName("institutionStraightPurchaseAccVolume")
        private long institutionStraightPurchaseAccVolume;
    }
}
