/*
 * Request for logging out, identified by transaction code LOGOUT01 and carrying the members' user
 * info; it reports that it needs neither encryption nor a session.
 */
package o;

public class LogoutEvent extends BaseRequest
{
    @SerializedField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    
    @Override
    public final String transactionCode() {
        return "LOGOUT01";
    }
    
    public static LogoutEvent create() {
        return new LogoutEvent();
    }
    
    @Override
    public final AbstractRequestBody requestBody() {
        // Wraps this request object itself as the body, so its annotated membersUserInfo field
        // travels with it.
        final ObjectRequestBody callback = new ObjectRequestBody();
        callback.request = this;
        return callback;
    }
    
    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No empty-body form is offered; callers get null.
        return null;
    }
    
    @Override
    public final boolean needsEncryption() {
        return false;
    }
    
    @Override
    public final boolean needsSession() {
        return false;
    }
}
