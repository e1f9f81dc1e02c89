/*
 * Request for transaction code RTACST01 whose account list, two MembersInfo blocks, nextKey and
 * spuid are serialized under their @JsonKey names. requestBody wraps the request itself in an
 * ObjectRequestBody and emptyRequestBody gives null. The request asks for a session but no
 * encryption.
 */
package o;

public class RtacstRequest extends BaseRequest {

    @JsonKey(name = "accountList")
    public java.util.List<String> accountList;

    @JsonKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @JsonKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    @JsonKey(name = "nextKey")
    public MembersInfo nextKey;

    @JsonKey(name = "spuid")
    public String spuid;

    public static RtacstRequest create() {
        return new RtacstRequest();
    }

    @Override
    public final String transactionCode() {
        return "RTACST01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody payload = new ObjectRequestBody();
        payload.request = this;
        return payload;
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
