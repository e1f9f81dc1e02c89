package o;

/**
 * Request for service "STCKINFO". Unlike ServiceListRequest it is not cacheable, and it has no
 * fallback encoder.
 */
public class StockInfoRequest extends BaseRequest {
    @FieldKey(value = "allowedCredit")
    public boolean allowedCredit;
    @FieldKey(value = "loanStock")
    public boolean loanStock;
    @FieldKey(value = "loanDepositRate")
    public String loanDepositRate;
    @FieldKey(value = "depositRate")
    public String depositRate;

    @Override
    public final String transactionCode() {
        return "STCKINFO";
    }
    @Override
    public final boolean needsSession() {
        return false;
    }
    @Override
    public final boolean needsEncryption() {
        return false;
    }
    @Override
    public final FtsTableInfoCompanion emptyRequestBody() {
        return null;
    }
    @Override
    public final FtsTableInfoCompanion requestBody() {
        // A new encoder per call, bound to this request.
        ObjectRequestBody encoder = new ObjectRequestBody();
        encoder.request = this;
        return encoder;
    }
}
