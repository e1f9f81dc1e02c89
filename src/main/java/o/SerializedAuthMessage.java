/*
 * Request message carrying an auth serial, member info and a status code. It reports that it needs
 * a session but no encryption, and it has no empty body form.
 */
package o;

/**
 * A message sent as JSON under a fixed code, wrapped in an ObjectRequestBody.
 */
public class SerializedAuthMessage extends BaseRequest {
    @JsonField(name = "authSerial")
    public String authSerial;
    @JsonField(name = "membersStoredInfo")
    public MembersInfo membersStoredInfo;

    @JsonField(name = "status")
    public int status;

    @Override // app.BaseMessage
    public final boolean needsEncryption() {
        return false;
    }

    @Override // app.BaseMessage
    public final AbstractRequestBody emptyRequestBody() {
        // Returns null because this message has no empty body variant.
        return null;
    }

    @Override // app.BaseMessage
    public final AbstractRequestBody requestBody() {
        // Each call builds a new envelope that refers to this message, so field changes made later
        // are seen through it.
        ObjectRequestBody payloadEnvelope = new ObjectRequestBody();
        payloadEnvelope.request = this;
        return payloadEnvelope;
    }

    @Override // app.BaseMessage
    public final String transactionCode() {
        return "AFSDSM01";
    }

    @Override // app.BaseMessage
    public final boolean needsSession() {
        return true;
    }
}
