/*
 * Request that carries a message, Q&A items and stored member info under transaction code
 * "AFPHON01", and requires a session but no encryption.
 */
package o;

import java.util.List;

public class ProtocolMessage extends BaseRequest {

    @JsonKey(name = "message")
    public String message;

    @JsonKey(name = "qnaItems")
    public List<QnaItem> qnaItems;

    @JsonKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @Override
    public final String transactionCode() {
        return "AFPHON01";
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    /**
     * Wraps this object itself in a new ObjectRequestBody on each call, so the JSON-keyed fields
     * above become the request content.
     */
    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody wrapper = new ObjectRequestBody();
        wrapper.request = this;
        return wrapper;
    }
}
