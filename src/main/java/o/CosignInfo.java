package o;

/**
 * Request for provider code COSIGN01. It is always enabled, not secure, and has no validator.
 */
public class CosignInfo extends TrRequest {
    @FieldName(value = "origin")
    public String origin;
    @FieldName(value = "originTRCode")
    public String originTRCode;

    @Override // o.TrRequest
    public final String getProviderCode() {
        return "COSIGN01";
    }

    @Override // o.TrRequest
    public final boolean isEnabled() {
        return true;
    }

    @Override // o.TrRequest
    public final boolean isSecure() {
        return false;
    }

    @Override // o.TrRequest
    public final RequestCodec getValidator() {
        return null;
    }

    @Override // o.TrRequest
    public final RequestCodec getSerializer() {
        // Each call builds a new codec that holds a back-reference to this request.
        CosignInfoCodec serializer = new CosignInfoCodec();
        serializer.cosignInfo = this;
        return serializer;
    }
}
