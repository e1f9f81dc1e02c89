/*
 * Sell order request with code SELLON01 whose fields carry account, short code, price, quantity,
 * order number, loan date, type, option, pips and a MembersInfo. needsEncryption and needsSession
 * return true, and the body is this request inside a new ObjectRequestBody.
 */
package o;

public class SellOnRequest extends BaseRequest {
    @FieldName(name = "pips")
    public String pips;
    @FieldName(name = "orderNumber")
    public String orderNumber;
    @FieldName(name = "loanDate")
    public String loanDate;
    @FieldName(name = "type")
    public String type;
    @FieldName(name = "shortCode")
    public String shortCode;
    @FieldName(name = "account")
    public String account;
    /**
     * price and quantity are primitive longs that default to 0 rather than null, so these fields
     * alone cannot tell an unset value from zero.
     */
    @FieldName(name = "price")
    public long price;
    @FieldName(name = "quantity")
    public long quantity;
    @FieldName(name = "option")
    public String option;
    @FieldName(name = "membersHoldInfo")
    public MembersInfo membersHoldInfo;

    @Override
    public final String transactionCode() {
        return "SELLON01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody envelope = new ObjectRequestBody();
        envelope.request = this;
        return envelope;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
