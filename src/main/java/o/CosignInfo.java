/*
 * Request for the COSIGN01 transaction that carries an origin and its TR code. It needs a session,
 * is sent without encryption, and serializes itself as the body through ObjectRequestBody.
 */
package o;

public class CosignInfo extends BaseRequest {
    @FieldName(value = "origin")
    public String origin;
    @FieldName(value = "originTRCode")
    public String originTRCode;

    @Override // o.TrRequest
    public final String transactionCode() {
        return "COSIGN01";
    }

    @Override // o.TrRequest
    public final boolean needsSession() {
        return true;
    }

    @Override // o.TrRequest
    public final boolean needsEncryption() {
        return false;
    }

    /**
     * No empty body is supplied; callers get null.
     */
    @Override // o.TrRequest
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override // o.TrRequest
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody serializer = new ObjectRequestBody();
        serializer.request = this;
        return serializer;
    }
}
