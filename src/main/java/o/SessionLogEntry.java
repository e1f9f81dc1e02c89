/*
 * Request carrying a timestamp, a transaction id and two member-info objects; it is sent with a
 * session, without encryption, under a fixed transaction code.
 */
package o;

public class SessionLogEntry extends BaseRequest {

    @JsonKey(name = "timestamp")
    public String timestamp;

    @JsonKey(name = "txId")
    public String txId;

    @JsonKey(name = "secureSessionInfo")
    public MembersInfo secureSessionInfo;

    @JsonKey(name = "sessionUserInfo")
    public MembersInfo sessionUserInfo;

    @Override
    public final String transactionCode() {
        return "LOGNKT02";
    }

    public static SessionLogEntry create() {
        return new SessionLogEntry();
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    /**
     * Each call builds a new ObjectRequestBody that points at this request.
     */
    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody serializer = new ObjectRequestBody();
        serializer.request = this;
        return serializer;
    }

    /**
     * This request has no empty-body form, so callers get null.
     */
    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }
}
