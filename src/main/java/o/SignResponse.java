/*
 * Request definition for transaction code KPSIGN01, marked as needing a session but not
 * encryption; its body wraps this same object, so its message and resultCode JSON fields go with
 * it.
 */
package o;

public class SignResponse extends BaseRequest {

    @JsonField(name = "message")
    public String message;
    @JsonField(name = "resultCode")
    public int resultCode;

    @Override
    public final String transactionCode() {
        return "KPSIGN01";
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody result = new ObjectRequestBody();
        result.request = this;
        return result;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No empty-body variant is provided; callers get null.
        return null;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
