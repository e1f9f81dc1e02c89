/*
 * Request sent under transaction code LOGNKP01 that carries a single publicKey string. It needs a
 * session but is not encrypted. requestBody wraps this instance, while emptyRequestBody returns
 * null, so callers must handle a missing empty body.
 */
package o;

public class PublicKeyRequest extends BaseRequest {

    @JsonKey(name = "publicKey") public String publicKey;

    public static PublicKeyRequest create() {
        return new PublicKeyRequest();
    }

    @Override
    public final String transactionCode() {
        return "LOGNKP01";
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody wrapper = new ObjectRequestBody();
        wrapper.request = this;
        return wrapper;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }
}
