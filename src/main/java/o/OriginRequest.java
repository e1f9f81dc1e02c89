/*
 * Describes a request that carries origin and originTRCode fields under transaction code COSIGN03,
 * asks for encryption but no session, and sends itself as an object body.
 */
package o;

public class OriginRequest extends BaseRequest {

    @TransportField(name = "origin")
    public String origin;

    @TransportField(name = "originTRCode")
    public String originTrCode;

    /**
     * Returns null instead of an empty body; requestBody is the only body this request builds.
     */
    @Override
    public final AbstractRequestBody emptyRequestBody() {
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

    @Override
    public final String transactionCode() {
        return "COSIGN03";
    }

    @Override
    public final AbstractRequestBody requestBody() {

        ObjectRequestBody message = new ObjectRequestBody();

        // The body references this request instance rather than copying its fields.
        message.request = this;

        return message;
    }

}
