/*
 * Describes a session-bound request carrying account and member details, identified by a fixed
 * transaction code and sent unencrypted with itself wrapped as the body.
 */
package o;

public class ModalMessageModel extends BaseRequest {
    /**
     * Each FieldName annotation gives the key under which the field is named, which may differ
     * from the Java field name, as with accPw.
     */
    @FieldName(name = "account")
    public String account;
    @FieldName(name = "set")
    public boolean set;
    @FieldName(name = "transferForwardTo")
    public int transferForwardTo;
    @FieldName(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @FieldName(name = "accPw")
    public String accPw;
    @FieldName(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @FieldName(name = "spuid")
    public String spuid;
    @FieldName(name = "signForwardTo")
    public int signForwardTo;

    public static ModalMessageModel create() {
        return new ModalMessageModel();
    }

    @Override
    public final String transactionCode() {
        // Every instance reports the same code, so the code alone cannot tell two requests of this
        // type apart.
        return "RTACNT01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The request body holds a reference to this object, so later field changes show up in the
        // body.
        ObjectRequestBody block = new ObjectRequestBody();
        block.request = this;
        return block;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // No alternative empty body is provided; callers receive null here.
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
