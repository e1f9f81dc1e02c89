/*
 * Builds the encrypted AFARS002 request. The serial and two MembersInfo blocks are serialized
 * under their JsonKey names, and requestBody wraps this same instance in an ObjectRequestBody. The
 * request is marked as not needing a session.
 */
package o;

public class AfarsRecord extends BaseRequest {

    @JsonKey(name = "arsSerial")
    public String arsSerial;

    @JsonKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @JsonKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    public static AfarsRecord create() {
        return new AfarsRecord();
    }

    @Override
    public final String transactionCode() {
        return "AFARS002";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody fisaStockExtV3 = new ObjectRequestBody();
        fisaStockExtV3.request = this;
        return fisaStockExtV3;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Returns null, so this transaction has no empty template body.
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }

    @Override
    public final boolean needsSession() {
       return false;
    }
}
