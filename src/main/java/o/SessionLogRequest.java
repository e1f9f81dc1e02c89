/*
 * Session log request with four JSON-named fields, sent under a fixed transaction code. It
 * serialises itself as its own request body, has no empty-body form, goes unencrypted and needs an
 * active session.
 */
package o;

public class SessionLogRequest extends BaseRequest {
    @JsonFieldName(value = "secureSessionInfo")
    public MembersInfo secureSessionInfo;

    @JsonFieldName(value = "sessionUserInfo")
    public MembersInfo sessionUserInfo;

    @JsonFieldName(value = "timestamp")
    public String timestamp;

    @JsonFieldName(value = "txId")
    public String txId;

    @Override
    public final String transactionCode() {
        return "LOGNKP02";
    }

    public static SessionLogRequest create() {
        return new SessionLogRequest();
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // Each call wraps this request in a new ObjectRequestBody.
        ObjectRequestBody converter = new ObjectRequestBody();
        converter.request = this;
        return converter;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
