/*
 * Request model for transaction SELLON01 whose account, price, quantity, stock and member fields
 * Gson serializes under the annotated names. requestBody wraps this filled instance in an
 * ObjectRequestBody, while emptyRequestBody wraps a new blank instance whose fields all hold
 * defaults. It requires a session.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class YearGridAdapterViewHolder extends BaseRequest {
    @SerializedName("membersAccInfo")
    public MembersInfo membersAccInfo;
    @SerializedName("accPw")
    public String accPw;
    @SerializedName("type")
    public String type;
    @SerializedName("option")
    public String option;
    @SerializedName("quantity")
    public long quantity;
    @SerializedName("account")
    public String account;
    @SerializedName("membersHoldInfo")
    public MembersInfo membersHoldInfo;
    @SerializedName("loanDate")
    public String loanDate;
    @SerializedName("price")
    public long price;
    @SerializedName("stockInfo")
    public StockIdentifier stockInfo;
    @SerializedName("membersUserInfo")
    public MembersInfo membersUserInfo;
    @SerializedName("pips")
    public String pips;

    @Override
    public final String transactionCode() {
        return "SELLON01";
    }

    /**
     * Unlike WrapperDataSourceload1.create, no field is set here: object fields start null and
     * quantity and price start at 0.
     */
    public static YearGridAdapterViewHolder create() {
        return new YearGridAdapterViewHolder();
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body references this instance, so values assigned after this call still reach the
        // body.
        ObjectRequestBody remoteConfigDeferredProxyExternalSyntheticLambda0 = new ObjectRequestBody();
        remoteConfigDeferredProxyExternalSyntheticLambda0.request = this;
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        ObjectRequestBody remoteConfigDeferredProxyExternalSyntheticLambda0 = new ObjectRequestBody();
        // Uses a new instance rather than this one, so the body carries none of this request's
        // values; each call builds a new body and a new request.
        remoteConfigDeferredProxyExternalSyntheticLambda0.request = new YearGridAdapterViewHolder();
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }

    /**
     * Both flags return true here, whereas WrapperDataSourceload1 returns false for
     * needsEncryption.
     */
    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
