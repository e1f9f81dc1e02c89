/*
 * Request model sent under transaction code LOGNKT11, carrying a transaction id, session user info
 * and a session UUID as JSON-keyed fields. It reports that it needs a session but no encryption,
 * and its request body wraps the request object itself in an ObjectRequestBody.
 */
package o;

public class LogEntry extends BaseRequest {

    @JsonKey(value = "txId")
    public String txId;

    @JsonKey(value = "sessionUserInfo")
    public MembersInfo sessionUserInfo;

    @JsonKey(value = "sessionUuid")
    public String sessionUuid;

    public static LogEntry create() {
        return new LogEntry();
    }

    @Override
    public final String transactionCode() {
        return "LOGNKT11";
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody codec = new ObjectRequestBody();
        codec.request = this;
        return codec;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Returns null, so this request offers no empty-body variant.
        return null;
    }
}
