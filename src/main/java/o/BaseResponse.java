/*
 * Declares a message that always asks for encryption, never needs a session, and always uses one
 * fixed transaction code. It carries three MembersInfo blocks and an integer result code as
 * serialized fields.
 */
package o;

public class BaseResponse extends BaseRequest {
    @SerializedField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @SerializedField(name = "secureSessionInfo")
    public MembersInfo secureSessionInfo;
    @SerializedField(name = "sessionUserInfo")
    public MembersInfo sessionUserInfo;
    @SerializedField(name = "resultCode")
    public int resultCode;

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // There is no empty-body form, so this returns null.
        return null;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body wraps this object itself, so the serialized fields above are the payload.
        ObjectRequestBody responsePayload = new ObjectRequestBody();
        responsePayload.request = this;
        return responsePayload;
    }

    @Override
    public final String transactionCode() {
        return "LOGNKP11";
    }
}
