package realtime;

/**
 * Login request sent under transaction code "CERMGR01"; it is always marked encrypted and
 * non-streaming, and has no response codec.
 */
public class SecureLoginRequest extends RequestMessage {

    public static SecureLoginRequest create() {
        return new SecureLoginRequest();
    }

    @FieldKey(name = "type")
    public int type;
    @FieldKey(name = "action")
    public int action;
    @FieldKey(name = "uid")
    public String uid;
    @FieldKey(name = "accPw")
    public String accountPw;
    @FieldKey(name = "account")
    public String account;
    @FieldKey(name = "birthday")
    public String birthday;
    @FieldKey(name = "userPW")
    public String userPw;
    @FieldKey(name = "userID")
    public String userId;
    @FieldKey(name = "name")
    public String name;
    @FieldKey(name = "membersUserInfo")
    public StructuredData membersUserInfo;
    @FieldKey(name = "secureKey")
    public String secureKey;
    @FieldKey(name = "secureJoomin")
    public String secureJoomin;
    @FieldKey(name = "customData")
    public StructuredData customData;
    @FieldKey(name = "membersStoredInfo")
    public StructuredData membersStoredInfo;

    /**
     * Each call builds a new codec tied to this request, so fields set after the call are still
     * seen by that codec.
     */
    @Override
    public final PayloadCodec getRequestCodec() {
        SecureLoginRequestCodec codec = new SecureLoginRequestCodec();
        codec.request = this;
        return codec;
    }

    /**
     * Always null, so this request supplies no decoder for a reply.
     */
    @Override
    public final PayloadCodec getResponseCodec() {
        return null;
    }

    @Override
    public final boolean isStreaming() {
        return false;
    }

    @Override
    public final boolean isEncrypted() {
        return true;
    }

    @Override
    public final String getTransactionCode() {
        return "CERMGR01";
    }
}
