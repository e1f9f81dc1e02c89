package o;

/**
 * Request model for transaction code AFARS002, sent right away rather than deferred.
 */
public class ActionRequestInfo extends BaseRequestModel {

    @PacketField(name = "nextAction")
    public String nextAction;
    @PacketField(name = "status")
    public int status;
    @PacketField(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @Override
    public final String getTrCode() {
        return "AFARS002";
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }

    @Override
    public final RequestWrapper toWrapper() {
        ActionRequestWrapper _TrSocketIn = new ActionRequestWrapper();
        _TrSocketIn.request = this;
        return _TrSocketIn;
    }

    @Override
    public final RequestWrapper toNewWrapper() {
        // No fresh wrapper is offered for this request; callers get null.
        return null;
    }
}
