package o;

import java.util.List;

/**
 * Account holdings model; the annotation strings are the JSON keys, so renaming a field does not
 * change the wire format.
 */
public class DeserializedTypeAliasDescriptor extends BaseRequest {
    @mergeTransportInfo(ProtoBufTypeBuilder = "enableItems")
    public List<Boolean> enableItems;
    @mergeTransportInfo(ProtoBufTypeBuilder = "holdStocks")
    public List<com.torlavia.stockplus.model.response.simulated_investment.HoldStock> holdStocks;
    @mergeTransportInfo(ProtoBufTypeBuilder = "nextKey")
    public MembersInfo nextKey;
    @mergeTransportInfo(ProtoBufTypeBuilder = "totAccount")
    public String totAccount;
    @mergeTransportInfo(ProtoBufTypeBuilder = "totBuy")
    public String totBuy;
    @mergeTransportInfo(ProtoBufTypeBuilder = "totEvaluation")
    public String totEvaluation;
    @mergeTransportInfo(ProtoBufTypeBuilder = "totProfit")
    public String totProfit;
    /**
     * Primitive double, so a missing totRate reads as 0.0 and not null, unlike the String totals.
     */
    @mergeTransportInfo(ProtoBufTypeBuilder = "totRate")
    public double totRate;
    @mergeTransportInfo(ProtoBufTypeBuilder = "notice")
    public String notice;
    @mergeTransportInfo(ProtoBufTypeBuilder = "todayProfit")
    public String todayProfit;



    @Override
    public final String transactionCode() {
        // Fixed code for this request type; it must stay distinct from other models' codes.
        return "ACCT0011";
    }

    @Override
    public final FtsTableInfoCompanion requestBody() {
        ObjectRequestBody message = new ObjectRequestBody();
        message.request = this;
        return message;
    }

    @Override
    public final FtsTableInfoCompanion emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        // Returns true here, while the membersStoredInfo model returns false.
        return true;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

}
