/*
 * Describes the session-bound, unencrypted LOGNCT02 transaction; its body wraps this object, so
 * the annotated fields dn, membersUserInfo and result are the JSON names it carries.
 */
package o;

public class MembersUserInfoRequest extends BaseRequest {
    @JsonName(name = "dn")
    public String dn;
    @JsonName(name = "membersUserInfo")
    public MembersInfo userInfo;
    @JsonName(name = "result")
    public boolean result;

    @Override
    public final String transactionCode() {
        return "LOGNCT02";
    }

    public static MembersUserInfoRequest create() {
        // Returns a fresh instance with every field at its default: null references and result
        // false.
        MembersUserInfoRequest membersUserInfoRequest = new MembersUserInfoRequest();
        return membersUserInfoRequest;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody trSpecImpl = new ObjectRequestBody();
        trSpecImpl.request = this;
        return trSpecImpl;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // This transaction offers no empty-body form, so null is returned.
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
