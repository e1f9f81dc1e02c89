/*
 * Request sent under the fixed transaction code returned below, carrying an origin and its
 * transaction code as serialized fields; it needs a session but no encryption.
 */
package o;

public class FusignRequest extends BaseRequest {
    @SerializedField(value = "origin")
    public String origin;
    @SerializedField(value = "originTRCode")
    public String originTrCode;
    @Override
    public final boolean needsEncryption() {
        return false;
    }
    
    @Override
    public final boolean needsSession() {
        return true;
    }
    
    @Override
    public final String transactionCode() {
        return "FUSIGN01";
    }
    
    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody transactionMessageImpl = new ObjectRequestBody();
        // The body wraps this same object rather than a copy, so later changes to origin or
        // originTrCode are visible through it; emptyRequestBody gives null instead.
        transactionMessageImpl.request = this;
        return transactionMessageImpl;
    }
    
    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }
}
