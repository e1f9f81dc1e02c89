package o;

/**
 * Outcome of a notification request.
 */
public enum NotificationStatus {
    SUCCESS
}
