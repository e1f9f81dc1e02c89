package o;

/**
 * Response that always reports success with no error, is never retried and has a fixed code.
 */
public class ApiResponse extends BaseResponse {
    @SerializedField(name = "isRelogin")
    public boolean isRelogin;
    @SerializedField(name = "index")
    public String index;
    @SerializedField(name = "next")
    public boolean next;
    @SerializedField(name = "status")
    public int status;
    @SerializedField(name = "message")
    public String message;

    @Override
    public final ServerResponse getError() {
        return null;
    }

    @Override
    public final boolean isRetryable() {
        return false;
    }

    @Override
    public final boolean isSuccessful() {
        return true;
    }

    @Override
    public final String getCode() {
        // Fixed code identifying this response type.
        return "USRAGR02";
    }

    @Override
    public final ServerResponse toResponse() {
        // Wraps this response so callers get it back as its source.
        ServerResponseWrapper bool = new ServerResponseWrapper();
        bool.source = this;
        return bool;
    }
}
