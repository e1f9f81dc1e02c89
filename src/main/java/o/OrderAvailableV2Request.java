/*
 * Builds the request sent under transaction code ORDAVL01, carrying account details, accPw, price,
 * order type and option, loan date and stock identifiers under the JSON keys shown. The request
 * needs a session but no encryption. requestBody wraps this instance in an ObjectRequestBody,
 * while emptyRequestBody wraps a fresh instance whose fields all keep their defaults.
 */
package o;

public class OrderAvailableV2Request extends BaseRequest {
    @Override
    public final String transactionCode() {
        return "ORDAVL01";
    }

    public static OrderAvailableV2Request create() {
        return new OrderAvailableV2Request();
    }

    @JsonKey(name = "membersAccInfo")
    public MembersInfo membersAccInfo;
    @JsonKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonKey(name = "account")
    public String account;
    @JsonKey(name = "accPw")
    public String accPw;
    @JsonKey(name = "price")
    public long price;
    @JsonKey(name = "orderType")
    public String orderType;
    @JsonKey(name = "orderOption")
    public String orderOption;

    @JsonKey(name = "loanDate")
    public String loanDate;

    @JsonKey(name = "stockInfo")
    public StockIdentifier stockInfo;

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
        ObjectRequestBody envelope = new ObjectRequestBody();
        envelope.request = this;
        return envelope;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Uses a new instance rather than this one, so none of this request's values are carried
        // over: price is 0 and every reference field is null.
        OrderAvailableV2Request instance = new OrderAvailableV2Request();
        ObjectRequestBody envelope = new ObjectRequestBody();
        envelope.request = instance;
        return envelope;
    }
}
