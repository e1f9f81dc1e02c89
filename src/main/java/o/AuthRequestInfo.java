/*
 * Describes a session-bound request under transaction code AFSDSM02 that is sent without
 * encryption. requestBody wraps this object itself, so the annotated fields below make up the sent
 * payload.
 */
package o;

public class AuthRequestInfo extends BaseRequest {
    @SerializedField(name = "authSerial")
    public String authSerial;
    @SerializedField(name = "purpose")
    public int purpose;
    @SerializedField(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @SerializedField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @SerializedField(name = "smsAuthCode")
    public String smsAuthCode;

    /**
     * Returns a fresh instance with null strings and members info and a purpose of zero, for
     * callers to fill in before the body is built.
     */
    public static AuthRequestInfo create() {
        return new AuthRequestInfo();
    }

    @Override // o.BaseRequest
    public final String transactionCode() {
        return "AFSDSM02";
    }

    @Override // o.BaseRequest
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody descriptor = new ObjectRequestBody();
        // Stores this instance by reference, so field changes made later remain visible through
        // the descriptor.
        descriptor.request = this;
        return descriptor;
    }

    /**
     * Null descriptor pairs with needsEncryption returning false: no response payload is parsed
     * for this request.
     */
    @Override // o.BaseRequest
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override // o.BaseRequest
    public final boolean needsEncryption() {
        return false;
    }

    @Override // o.BaseRequest
    public final boolean needsSession() {
        return true;
    }
}
