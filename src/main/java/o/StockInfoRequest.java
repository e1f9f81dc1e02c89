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
    public final String serviceName() {
        return "STCKINFO";
    }
    @Override
    public final boolean isCacheable() {
        return false;
    }
    @Override
    public final boolean isEncrypted() {
        return false;
    }
    @Override
    public final RequestEncoder createFallbackEncoder() {
        return null;
    }
    @Override
    public final RequestEncoder createEncoder() {
        // A new encoder per call, bound to this request.
        StockInfoEncoder encoder = new StockInfoEncoder();
        encoder.request = this;
        return encoder;
    }
}
