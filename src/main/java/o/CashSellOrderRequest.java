/*
 * Describes one cash sell order as a request whose public fields carry the wire names given by
 * their FieldName annotations. It reports a fixed transaction code, requires both encryption and a
 * session, and builds its body by wrapping itself rather than copying fields.
 */
package o;

public class CashSellOrderRequest extends BaseRequest {
    @FieldName(name = "account")
    public String account;
    @FieldName(name = "membersHoldInfo")
    public MembersInfo membersHoldInfo;
    @FieldName(name = "option")
    public String option;
    @FieldName(name = "orderNumber")
    public String orderNumber;
    @FieldName(name = "pips")
    public String pips;

    @FieldName(name = "price")
    public long price;

    @FieldName(name = "quantity")
    public long quantity;

    @FieldName(name = "shortCode")
    public String shortCode;
    @FieldName(name = "type")
    public String type;

    @Override
    public final String transactionCode() {
        return "SELCSH01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // Wraps this request in an ObjectRequestBody for sending.
        ObjectRequestBody requestMessage = new ObjectRequestBody();
        requestMessage.request = this;
        return requestMessage;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // This request has no empty-body form, so callers get null here.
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
