package o;

import java.util.List;

/**
 * Queries signing status for the listed accounts under code SIGNST01; it is authenticated but not
 * signed.
 */
public class SignStatusRequest extends TransactionRequest {
    /**
     * nextKey probably carries the paging continuation returned by an earlier response.
     */
    @FieldName(name = "nextKey")
    public DataObject nextKey;
    @FieldName(name = "accountList")
    public List<String> accountList;

    @Override
    public final String getTransactionCode() {
        return "SIGNST01";
    }

    @Override
    public final RequestMessage createMessage() {
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.signStatusRequest = this;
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

    @Override
    public final boolean requiresAuthentication() {
        return true;
    }
}
