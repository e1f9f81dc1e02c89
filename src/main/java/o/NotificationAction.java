package o;

/**
 * The action of a notification message: it carries the payload it was built from.
 */
public class NotificationAction extends PushAction {
    public PushPayload payload;
}
