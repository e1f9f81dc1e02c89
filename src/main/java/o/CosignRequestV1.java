package o;

/**
 * Cosign request: always signed, never encrypted, and it has no extra payload.
 */
public class CosignRequestV1 extends TransactionRequest {
    @JsonField(name = "membersUserInfo")
    public MemberUserInfo membersUserInfo;
    @JsonField(name = "publicKey")
    public String publicKey;
    @JsonField(name = "originTRCode")
    public String originTrCode;
    @JsonField(name = "originData")
    public String originData;
    @JsonField(name = "signData")
    public String signData;

    @Override // realtime.TransactionRequest
    public final boolean needsSignature() {
        return true;
    }

    @Override // realtime.TransactionRequest
    public final boolean isEncrypted() {
        return false;
    }

    @Override // realtime.TransactionRequest
    public final Payload createPayload() {
        // The payload wraps this request itself, so the fields below form its content.
        RequestPayload payload = new RequestPayload();
        payload.request = this;
        return payload;
    }

    @Override // realtime.TransactionRequest
    public final Payload createExtraPayload() {
        return null;
    }

    @Override // realtime.TransactionRequest
    public final String getTrCode() {
        // Fixed transaction code for this request type.
        return "COSIGN01";
    }
}
