/*
 * Describes a request with transaction code BUYEXT01 that needs a session and encryption, and
 * whose payload is the body field.
 */
package realtime;

import o.BaseRequest;
import o.JsonKey;
import o.AbstractRequestBody;
import o.ObjectRequestBody;

public class BuyExtRequest extends BaseRequest {
    @JsonKey(name = "body")
    public BuyExtRequestBody body;

    @Override
    public final String transactionCode() {
        return "BUYEXT01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody packet = new ObjectRequestBody();
        // The wrapper holds this request itself, so the body is read from it rather than copied
        // here.
        packet.request = this;
        return packet;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // This request has no empty-body form, so callers get null.
        return null;
    }

    @Override
    public final boolean needsSession() {
        return true;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }
}
