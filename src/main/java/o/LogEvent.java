package o;

public class LogEvent extends BaseLogEvent {

    @SerializedField(name = "txId")
    public String txId;

    @SerializedField(name = "targetAppKey")
    public String targetAppKey;

    @SerializedField(name = "sessionUserInfo")
    public SessionUserInfo sessionUserInfo;

    /**
     * Fixed event code shared by every instance of this event type.
     */
    @Override
    public final String getEventCode() {
        return "LOGNKT01";
    }

    @Override
    public final boolean isAllowed() {
        return true;
    }

    /**
     * The payload holds a reference to this event, not a copy, so later field changes show up in
     * it.
     */
    @Override
    public final EventPayload toPayload() {
        LogEventPayload payload = new LogEventPayload();
        payload.source = this;
        return payload;
    }

    @Override
    public final boolean isSampled() {
        return false;
    }

    @Override
    public final EventPayload getFallback() {
        return null;
    }
}
