package o;

/**
 * Protocol message with code AFQNA002. JsonFieldName gives the JSON name of each field.
 */
public class UserResolvableError extends ProtocolMessage {

    @JsonFieldName(name = "status")
    public int status;
    @JsonFieldName(name = "membersStoredInfo")
    public MembersStoredInfo membersStoredInfo;
    @JsonFieldName(name = "nextAction")
    public String nextAction;

    @Override
    public final String getMessageCode() {
        return "AFQNA002";
    }

    @Override
    public final MessageEvent createEvent() {
        // The event carries this message as its response.
        ResponseEvent event = new ResponseEvent();
        event.response = this;
        return event;
    }

    @Override
    public final MessageEvent createFallbackEvent() {
        // No fallback event is created, which matches isFallbackEnabled returning false.
        return null;
    }

    @Override
    public final boolean isFallbackEnabled() {
        return false;
    }

    @Override
    public final boolean isResponseExpected() {
        return true;
    }
}
