/*
 * Describes a request with transaction code SECCRD02 that needs a session but no encryption; its
 * status, nextAction and membersStoredInfo fields map to JSON keys of the same names.
 */
package o;

public class SecureCardRequestPage extends BaseRequest {

    @JsonField(name = "status")
    public int status;

    @JsonField(name = "nextAction")
    public String nextAction;

    @JsonField(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @Override // o.RequestPage
    public final boolean needsEncryption() {
        return false;
    }

    @Override // o.RequestPage
    public final boolean needsSession() {
        return true;
    }

    @Override // o.RequestPage
    public final String transactionCode() {
        return "SECCRD02";
    }

    @Override // o.RequestPage
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody message = new ObjectRequestBody();
        // The body holds a reference to this page, not a copy, so later changes to its fields show
        // through the body; emptyRequestBody supplies no body at all.
        message.request = this;
        return message;
    }

    @Override // o.RequestPage
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }
}
