/*
 * Describes a cosigning request sent under transaction code COSIGN02, with the annotated fields as
 * its payload. requestBody wraps the request in an ObjectRequestBody. The request asks for a
 * session but no encryption.
 */
package o;

public class CosignRequest extends BaseRequest {
    @TransportField(name = "originData")
    public String originData;
    @TransportField(name = "membersUserInfo")
    public MembersInfo membersUserInfo;
    @TransportField(name = "publicKey")
    public String publicKey;
    @TransportField(name = "originTRCode")
    public String originTRCode;
    @TransportField(name = "signData")
    public String signData;

    @Override
    public final AbstractRequestBody requestBody() {
        ObjectRequestBody converter = new ObjectRequestBody();
        // The body holds a reference to this request itself, so field changes made afterwards are
        // seen by the body.
        converter.request = this;
        return converter;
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

    @Override
    public final String transactionCode() {
        return "COSIGN02";
    }
}
