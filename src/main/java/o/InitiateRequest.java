package o;

/**
 * Request with the "INITIATE" command; it needs no authentication and has no failure handler.
 */
public class InitiateRequest extends ApiRequest {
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
    /**
     * Payloads are sent unencrypted unless this is set.
     */
    @JsonField(name = "isEncrypt")
    public boolean encrypted = false;

    @Override // o.ApiRequest
    public final String getCommand() {
        return "INITIATE";
    }

    @Override // o.ApiRequest
    public final boolean isEncrypted() {
        return this.encrypted;
    }

    @Override // o.ApiRequest
    public final ResponseHandler getResponseHandler() {
        final InitiateResponseHandler handler = new InitiateResponseHandler();
        // The handler keeps a link back to this request so it can read the sent fields when the
        // response arrives.
        handler.request = this;
        return handler;
    }

    @Override // o.ApiRequest
    public final boolean isAuthRequired() {
        return false;
    }

    @Override // o.ApiRequest
    public final ResponseHandler getFailureHandler() {
        // Null means no dedicated handler on failure.
        return null;
    }
}
