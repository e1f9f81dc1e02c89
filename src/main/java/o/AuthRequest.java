/*
 * Authentication request that carries account and user credentials plus two member info objects.
 * The request framework reads its overrides to decide whether to encrypt, whether a session is
 * required, what body to send and which transaction code to send it under.
 */
package o;

public class AuthRequest extends BaseRequest {
    @JsonField(name = "accPW")
    public String accPw;
    @JsonField(name = "account")
    public String account;
    @JsonField(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @JsonField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonField(name = "userID")
    public String userId;
    @JsonField(name = "userPW")
    public String userPw;

    public static AuthRequest create() {
        return new AuthRequest();
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // Wraps this request in an object body so the annotated fields above are serialized as the
        // payload.
        ObjectRequestBody payload = new ObjectRequestBody();
        payload.request = this;
        return payload;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
        // No existing session is needed for this request to be sent.
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Returns null rather than an empty body object.
        return null;
    }

    @Override
    public final String transactionCode() {
        return "AFPHON01";
    }
}
