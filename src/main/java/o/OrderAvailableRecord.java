/*
 * Builds the encrypted ORDAVL03 request, which carries order type, loan date, account, account
 * password, stock, price and two MembersInfo blocks under their JsonKey names. requestBody wraps
 * this instance, while emptyRequestBody wraps a fresh default OrderAvailableRecord whose strings
 * are null and whose price is 0. No session is needed.
 */
package o;

public class OrderAvailableRecord extends BaseRequest {

    @JsonKey(name = "orderType")
    public String orderType;

    @JsonKey(name = "loanDate")
    public String loanDate;

    @JsonKey(name = "account")
    public String account;

    @JsonKey(name = "accPw")
    public String accountPassword;

    @JsonKey(name = "stockInfo")
    public StockIdentifier stockInfo;

    /**
     * price is a primitive long, so an unset price holds 0 rather than null.
     */
    @JsonKey(name = "price")
    public long price;

    @JsonKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    @JsonKey(name = "membersAccInfo")
    public MembersInfo membersAccountInfo;

    @Override
    public final String transactionCode() {
        return "ORDAVL03";
    }

    public static OrderAvailableRecord create() {
        return new OrderAvailableRecord();
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody fisaStockExtV3 = new ObjectRequestBody();
        fisaStockExtV3.request = this;
        return fisaStockExtV3;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        ObjectRequestBody fisaStockExtV3 = new ObjectRequestBody();
        // A new instance is used instead of this one, so the empty body never carries this
        // record's account or password.
        fisaStockExtV3.request = new OrderAvailableRecord();
        return fisaStockExtV3;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
       return false;
    }
}
