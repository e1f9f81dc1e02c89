/*
 * Request with transaction code LOGNEX25 whose body wraps this object, carrying a type, stored and
 * user member info, and a status; it is sent without encryption but requires a session.
 */
package o;

public class LogNexusEvent extends BaseRequest {
    @JsonKey(name = "type")
    public int type;

    @JsonKey(name = "membersStoredInfo")
    public MembersInfo storedInfo;

    @JsonKey(name = "membersUserInfo")
    public MembersInfo userInfo;

    @JsonKey(name = "status")
    public int status;

    @Override
    public final String transactionCode() {
        return "LOGNEX25";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody request = new ObjectRequestBody();
        // The body holds this request object itself rather than copies of its fields.
        request.request = this;
        return request;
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
