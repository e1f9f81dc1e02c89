package o;

/**
 * Request model for transaction code BUYEXT01, carrying account and password fields; it is
 * deferred, unlike ActionRequestInfo.
 */
public class BuyExtRequestInfo extends BaseRequestModel {

    @PacketField(name = "membersAccInfo")
    public MembersInfo membersAccInfo;
    @PacketField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @PacketField(name = "account")
    public String account;
    @PacketField(name = "accPw")
    public String accPw;

    @Override
    public final String getTrCode() {
        return "BUYEXT01";
    }

    @Override
    public final boolean isDeferred() {
        return true;
    }

    public static BuyExtRequestInfo create() {
        return new BuyExtRequestInfo();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final RequestWrapper toWrapper() {
        BuyExtRequestWrapper _TrSocketIn = new BuyExtRequestWrapper();
        _TrSocketIn.request = this;
        return _TrSocketIn;
    }

    /**
     * Unlike toWrapper, this wraps a new empty instance, so none of this object's account fields
     * are carried over.
     */
    @Override
    public final RequestWrapper toNewWrapper() {
        BuyExtRequestWrapper _TrSocketIn = new BuyExtRequestWrapper();
        _TrSocketIn.request = new BuyExtRequestInfo();
        return _TrSocketIn;
    }
}
