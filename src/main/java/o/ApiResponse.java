/*
 * A session-bound, unencrypted call for transaction code USRAGR02. Its five serialized fields
 * travel as the request body by wrapping the object itself.
 */
package o;

public class ApiResponse extends BaseRequest {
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
    public final AbstractRequestBody emptyRequestBody() {
        // Returning null means no separate empty body is offered.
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
        return "USRAGR02";
    }

    @Override
    public final AbstractRequestBody requestBody() {
        // The wrapper holds this same instance, so field values are read when the body is
        // serialized.
        ObjectRequestBody bool = new ObjectRequestBody();
        bool.request = this;
        return bool;
    }
}
