/*
 * Describes the "CUSTEN01" request, which carries a cipher key, an origin and an origin
 * transaction code. It needs encryption but no session.
 */
package o;

public class CustomerEntry extends BaseRequest {
    @SerializedField(name = "cipherKey")
    public String cipherKey;
    @SerializedField(name = "origin")
    public String origin;
    @SerializedField(name = "originTRCode")
    public String originTrCode;

    @Override
    public final String transactionCode() {
        return "CUSTEN01";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody customerEntryCodec = new ObjectRequestBody();
        customerEntryCodec.request = this;
        return customerEntryCodec;
    }

    @Override
    public final AbstractRequestBody emptyRequestBody() {
        // Unlike requestBody, this returns no body at all, so callers of this method must handle
        // null.
        return null;
    }

    @Override
    public final boolean needsSession() {
        return false;
    }

    @Override
    public final boolean needsEncryption() {
        return true;
    }
}
