/*
 * Builds the request for the TRDPWRG1 transaction. Gson writes membersUserInfo and tradePw under
 * those JSON keys, and requestBody wraps this object in an ObjectRequestBody. The overrides state
 * that a session is needed and that needsEncryption returns false.
 */
package o;

import com.google.gson.annotations.SerializedName;

public class TradePasswordRegisterRequest extends BaseRequest {
    @SerializedName("membersUserInfo")
    public MembersInfo membersUserInfo;
    @SerializedName("tradePw")
    public String tradePw;

    public static TradePasswordRegisterRequest create() {
        return new TradePasswordRegisterRequest();
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // This request has no empty-body variant, so null is returned.
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final String transactionCode() {
        return "TRDPWRG1";
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody remoteConfigDeferredProxyExternalSyntheticLambda0 = new ObjectRequestBody();
        remoteConfigDeferredProxyExternalSyntheticLambda0.request = this;
        return remoteConfigDeferredProxyExternalSyntheticLambda0;
    }
}
