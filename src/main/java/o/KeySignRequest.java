/*
 * Signing request whose four public fields are named on the wire by @FieldName. Its overrides give
 * the code KPSIGN01, needsEncryption false, needsSession true, a null empty body, and a body that
 * wraps this request.
 */
package o;

public class KeySignRequest extends BaseRequest {
    @FieldName(name = "txId")
    public String txId;
    @FieldName(name = "handle")
    public String handle;
    @FieldName(name = "signInfo")
    public MembersInfo signInfo;
    @FieldName(name = "signedData")
    public String signedData;

    @Override
    public final String transactionCode() {
        return "KPSIGN01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // Wraps this request in an ObjectRequestBody, as the other requests do.
        ObjectRequestBody envelope = new ObjectRequestBody();
        // The envelope holds a reference to this instance, so fields changed after the call are
        // still seen through it.
        envelope.request = this;
        return envelope;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    /**
     * Returns a new instance with all four fields null, to be filled in by the caller.
     */
    public static KeySignRequest create() {
        return new KeySignRequest();
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
