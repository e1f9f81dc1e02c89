package o;

public class NotificationRequest extends ApiRequest {
    @SerializedKey(name = "membersUserInfo")
    public MembersUserInfo membersUserInfo;
    @SerializedKey(name = "userID")
    public String userId;

    @Override
    public final String getRequestCode() {
        return "LOGNUC02";
    }

    @Override
    public final ResponseHandler getResponseHandler() {
        // The handler holds a back-reference to this request.
        NotificationResponseHandler handler = new NotificationResponseHandler();
        handler.owner = this;
        return handler;
    }

    @Override
    public final ResponseHandler getErrorHandler() {
        // There is no error handler and shouldRetry is false. Of these flags, only shouldNotify is
        // on.
        return null;
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    @Override
    public final boolean shouldNotify() {
        return true;
    }

    public NotificationRequest() {
    }

    /**
     * Returns a new instance on every call, with both fields unset.
     */
    public static NotificationRequest create() {
        return new NotificationRequest();
    }
}
