package o;

/**
 * Request parameters sent under the code "LOGNEX25"; each field goes out under the name in its
 * annotation.
 */
public class TransportParams extends BaseRequest {
    @ParamName(name = "type")
    public int type;
    @ParamName(name = "fdsInfo")
    public String fdsInfo;
    @ParamName(name = "uid")
    public String uid;
    @ParamName(name = "userID")
    public String userID;
    @ParamName(name = "userPW")
    public String userPW;
    @ParamName(name = "customData")
    public MembersInfo customData;
    @ParamName(name = "secureKey")
    public String secureKey;
    @ParamName(name = "secureJoomin")
    public String secureJoomin;
    @ParamName(name = "birthday")
    public String birthday;
    @ParamName(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @Override
    public final String transactionCode() {
        return "LOGNEX25";
    }

    public static TransportParams create() {
        return new TransportParams();
    }

    /**
     * Marks this request as secure, so it is handled differently from plain parameters.
     */
    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final FtsTableInfoCompanion requestBody() {
        ObjectRequestBody handler = new ObjectRequestBody();
        handler.request = this;
        return handler;
    }

    @Override
    public final FtsTableInfoCompanion emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

}
