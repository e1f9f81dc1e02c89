/*
 * Request model for transaction code RANKNT01. Its four fields are serialized under the names
 * given in FieldName. It requires a session but no encryption. requestBody wraps the instance in
 * an ObjectRequestBody.
 */
package o;

public class RankingInfo extends BaseRequest {
    @FieldName(value = "spuid")
    public String spuid;
    @FieldName(value = "membersStoredInfo")
    public MembersInfo membersStoredInfo;
    @FieldName(value = "membersUserInfo")
    public MembersInfo membersUserInfo;

    @FieldName(value = "set")
    public boolean set;

    public RankingInfo() {
    }

    /**
     * Factory equivalent to the public constructor; all fields start at their Java defaults (null
     * and false).
     */
    public static RankingInfo create() {
        return new RankingInfo();
    }

    @Override // o.BaseRequest
    public final AbstractRequestBody emptyRequestBody() {
        // No realtime handler is created. This matches needsEncryption() returning false.
        return null;
    }

    @Override // o.BaseRequest
    public final boolean needsEncryption() {
        return false;
    }

    @Override // o.BaseRequest
    public final String transactionCode() {
        return "RANKNT01";
    }

    @Override // o.BaseRequest
    public final boolean needsSession() {
        return true;
    }

    @Override // o.BaseRequest
    public final AbstractRequestBody requestBody() {
        // Handler bound to this request
        ObjectRequestBody lambda = new ObjectRequestBody();
        // Holds this request by reference, so field values set after this call are still reachable
        // through the body.
        lambda.request = this;
        return lambda;
    }
}
