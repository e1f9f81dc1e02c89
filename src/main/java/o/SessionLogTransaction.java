/*
 * Session-bound request sent under the fixed transaction code LOGNKT02. requestBody wraps this
 * object itself in an ObjectRequestBody. The FieldName annotations set the serialized names of the
 * result code and the three member info blocks. It asks for no encryption but needs an active
 * session.
 */
package o;

public class SessionLogTransaction extends BaseRequest {
    @FieldName(name = "resultCode")
    public int resultCode;
    @FieldName(name = "sessionUserInfo")
    public MembersInfo sessionUserInfo;
    @FieldName(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @FieldName(name = "secureSessionInfo")
    public MembersInfo secureSessionInfo;

    @Override
    public final String transactionCode() {
        return "LOGNKT02";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody response = new ObjectRequestBody();
        response.request = this;
        return response;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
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
