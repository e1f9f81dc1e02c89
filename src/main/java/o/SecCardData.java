/*
 * Request message with transaction code SECCRD02. Its serialized fields carry an account, a
 * serial, two code/value pairs and two MembersInfo objects. It requires encryption but no session,
 * and supplies itself as the payload of an ObjectRequestBody.
 */
package o;

public class SecCardData extends BaseRequest {
    @SerializedField(name = "account")
    public String account;
    @SerializedField(name = "membersStoredInfo")
    public MembersInfo storedMembers;
    @SerializedField(name = "sec1")
    public String firstCode;
    @SerializedField(name = "value1")
    public String firstValue;
    @SerializedField(name = "membersUserInfo")
    public MembersInfo userMembers;
    @SerializedField(name = "sec2")
    public String secondCode;
    @SerializedField(name = "serial")
    public String serial;
    @SerializedField(name = "value2")
    public String secondValue;

    /**
     * Returns a new request whose fields all start null; callers fill in the public fields.
     */
    public static SecCardData create() {
        return new SecCardData();
    }

    @Override // o.ProtocolMessage
    public final boolean needsEncryption() {
        return true;
    }

    @Override // o.ProtocolMessage
    public final boolean needsSession() {
        return false;
    }

    @Override // o.ProtocolMessage
    public final String transactionCode() {
        return "SECCRD02";
    }

    @Override // o.ProtocolMessage
    public final AbstractRequestBody emptyRequestBody() {
        // This message has no empty-body form, so null is returned.
        return null;
    }

    @Override // o.ProtocolMessage
    public final AbstractRequestBody requestBody() {
        // A fresh wrapper is built on each call. It refers to this instance rather than a copy, so
        // later field changes appear in the body.
        ObjectRequestBody requestHandler = new ObjectRequestBody();
        requestHandler.request = this;
        return requestHandler;
    }
}
