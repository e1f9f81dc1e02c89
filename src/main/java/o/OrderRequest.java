/*
 * Order request sent under transaction code BUYLON01; its public fields are serialized under their
 * JsonKey names. It requires both encryption and a session. requestBody wraps this instance in an
 * ObjectRequestBody, while emptyRequestBody wraps a fresh instance whose fields keep their
 * defaults.
 */
package o;

public class OrderRequest extends BaseRequest {

    /**
     * price and quantity default to 0 and isBorrow to false, while the String and object fields
     * default to null.
     */
    @JsonKey(name = "price") public long price;
    @JsonKey(name = "pips") public String pips;
    @JsonKey(name = "quantity") public long quantity;
    @JsonKey(name = "type") public String type;
    @JsonKey(name = "option") public String option;
    @JsonKey(name = "isBorrow") public boolean isBorrow;
    @JsonKey(name = "loanDate") public String loanDate;
    @JsonKey(name = "account") public String account;
    @JsonKey(name = "accPw") public String accPassword;
    @JsonKey(name = "stockInfo") public StockIdentifier stockInfo;
    @JsonKey(name = "membersAccInfo") public MembersInfo memberAccInfo;
    @JsonKey(name = "membersUserInfo") public MembersInfo memberUserInfo;

    public static OrderRequest create() {
        return new OrderRequest();
    }

    @Override
    public final String transactionCode() {
        return "BUYLON01";
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody wrapper = new ObjectRequestBody();
        wrapper.request = this;
        return wrapper;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        ObjectRequestBody wrapper = new ObjectRequestBody();
        wrapper.request = OrderRequest.create();
        return wrapper;
    }
}
