package o;

/**
 * Request carrying a public key; it is signed but not encrypted.
 */
public class PublicKeyRequest extends Request {

    @JsonKey(name = "publicKey") public String publicKey;

    public static PublicKeyRequest create() {
        return new PublicKeyRequest();
    }

    @Override
    public final String name() {
        return "LOGNKP01";
    }

    @Override
    public final boolean isEncrypted() {
        return false;
    }

    @Override
    public final boolean isSigned() {
        return true;
    }

    @Override
    public final Payload toPayload() {
        PayloadWrapper wrapper = new PayloadWrapper();
        wrapper.publicKeyRequest = this;
        return wrapper;
    }

    /**
     * Has no alternate payload; callers receive null.
     */
    @Override
    public final Payload toAltPayload() {
        return null;
    }
}
