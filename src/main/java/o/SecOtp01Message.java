package o;

public class SecOtp01Message extends BaseMessage {
    @MessageField(name = "otp")
    public String otp;
    @MessageField(name = "membersUserInfo")
    public MemberInfo membersUserInfo;
    @MessageField(name = "account")
    public String account;
    @MessageField(name = "membersStoredInfo")
    public MemberInfo membersStoredInfo;

    /**
     * Returns a fresh instance each time; all fields start null.
     */
    public static SecOtp01Message create() {
        return new SecOtp01Message();
    }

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
        return "SECOTP01";
    }

    @Override
    public final Envelope buildEnvelope() {
        // Unlike the log messages, this one goes into a SecurityEnvelope in its secOtp01 slot.
        SecurityEnvelope envelope = new SecurityEnvelope();
        envelope.secOtp01 = this;
        return envelope;
    }
}
