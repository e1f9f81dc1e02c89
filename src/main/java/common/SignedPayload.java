package common;

/**
 * Signed request whose transaction code is fixed and whose responses are neither decoded nor
 * cached.
 */
public class SignedPayload extends TransactionRequest{
    @SerializedKey(value = "originTRCode")
    public String trCode;

    @SerializedKey(value = "originData")
    public String originData;

    @SerializedKey(value = "signData")
    public String signData;

    @SerializedKey(value = "publicKey")
    public String publicKey;

    @SerializedKey(value = "membersUserInfo")
    public MemberUserInfo userInfo;

    @Override
    public final String getTrCode() {
        // Always the same code, whatever is in trCode.
        return "FUSIGN01";
    }

    @Override
    public final RequestCodec requestCodec() {
        PayloadCodec codec = new PayloadCodec();
        codec.request = this;
        return codec;
    }

    @Override
    public final RequestCodec responseCodec() {
        // No response codec, so callers must handle a null here.
        return null;
    }

    @Override
    public final boolean isCacheable() {
        // Never cached and always needs authentication, since each payload carries its own
        // signature.
        return false;
    }

    @Override
    public final boolean requiresAuth() {
        return true;
    }


}
