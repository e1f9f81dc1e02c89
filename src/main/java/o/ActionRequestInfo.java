/*
 * Request holding a next action, a status code and stored member info; it is sent under a fixed
 * transaction code, needs a session and asks for no encryption.
 */
package o;

public class ActionRequestInfo extends BaseRequest {

    @JsonKey(name = "nextAction")
    public String nextAction;
    @JsonKey(name = "status")
    public int status;
    @JsonKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @Override
    public final String transactionCode() {
        return "AFARS002";
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody _TrSocketIn = new ObjectRequestBody();
        // The body holds this very object, so its current field values travel with it.
        _TrSocketIn.request = this;
        return _TrSocketIn;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No empty template is offered for this request type, unlike BuyExtRequestInfo.
        return null;
    }
}
