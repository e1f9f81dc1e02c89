/*
 * Request carrying status, type and two MembersInfo fields, sent under transaction code LOGNEX21
 * with a session and no encryption.
 */
package o;

public class Problem extends BaseRequest {

    @SerializedField(name = "status")
    public int status;
    @SerializedField(name = "type")
    public int type;

    @SerializedField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    @SerializedField(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds a reference to this request, so its annotated fields are what the body
        // carries.
        ObjectRequestBody response = new ObjectRequestBody();
        response.request = this;
        return response;
    }

    @Override
    public final String transactionCode() {
        return "LOGNEX21";
    }
}
