/*
 * A request payload for transaction code ORDAVL02, carrying account, price, order and stock fields
 * under the JsonField names shown. It requires a session but no encryption. requestBody wraps this
 * same instance in an ObjectRequestBody, while emptyRequestBody wraps a new instance whose fields
 * hold Java defaults.
 */
package o;

public class OrderAvailableRequest extends BaseRequest {
    @JsonField(value = "account")
    public String account;
    @JsonField(value = "accPw")
    public String accPw;
    @JsonField(value = "isBorrow")
    public boolean isBorrow;
    @JsonField(value = "loanDate")
    public String loanDate;
    @JsonField(value = "membersAccInfo")
    public MembersInfo membersAccInfo;
    @JsonField(value = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonField(value = "orderOption")
    public String orderOption;
    @JsonField(value = "orderType")
    public String orderType;
    @JsonField(value = "price")
    public long price;
    @JsonField(value = "stockInfo")
    public StockIdentifier stockInfo;
    @JsonField(value = "type")
    public long type;

    @Override
    public final String transactionCode() {
        return "ORDAVL02";
    }

    public static OrderAvailableRequest newInstance() {
        // The fields start at null, false or 0 and must be set by the caller before the request is
        // used.
        return new OrderAvailableRequest();
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body points at this instance itself, so it carries whatever values the fields hold.
        ObjectRequestBody requestInfoImpl = new ObjectRequestBody();
        requestInfoImpl.request = this;
        return requestInfoImpl;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        ObjectRequestBody requestInfoImpl = new ObjectRequestBody();
        // This is a new request, so none of this instance's values are carried over.
        requestInfoImpl.request = new OrderAvailableRequest();
        return requestInfoImpl;
    }
}
