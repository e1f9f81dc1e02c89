/*
 * Request carrying one DataObject under the key body, with code MDFEXT01. needsEncryption and
 * needsSession both return true, requestBody wraps this request in a new ObjectRequestBody on each
 * call, and emptyRequestBody returns null.
 */
package o;

public class MdfExtensionRequest extends BaseRequest {
    @FieldName(name = "body")
    public DataObject body;

    @Override
    public final String transactionCode() {
        return "MDFEXT01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody envelope = new ObjectRequestBody();
        envelope.request = this;
        return envelope;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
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
