/*
 * Request message that carries account, member and stock details, each serialized under its
 * MessageField name. It sends itself as the body under a fixed transaction code, needs a session
 * and is not encrypted.
 */
package o;

public class SignInfo extends BaseRequest {

    @MessageField(name = "accPw")
    public String accessPassword;

    @MessageField(name = "membersAccInfo")
    public MembersInfo membersAccountInfo;

    @MessageField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    @MessageField(name = "nextKey")
    public MembersInfo nextKeyInfo;

    @MessageField(name = "account")
    public String account;

    @MessageField(name = "type")
    public int type;

    @MessageField(name = "stockInfo")
    public StockIdentifier stockInfo;

    /**
     * Returns a new instance with every field at its default: null references and a type of 0.
     */
    public static SignInfo create() {
        return new SignInfo();
    }

    @Override
    public final String transactionCode() {
        return "SIGN0001";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds a reference to this instance, not a copy of its fields.
        ObjectRequestBody response = new ObjectRequestBody();
        response.request = this;
        return response;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // This request has no empty-body form, so callers get null here.
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

}
