/*
 * Request for transaction code CERORG01 that sends itself as an object body, requires encryption
 * and needs no session; nextAction, status and membersStoredInfo map to JSON fields of the same
 * names.
 */
package o;

public class CeroRatingAction extends BaseRequest {
    @JsonField(name = "nextAction")
    public String nextAction;
    @JsonField(name = "status")
    public int status;
    @JsonField(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @Override
    public final String transactionCode() {
        return "CERORG01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds a reference to this request itself, not a copy of its fields.
        ObjectRequestBody message = new ObjectRequestBody();
        message.request = this;
        return message;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }
}
