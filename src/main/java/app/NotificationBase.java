package app;

/**
 * Common supertype of the notification types; it declares no members.
 */
public interface NotificationBase {
}
