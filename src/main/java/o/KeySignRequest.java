package o;

/**
 * Signing request under code KPSIGN01. It needs authentication but no signature of its own.
 */
public class KeySignRequest extends TransactionRequest {
    @FieldName(name = "txId")
    public String txId;
    @FieldName(name = "handle")
    public String handle;
    @FieldName(name = "signInfo")
    public DataObject signInfo;
    @FieldName(name = "signedData")
    public String signedData;

    @Override
    public final String getTransactionCode() {
        return "KPSIGN01";
    }

    @Override
    public final RequestMessage createMessage() {
        // Uses SignRequestEnvelope rather than the RequestEnvelope that the other requests use.
        SignRequestEnvelope envelope = new SignRequestEnvelope();
        envelope.keySignRequest = this;
        return envelope;
    }

    @Override
    public final boolean requiresSignature() {
        return false;
    }

    @Override
    public final RequestMessage createSecondaryMessage() {
        return null;
    }

    /**
     * Factory method returning a new, empty request whose fields are all unset.
     */
    public static KeySignRequest create() {
        return new KeySignRequest();
    }

    @Override
    public final boolean requiresAuthentication() {
        return true;
    }
}
