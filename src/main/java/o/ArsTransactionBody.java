/*
 * Defines the request for transaction code AFARS001, carrying a status, stored member info and a
 * serial. It sends itself wrapped in an ObjectRequestBody, unencrypted, and requires a session.
 */
package o;

public class ArsTransactionBody extends BaseRequest {
    @FieldName(name = "status")
    public int status;
    @FieldName(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @FieldName(name = "arsSerial")
    public String arsSerial;


    @Override
    public final String transactionCode() {
        return "AFARS001";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody packet = new ObjectRequestBody();
        // The body wraps this request object itself, so the annotated fields above form its
        // content.
        packet.request = this;
        return packet;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // There is no empty-body variant, so callers get null.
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
