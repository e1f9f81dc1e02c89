/*
 * Request that carries account data in public fields, each tagged with a JsonName key equal to its
 * field name. requestBody wraps this very instance rather than a copy, so values set on the fields
 * afterwards are still seen through the body. The request asks for a session and not for
 * encryption.
 */
package o;

public class AccountRequest extends BaseRequest {
    @JsonName(value = "customData")
    public MembersInfo customData;
    @JsonName(value = "accPw")
    public String accPw;
    @JsonName(value = "name")
    public String name;
    @JsonName(value = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @JsonName(value = "membersAccInfo")
    public MembersInfo membersAccInfo;
    @JsonName(value = "account")
    public String account;
    @JsonName(value = "type")
    public int type;

    /**
     * Returns a fresh request with every field at its default: null strings and infos, and a type
     * of 0.
     */
    public static AccountRequest create() {
        return new AccountRequest();
    }

    @Override
    public final String transactionCode() {
        return "LOGNEX22";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body refers back to this object, so this request and its body share one set of
        // fields.
        ObjectRequestBody requestBody = new ObjectRequestBody();
        requestBody.request = this;
        return requestBody;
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
