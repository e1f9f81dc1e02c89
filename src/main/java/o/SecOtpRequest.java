package o;

/**
 * Transaction request with code "SECOTP01" that carries the next action, a status and stored
 * member info.
 */
public class SecOtpRequest extends BaseTransactionRequest {
    @SerializedField(value = "nextAction")
    public String nextAction;
    @SerializedField(value = "status")
    public int status;
    @SerializedField(value = "membersStoredInfo")
    public MembersStoredInfo membersStoredInfo;
    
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
        return "SECOTP01";
    }
    
    @Override
    public final TransactionMessage createMessage() {
        TransactionMessageImpl transactionMessageImpl = new TransactionMessageImpl();
        // The message refers to this request object and holds no copy of it.
        transactionMessageImpl.secOtpRequest = this;
        return transactionMessageImpl;
    }
    
    @Override
    public final TransactionMessage getFallback() {
        // No fallback message is provided for this request.
        return null;
    }
}
