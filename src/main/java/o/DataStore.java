package o;

public class DataStore extends ServerMessage {
    @JsonKey(name = "membersStoredInfo")
    public AutoValue_CrashlyticsReport_Session_Event_Log1 membersStoredInfo;
    @JsonKey(name = "message")
    public String message;
    @JsonKey(name = "status")
    public int status;

    @Override
    public final boolean isRequest() {
        return false;
    }

    @Override
    public final FtsTableInfoCompanion createFollowUpEvent() {
        return null;
    }

    @Override
    public final String getMessageType() {
        return "RANKNT01";
    }

    @Override
    public final FtsTableInfoCompanion createEvent() {
        EventMessage event = new EventMessage();
        event.source = this;
        return event;
    }

    @Override
    public final boolean isNotification() {
        return true;
    }
}
