/*
 * Request message SECOTP01, which carries an OTP string, an account string and two MembersInfo
 * records under their MessageField names. It needs a session, uses no encryption, and each
 * requestBody call wraps it in a new ObjectRequestBody.
 */
package o;

public class SecOtp01Message extends BaseRequest {
    @MessageField(name = "otp")
    public String otp;
    @MessageField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @MessageField(name = "account")
    public String account;
    @MessageField(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    /**
     * Returns a new instance with every field at its default, which is null.
     */
    public static SecOtp01Message create() {
        return new SecOtp01Message();
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final String transactionCode() {
        return "SECOTP01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // It goes into the request slot of an ObjectRequestBody.
        ObjectRequestBody envelope = new ObjectRequestBody();
        envelope.request = this;
        return envelope;
    }
}
