/*
 * Describes a request with transaction code COSIGN01 whose JSON body is this object itself. It
 * carries member info, a public key, the originating transaction code, the original data and its
 * signature data, and it needs a session but no encryption.
 */
package o;

public class CosignRequestV1 extends BaseRequest {
    @JsonField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @JsonField(name = "publicKey")
    public String publicKey;
    @JsonField(name = "originTRCode")
    public String originTrCode;
    @JsonField(name = "originData")
    public String originData;
    @JsonField(name = "signData")
    public String signData;

    @Override // realtime.TransactionRequest
    public final boolean needsSession() {
        return true;
    }

    @Override // realtime.TransactionRequest
    public final boolean needsEncryption() {
        return false;
    }

    @Override // realtime.TransactionRequest
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody payload = new ObjectRequestBody();
        // The body wraps this request object rather than a copy, so its annotated fields become
        // the payload.
        payload.request = this;
        return payload;
    }

    @Override // realtime.TransactionRequest
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override // realtime.TransactionRequest
    public final String transactionCode() {
        return "COSIGN01";
    }
}
