/*
 * Flat copy of a TradeData whose fields carry JSON keys. Change and AskBid are stored as enum
 * names instead of enum values, and getChange and getAskBid parse them back, falling back to a
 * default when the stored text is missing or not a known constant.
 */
package o;

import com.torlavia.stockplus.core.model.quotation.Change;
import com.torlavia.stockplus.core.model.realtime.AskBid;
import com.torlavia.stockplus.core.model.realtime.TradeData;

public final class TradeDataDto {
    @JsonKey(value = "change")
    private String change;
    @JsonKey(value = "askBid")
    private String askBid;
    @JsonKey(value = "tradePrice")
    public double tradePrice;
    @JsonKey(value = "tradeVolume")
    public long tradeVolume;
    @JsonKey(value = "changePrice")
    private double changePrice;
    @JsonKey(value = "timestamp")
    public long timestamp;
    @JsonKey(value = "accTradeVolume")
    public long accTradeVolume;

    /**
     * getChange() and getAskBid() are dereferenced here, so a TradeData returning null for either
     * throws a NullPointerException.
     */
    public TradeDataDto(TradeData tradeData) {
        this.tradePrice = tradeData.getTradePrice();
        this.tradeVolume = tradeData.getTradeVolume();
        this.change = tradeData.getChange().name();
        this.askBid = tradeData.getAskBid().name();
        this.changePrice = tradeData.getChangePrice();
        this.timestamp = tradeData.getTimestamp();
        this.accTradeVolume = tradeData.getAccTradeVolume();
    }

    /**
     * change and askBid must be non-null, since name() is called on both.
     */
    public TradeDataDto(double tradePrice, long tradeVolume, Change change, AskBid askBid, double changePrice, long timestamp, long accTradeVolume) {
        this.tradePrice = tradePrice;
        this.tradeVolume = tradeVolume;
        this.change = change.name();
        this.askBid = askBid.name();
        this.changePrice = changePrice;
        this.timestamp = timestamp;
        this.accTradeVolume = accTradeVolume;
    }

    public final Change getChange() {
        // A missing name, as when the JSON had no change key, maps to UNKNOWN instead of failing.
        if (this.change == null) {
            return Change.UNKNOWN;
        }
        try {
            return Change.valueOf(this.change);
        } catch (IllegalArgumentException unused) {
            return Change.UNKNOWN;
        }
    }

    public final AskBid getAskBid() {
        if (this.askBid == null) {
            // Same fallback as getChange, with UNDEFINED for a null or unrecognised name.
            return AskBid.UNDEFINED;
        }
        try {
            return AskBid.valueOf(this.askBid);
        } catch (IllegalArgumentException unused) {
            return AskBid.UNDEFINED;
        }
    }
}
