/*
 * Builds the encrypted AFINST01 request. The instant serial and two MembersInfo blocks go out
 * under their JsonKey names, and requestBody wraps this same instance in an ObjectRequestBody. The
 * request is marked as not needing a session.
 */
package o;

public class AfinstRecord extends BaseRequest {

    @JsonKey(name = "instantSerial")
    public String instantSerial;

    @JsonKey(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @JsonKey(name = "membersUserInfo")
    public MembersInfo membersUserInfo;

    public static AfinstRecord create() {
        return new AfinstRecord();
    }

    @Override
    public final String transactionCode() {
        return "AFINST01";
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
