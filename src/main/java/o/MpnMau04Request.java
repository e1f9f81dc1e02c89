/*
 * Session-bound, unencrypted request for transaction MPNMAU04 whose body is this object, carrying
 * the single JSON field resultCode.
 */
package o;

public class MpnMau04Request extends BaseRequest {
    @JsonName(name = "resultCode")
    public int resultCode;

    @Override
    public final String transactionCode() {
        return "MPNMAU04";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // Wrapping this instance puts resultCode, an int defaulting to 0, into the body.
        ObjectRequestBody trRequestSpec = new ObjectRequestBody();
        trRequestSpec.request = this;
        return trRequestSpec;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }

    @Override
    public final boolean needsEncryption() {
        return false;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }
}
