package o;

import java.util.List;

/**
 * Paged sell-profit request and response. The same object is serialized as the request body and
 * filled with the result.
 */
public class SellProfitRequest extends TrRequest {
    @SerializedKey(name = "nextKey")
    public PageKey nextKey;
    @SerializedKey(name = "notice")
    public String notice;
    @SerializedKey(name = "sellList")
    public List<SellRecord> sellList;
    @SerializedKey(name = "totDuty")
    public String totalDuty;
    @SerializedKey(name = "totFee")
    public String totalFee;
    @SerializedKey(name = "totProfit")
    public String totalProfit;
    @SerializedKey(name = "totRate")
    public String totalRate;
    /**
     * Defaults to 0 when the response omits it.
     */
    @SerializedKey(name = "maxSearchDate")
    public int maxSearchDate = 0;

    @Override
    public final RequestMessage createRequest() {
        BodyRequestMessage truncatedmessage = new BodyRequestMessage();
        // The request body is this object itself, so every annotated field, including response
        // fields, is serialized with it.
        truncatedmessage.b = this;
        return truncatedmessage;
    }

    @Override
    public final RequestMessage getNextRequest() {
        // Returns null even though paging is enabled, so no follow-up request is built here.
        return null;
    }

    @Override
    public final String getTrCode() {
        return "TRDPRF01";
    }

    @Override
    public final boolean isPagingEnabled() {
        return true;
    }

    @Override
    public final boolean isRetryable() {
        // Not retried automatically on failure.
        return false;
    }

    /**
     * Every amount stays a String exactly as sent, so parse it before doing arithmetic.
     */
    public static class SellRecord {
        @SerializedKey(name = "date")
        public String date;
        @SerializedKey(name = "shortCode")
        public String shortCode;
        @SerializedKey(name = "stockName")
        public String stockName;
        @SerializedKey(name = "quantity")
        public String quantity;
        @SerializedKey(name = "sellPrice")
        public String sellPrice;
        @SerializedKey(name = "buyPrice")
        public String buyPrice;
        @SerializedKey(name = "profit")
        public String profit;
        @SerializedKey(name = "rate")
        public String rate;
        @SerializedKey(name = "duty")
        public String duty;
        @SerializedKey(name = "fee")
        public String fee;
    }
}
