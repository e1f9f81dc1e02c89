/*
 * Request message with the transaction code "RTACNT01" that carries a message and a status field.
 * It is sent unencrypted and needs a session.
 */
package o;

public class Rtacnt01Message extends BaseRequest {
    @JsonKey(name = "message")
    public String message;
    @JsonKey(name = "status")
    public int status;

    @Override
    public final AbstractRequestBody requestBody() {
        // The request object itself becomes the body, wrapped in an object envelope.
        ObjectRequestBody envelope = new ObjectRequestBody();
        envelope.request = this;
        return envelope;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No empty-body form exists for this request, so null is returned.
        return null;
    }

    @Override
    public final String transactionCode() {
        return "RTACNT01";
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
