/*
 * Request model for a sell-profit query: JSON-keyed fields for paging, totals and a list of sale
 * rows, plus fixed protocol settings. requestBody wraps the request itself in an
 * ObjectRequestBody, the transaction code is constant, and the request asks for encryption but no
 * session.
 */
package o;

import java.util.List;

public class SellProfitRequest extends BaseRequest {
    @JsonKey(name = "nextKey")
    public MembersInfo nextKey;
    @JsonKey(name = "notice")
    public String notice;
    @JsonKey(name = "sellList")
    public List<SellRecord> sellList;
    @JsonKey(name = "totDuty")
    public String totalDuty;
    @JsonKey(name = "totFee")
    public String totalFee;
    @JsonKey(name = "totProfit")
    public String totalProfit;
    @JsonKey(name = "totRate")
    public String totalRate;
    /**
     * Stays 0 unless it is set, because it is an int rather than a nullable string like the other
     * fields.
     */
    @JsonKey(name = "maxSearchDate")
    public int maxSearchDate = 0;

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds a reference to this request, so changes made to the fields after this
        // call show up in the body.
        ObjectRequestBody truncatedmessage = new ObjectRequestBody();
        truncatedmessage.request = this;
        return truncatedmessage;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Returns null on every call, because this request has no empty-body form.
        return null;
    }

    @Override
    public final String transactionCode() {
        return "TRDPRF01";
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

    /**
     * One sale row; amounts, rates and dates all stay as strings, exactly as they appear under
     * their JSON keys.
     */
    public static class SellRecord {
        @JsonKey(name = "date")
        public String date;
        @JsonKey(name = "shortCode")
        public String shortCode;
        @JsonKey(name = "stockName")
        public String stockName;
        @JsonKey(name = "quantity")
        public String quantity;
        @JsonKey(name = "sellPrice")
        public String sellPrice;
        @JsonKey(name = "buyPrice")
        public String buyPrice;
        @JsonKey(name = "profit")
        public String profit;
        @JsonKey(name = "rate")
        public String rate;
        @JsonKey(name = "duty")
        public String duty;
        @JsonKey(name = "fee")
        public String fee;
    }
}
