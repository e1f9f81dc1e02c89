package o;

/**
 * Sends an open-ended body under code MDFEXT01; the request is signed and authenticated.
 */
public class MdfExtensionRequest extends TransactionRequest {
    @FieldName(name = "body")
    public DataObject body;

    @Override
    public final String getTransactionCode() {
        return "MDFEXT01";
    }

    @Override
    public final RequestMessage createMessage() {
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.mdfExtensionRequest = this;
        return envelope;
    }

    @Override
    public final boolean requiresSignature() {
        return true;
    }

    @Override
    public final RequestMessage createSecondaryMessage() {
        return null;
    }

    @Override
    public final boolean requiresAuthentication() {
        return true;
    }
}
