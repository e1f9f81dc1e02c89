/*
 * Describes a session-bound request under transaction code SECCRD01. Its three @FieldName fields
 * form the payload, which is sent without encryption.
 */
package o;

public class SecureCardInfo extends BaseRequest {
    @FieldName(name = "membersStoredInfo")
    public MembersInfo storedInfo;

    @FieldName(name = "membersUserInfo")
    public MembersInfo userInfo;

    @FieldName(name = "account")
    public String account;

    public static SecureCardInfo create() {
        return new SecureCardInfo();
    }

    @Override
    public final String transactionCode() {
        return "SECCRD01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The body holds a reference to this request itself, not a copy of its fields.
        ObjectRequestBody adapterFactory = new ObjectRequestBody();
        adapterFactory.request = this;
        return adapterFactory;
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
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }
}
