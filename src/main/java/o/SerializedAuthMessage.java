package o;

/**
 * A message sent as JSON under a fixed code, wrapped in a PayloadEnvelope.
 */
public class SerializedAuthMessage extends BaseMessage {
    @JsonField(name = "authSerial")
    public String authSerial;
    @JsonField(name = "membersStoredInfo")
    public StoredInfo membersStoredInfo;

    @JsonField(name = "status")
    public int status;

    @Override // app.BaseMessage
    public final boolean isBinary() {
        return false;
    }

    @Override // app.BaseMessage
    public final MessageEnvelope toAlternateEnvelope() {
        // This message has no alternate envelope; the result is always null.
        return null;
    }

    @Override // app.BaseMessage
    public final MessageEnvelope toEnvelope() {
        PayloadEnvelope payloadEnvelope = new PayloadEnvelope();
        // The envelope holds this instance, not a copy, so later field changes appear in it.
        payloadEnvelope.message = this;
        return payloadEnvelope;
    }

    @Override // app.BaseMessage
    public final String getMessageCode() {
        // Fixed code for this message type.
        return "AFSDSM01";
    }

    @Override // app.BaseMessage
    public final boolean isJson() {
        return true;
    }
}
