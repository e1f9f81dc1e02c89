package o;

/**
 * Transaction request with code "FUSIGN01" that carries origin fields and has no fallback message.
 */
public class FusignRequest extends BaseTransactionRequest {
    @SerializedField(value = "origin")
    public String origin;
    @SerializedField(value = "originTRCode")
    public String originTrCode;
    @Override
    public final boolean isPersistent() {
        return false;
    }
    
    @Override
    public final boolean isRequired() {
        return true;
    }
    
    @Override
    public final String getCode() {
        return "FUSIGN01";
    }
    
    @Override
    public final TransactionMessage createMessage() {
        // The message holds a reference to this request, so later changes to the fields are
        // visible through it.
        TransactionMessageImpl transactionMessageImpl = new TransactionMessageImpl();
        transactionMessageImpl.fusignRequest = this;
        return transactionMessageImpl;
    }
    
    @Override
    public final TransactionMessage getFallback() {
        // Null means this request has no fallback message.
        return null;
    }
}
