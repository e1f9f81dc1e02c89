/*
 * Carries the values of a cash buy order as annotated public fields, and marks the call as needing
 * a session and encryption under transaction code BUYCSH01.
 */
package o;

public class BuyCashOrderRequest extends BaseRequest {
    @RequestField(name = "account")
    public String account;
    @RequestField(name = "isBorrow")
    public boolean isBorrow;
    @RequestField(name = "type")
    public String type;
    @RequestField(name = "pips")
    public String pips;
    @RequestField(name = "orderNumber")
    public String orderNumber;
    @RequestField(name = "option")
    public String option;
    @RequestField(name = "price")
    public long price;
    @RequestField(name = "shortCode")
    public String shortCode;
    @RequestField(name = "quantity")
    public long quantity;

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final String transactionCode() {
        return "BUYCSH01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody message = new ObjectRequestBody();
        // The body keeps a reference to this request rather than a copy, so later field changes
        // are visible through it.
        message.request = this;
        return message;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // There is no empty-body form; callers get null.
        return null;
    }
}
