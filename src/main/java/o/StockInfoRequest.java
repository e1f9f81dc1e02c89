/*
 * Builds a request with credit and rate fields serialized under their JsonKey names, sent as
 * STCKINFO without session or encryption. requestBody wraps this object in an ObjectRequestBody.
 */
package o;

public class StockInfoRequest extends BaseRequest {
    @JsonKey(value = "allowedCredit")
    public boolean allowedCredit;
    @JsonKey(value = "loanStock")
    public boolean loanStock;
    @JsonKey(value = "loanDepositRate")
    public String loanDepositRate;
    @JsonKey(value = "depositRate")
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
    public final AbstractRequestBody emptyRequestBody() {
        // Returns null, so the payload always comes from requestBody.
        return null;
    }
    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody encoder = new ObjectRequestBody();
        encoder.request = this;
        return encoder;
    }
}
