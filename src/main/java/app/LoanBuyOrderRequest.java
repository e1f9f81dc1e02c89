/*
 * Request for a loan buy order. The annotated fields are serialized under their JsonKey names,
 * requestBody wraps this object, and the transport is told the call requires encryption and a
 * session.
 */
package app;

import o.BaseRequest;
import o.AbstractRequestBody;
import o.ObjectRequestBody;
import o.JsonKey;

public class LoanBuyOrderRequest extends BaseRequest {

    @JsonKey(value = "option")
    public String option;
    @JsonKey(value = "orderNumber")
    public String orderNumber;
    @JsonKey(value = "shortCode")
    public String shortCode;
    @JsonKey(value = "type")
    public String type;
    @JsonKey(value = "account")
    public String account;
    /**
     * Price and quantity are primitive longs, so an unset value is sent as 0 rather than omitted.
     */
    @JsonKey(value = "price")
    public long price;
    @JsonKey(value = "quantity")
    public long quantity;
    @JsonKey(value = "pips")
    public String pips;
    @JsonKey(value = "loanDate")
    public String loanDate;
    @JsonKey(value = "isBorrow")
    public boolean isBorrow;

    @Override
    public final String transactionCode() {
        return "BUYLON01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds this same instance, so field changes made later are reflected until it is
        // serialized.
        ObjectRequestBody message = new ObjectRequestBody();
        message.request = this;
        return message;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
