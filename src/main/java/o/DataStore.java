/*
 * Request model with JSON-mapped fields, sent under transaction code RANKNT01 with a session and
 * no encryption. requestBody wraps this object itself in an ObjectRequestBody, while
 * emptyRequestBody returns null.
 */
package o;

public class DataStore extends BaseRequest {
    @JsonKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @JsonKey(name = "message")
    public String message;
    @JsonKey(name = "status")
    public int status;

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final String transactionCode() {
        return "RANKNT01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody event = new ObjectRequestBody();
        // The body holds a reference to this request, so later changes to its fields show in the
        // body.
        event.request = this;
        return event;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
