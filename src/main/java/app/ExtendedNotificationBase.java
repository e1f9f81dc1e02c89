/*
 * Adds no members to NotificationBase; it only names a subtype of it.
 */
package app;

public interface ExtendedNotificationBase extends NotificationBase {
}
