/*
 * Request with transaction code HANDSHAK that carries a single JSON field named data. It wraps
 * itself in an ObjectRequestBody as its body, has a null empty body, and declares that it needs
 * neither encryption nor a session.
 */
package o;

public class HandshakeMessage extends BaseRequest {
    @JsonKey(name = "data")
    public String data;

    @Override
    public final String transactionCode() {
        return "HANDSHAK";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody channel = new ObjectRequestBody();
        channel.request = this;
        return channel;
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
        return false;
    }
}
