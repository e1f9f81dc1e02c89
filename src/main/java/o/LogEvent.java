/*
 * Encrypted request carrying a transaction id, a target app key and session user info; it
 * serializes itself as its own body and is sent without a session.
 */
package o;

public class LogEvent extends BaseRequest {

    @SerializedField(name = "txId")
    public String txId;

    @SerializedField(name = "targetAppKey")
    public String targetAppKey;

    @SerializedField(name = "sessionUserInfo")
    public MembersInfo sessionUserInfo;

    @Override
    public final String transactionCode() {
        return "LOGNKT01";
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody payload = new ObjectRequestBody();
        payload.request = this;
        return payload;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No empty-body form exists for this request; callers get null.
        return null;
    }
}
