/*
 * Request message with transaction code LOGNEX26. It carries two MembersInfo records and integer
 * status and type fields, each under its MessageField name. It asks for a session, uses no
 * encryption, and is sent wrapped in an ObjectRequestBody.
 */
package o;

public class LogNex26Message extends BaseRequest {
    @MessageField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @MessageField(name = "status")
    public int status;
    @MessageField(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @MessageField(name = "type")
    public int type;

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Returns null, because no empty-body form is built for this message.
        return null;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final String transactionCode() {
        return "LOGNEX26";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // Stored in the request slot of a new ObjectRequestBody on each call, so repeated calls give
        // separate envelopes.
        ObjectRequestBody envelope = new ObjectRequestBody();
        envelope.request = this;
        return envelope;
    }
}
