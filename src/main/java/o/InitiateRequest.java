/*
 * A request sent under the INITIATE transaction code, carrying device and app details plus an
 * access token. Its fields are serialized under the JSON names given in their annotations. It
 * needs no session and is encrypted only when encrypted is set.
 */
package o;

public class InitiateRequest extends BaseRequest {
    @JsonField(name = "os")
    public String os;
    @JsonField(name = "acceToken")
    public String accessToken;
    @JsonField(name = "model")
    public String model;
    @JsonField(name = "uID")
    public String userId;
    @JsonField(name = "appVersion")
    public String appVersion;
    @JsonField(name = "appName")
    public String appName;
    @JsonField(name = "isEncrypt")
    public boolean encrypted = false;

    @Override // o.ApiRequest
    public final String transactionCode() {
        return "INITIATE";
    }

    @Override // o.ApiRequest
    public final boolean needsEncryption() {
        return this.encrypted;
    }

    @Override // o.ApiRequest
    public final AbstractRequestBody requestBody() {
        // The body wraps this request itself, so the annotated fields above become the payload.
        final ObjectRequestBody handler = new ObjectRequestBody();
        handler.request = this;
        return handler;
    }

    @Override // o.ApiRequest
    public final boolean needsSession() {
        return false;
    }

    @Override // o.ApiRequest
    public final AbstractRequestBody emptyRequestBody() {
        return null;
    }
}
