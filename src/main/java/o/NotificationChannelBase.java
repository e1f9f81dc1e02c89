package o;

/**
 * Base contract of notification channel markers; it declares no members.
 */
public interface NotificationChannelBase {
}
