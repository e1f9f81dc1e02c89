package o;

import com.torlavia.stockplus.core.model.master.ExchangeCountry;
import com.torlavia.stockplus.core.model.quotation.Change;

/**
 * Quote snapshot for one ticker; each field's JSON name is given by its annotation and must match
 * the server key exactly, so renaming a field needs no change to the annotation.
 */
public class TickerQuote {
    @mergeTransportInfo(ProtoBufTypeBuilder = "accTradePrice")
    public long accTradePrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "accTradeVolume")
    public long accTradeVolume;
    @mergeTransportInfo(ProtoBufTypeBuilder = "change")
    @withOutputStream(BuiltInFictitiousFunctionClassFactory = common.ChangeDeserializer.class)
    public Change change;
    @mergeTransportInfo(ProtoBufTypeBuilder = "candleAccTradePrice")
    private double candleAccTradePrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "candleAccTradeVolume")
    public long candleAccTradeVolume;
    @mergeTransportInfo(ProtoBufTypeBuilder = "candleTime")
    public String candleTime;
    @mergeTransportInfo(ProtoBufTypeBuilder = "changePrice")
    public double changePrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "code")
    private String code;
    @mergeTransportInfo(ProtoBufTypeBuilder = "createdAt")
    private String createdAt;
    @mergeTransportInfo(ProtoBufTypeBuilder = "date")
    public String date;
    @mergeTransportInfo(ProtoBufTypeBuilder = "exchangeCountry")
    public ExchangeCountry exchangeCountry;
    @mergeTransportInfo(ProtoBufTypeBuilder = "highPrice")
    public double highPrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "id")
    private long id;
    @mergeTransportInfo(ProtoBufTypeBuilder = "isin")
    private String isin;
    @mergeTransportInfo(ProtoBufTypeBuilder = "isIndex")
    private boolean isIndex;
    @mergeTransportInfo(ProtoBufTypeBuilder = "lowPrice")
    public double lowPrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "modifiedAt")
    private String modifiedAt;
    @mergeTransportInfo(ProtoBufTypeBuilder = "openingPrice")
    public double openingPrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "prevClosingPrice")
    public double prevClosingPrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "shortCode")
    private String shortCode;
    @mergeTransportInfo(ProtoBufTypeBuilder = "timestamp")
    private long timestamp;
    @mergeTransportInfo(ProtoBufTypeBuilder = "tickerSymbol")
    private String tickerSymbol;
    @mergeTransportInfo(ProtoBufTypeBuilder = "tradePrice")
    public double tradePrice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "tradeTime")
    private String tradeTime;

    @mergeTransportInfo(ProtoBufTypeBuilder = "investor")
    private InvestorVolume investor;
    @mergeTransportInfo(ProtoBufTypeBuilder = "tRadar")
    private int tRadar;
    @mergeTransportInfo(ProtoBufTypeBuilder = "tRadarTrend")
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
     * Buy volumes per investor group. Each group has a per-period value and an accumulated value.
     */
    public static final class InvestorVolume {
        @mergeTransportInfo(ProtoBufTypeBuilder = "foreignStraightPurchaseVolume")
        private long foreignStraightPurchaseVolume;
        @mergeTransportInfo(ProtoBufTypeBuilder = "foreignStraightPurchaseAccVolume")
        private long foreignStraightPurchaseAccVolume;
        @mergeTransportInfo(ProtoBufTypeBuilder = "individualStraightPurchaseVolume")
        private long individualStraightPurchaseVolume;
        @mergeTransportInfo(ProtoBufTypeBuilder = "individualStraightPurchaseAccVolume")
        private long individualStraightPurchaseAccVolume;
        @mergeTransportInfo(ProtoBufTypeBuilder = "institutionStraightPurchaseVolume")
        private long institutionStraightPurchaseVolume;
        @mergeTransportInfo(ProtoBufTypeBuilder = "institutionStraightPurchaseAccVolume")
        private long institutionStraightPurchaseAccVolume;
    }
}
