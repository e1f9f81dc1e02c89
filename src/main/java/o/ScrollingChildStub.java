/*
 * Request carrying a single body, annotated to serialize under "body", sent with transaction code
 * CNLEXT01 and reporting that it needs both encryption and a session.
 */
package o;

public class ScrollingChildStub extends BaseRequest {
    @FieldName(name = "body")

    public MessageBody body;

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final String transactionCode() {
        return "CNLEXT01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body object wraps this whole request.
        ObjectRequestBody part = new ObjectRequestBody();
        part.request = this;
        return part;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
