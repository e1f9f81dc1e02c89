/*
 * Request definition whose status, stored member info and next action fields are mapped by name;
 * it is sent under a fixed transaction code, wraps itself as the object request body and needs a
 * session but no encryption.
 */
package o;

public class UserResolvableError extends BaseRequest {

    @JsonFieldName(name = "status")
    public int status;
    @JsonFieldName(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @JsonFieldName(name = "nextAction")
    public String nextAction;

    @Override
    public final String transactionCode() {
        return "AFQNA002";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The request itself becomes the body payload.
        ObjectRequestBody event = new ObjectRequestBody();
        event.request = this;
        return event;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No fallback event is created, which matches needsEncryption returning false.
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
