/*
 * Describes a request with transaction code SIGNST01 that carries member info objects, an spuid
 * and a list of account strings. The request requires a session and is not encrypted. Its body is
 * an ObjectRequestBody that points back to this request, and its empty body is null.
 */
package o;

public class SignStateRequest extends BaseRequest {
    @JsonKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @JsonKey(name = "nextKey")
    public MembersInfo nextKey;
    @JsonKey(name = "spuid")
    public String spuid;
    @JsonKey(name = "accountList")
    public java.util.List<String> accountList;

    @Override
    public final boolean needsSession() {
        return true;
    }

    /**
     * Takes no arguments; all fields start unset and are filled in by the caller.
     */
    public static SignStateRequest create() {
        return new SignStateRequest();
    }

    @Override
    public final String transactionCode() {
        return "SIGNST01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body part keeps a back-reference to this request, so fields changed after
        // requestBody() still show up in it.
        ObjectRequestBody part = new ObjectRequestBody();
        part.request = this;
        return part;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }
}
