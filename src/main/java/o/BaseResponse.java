package o;

/**
 * Common response envelope; it always reports itself valid and uncached and never yields an error
 * payload.
 */
public class BaseResponse extends BaseModel {
    @SerializedField(name = "membersUserInfo")
    public UserInfo membersUserInfo;
    @SerializedField(name = "secureSessionInfo")
    public UserInfo secureSessionInfo;
    @SerializedField(name = "sessionUserInfo")
    public UserInfo sessionUserInfo;
    @SerializedField(name = "resultCode")
    public int resultCode;

    @Override
    public final boolean isValid() {
        return true;
    }

    @Override
    public final Payload createErrorPayload() {
        return null;
    }

    @Override
    public final boolean isCached() {
        return false;
    }

    @Override
    public final Payload createPayload() {
        // The payload wraps this same instance rather than a copy.
        ResponsePayload responsePayload = new ResponsePayload();
        responsePayload.response = this;
        return responsePayload;
    }

    @Override
    public final String getTag() {
        return "LOGNKP11";
    }
}
