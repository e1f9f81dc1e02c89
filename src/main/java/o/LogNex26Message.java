package o;

public class LogNex26Message extends BaseMessage {
    @MessageField(name = "membersUserInfo")
    public MemberInfo membersUserInfo;
    @MessageField(name = "status")
    public int status;
    @MessageField(name = "membersStoredInfo")
    public MemberInfo membersStoredInfo;
    @MessageField(name = "type")
    public int type;

    @Override
    public final boolean usesAlternateEnvelope() {
        return false;
    }

    @Override
    public final Envelope buildAlternateEnvelope() {
        return null;
    }

    @Override
    public final boolean usesEnvelope() {
        return true;
    }

    @Override
    public final String getCode() {
        return "LOGNEX26";
    }

    @Override
    public final Envelope buildEnvelope() {
        // Stored in the logNex26 slot of a new LogEnvelope on each call, so repeated calls give
        // separate envelopes.
        LogEnvelope envelope = new LogEnvelope();
        envelope.logNex26 = this;
        return envelope;
    }
}
