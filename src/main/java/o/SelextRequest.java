/*
 * Request with transaction code SELEXT01 that must be sent encrypted and within a session. Its
 * body wraps the request object itself, and it has no empty-body form.
 */
package o;

public class SelextRequest extends BaseRequest {
    @Override
    public final String transactionCode() {
        return "SELEXT01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody response = new ObjectRequestBody();
        response.request = this;
        return response;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @JsonField(name = "body")
    public MessageBody body;
}
