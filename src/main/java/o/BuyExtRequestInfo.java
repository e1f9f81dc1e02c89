/*
 * Request for an external purchase that carries account and user member info plus an account and
 * its password; it needs both a session and encryption, and sends itself wrapped in an
 * ObjectRequestBody.
 */
package o;

public class BuyExtRequestInfo extends BaseRequest {

    @PacketField(name = "membersAccInfo")
    public MembersInfo membersAccInfo;
    @PacketField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @PacketField(name = "account")
    public String account;
    @PacketField(name = "accPw")
    public String accPw;

    @Override
    public final String transactionCode() {
        return "BUYEXT01";
    }

    @Override
    public final boolean needsEncryption() {
        // Returns true, whereas ActionRequestInfo, which carries no password field, returns false.
        return true;
    }

    /**
     * Plain factory; every field of the returned instance is null until the caller fills it.
     */
    public static BuyExtRequestInfo create() {
        return new BuyExtRequestInfo();
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody _TrSocketIn = new ObjectRequestBody();
        _TrSocketIn.request = this;
        return _TrSocketIn;
    }

    /**
     * Unlike requestBody, this wraps a new empty instance, so none of this object's account fields
     * are carried over.
     */
    @Override
    public final AbstractRequestBody emptyRequestBody() {
        ObjectRequestBody _TrSocketIn = new ObjectRequestBody();
        _TrSocketIn.request = new BuyExtRequestInfo();
        return _TrSocketIn;
    }
}
