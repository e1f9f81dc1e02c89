package o;

/**
 * Event sent under the name LOGOUT01. It carries the user info under the membersUserInfo key.
 */
public class LogoutEvent extends BaseEvent
{
    @SerializedField(name = "membersUserInfo")
    public MembersUserInfo membersUserInfo;
    
    @Override
    public final String getEventName() {
        return "LOGOUT01";
    }
    
    /**
     * The returned event has membersUserInfo null until the caller sets it.
     */
    public static LogoutEvent create() {
        return new LogoutEvent();
    }
    
    /**
     * A new callback is built on each call, and each one refers back to this event.
     */
    @Override
    public final EventCallback getCallback() {
        final EventCallbackImpl callback = new EventCallbackImpl();
        callback.event = this;
        return callback;
    }
    
    @Override
    public final EventCallback getAlternateCallback() {
        return null;
    }
    
    /**
     * Always reports itself as disabled.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }
    
    @Override
    public final boolean isCancellable() {
        return false;
    }
}
