package o;

/**
 * A push message's payload: its type code, the actions it carries and how it is shown.
 */
public abstract class PushPayload {

    public abstract String getType();

    /** The action run when the message is opened. */
    public abstract PushAction primaryAction();

    /** A second action, or null when the message has none. */
    public abstract PushAction secondaryAction();

    /** True when the message is handled without being shown. */
    public abstract boolean isSilent();

    /** True when the shown message stays until it is handled. */
    public abstract boolean isPersistent();
}
