package o;

/**
 * Request parameters sent under the code "LOGNEX25"; each field goes out under the name in its
 * annotation.
 */
public class TransportParams extends BaseParams {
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
    public DataMap customData;
    @ParamName(name = "secureKey")
    public String secureKey;
    @ParamName(name = "secureJoomin")
    public String secureJoomin;
    @ParamName(name = "birthday")
    public String birthday;
    @ParamName(name = "membersStoredInfo")
    public DataMap membersStoredInfo;

    @Override
    public final String getCode() {
        return "LOGNEX25";
    }

    public static TransportParams create() {
        return new TransportParams();
    }

    /**
     * Marks this request as secure, so it is handled differently from plain parameters.
     */
    @Override
    public final boolean isSecure() {
        return true;
    }

    @Override
    public final ParamsHandler getRequestHandler() {
        TransportParamsHandler handler = new TransportParamsHandler();
        handler.params = this;
        return handler;
    }

    @Override
    public final ParamsHandler getResponseHandler() {
        return null;
    }

    @Override
    public final boolean requiresSession() {
        return false;
    }

}
