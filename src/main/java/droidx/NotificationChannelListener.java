package droidx;

/**
 * Handed by the host app to the scan library's manager, which passes it on when it creates its
 * notification channel.
 */
public interface NotificationChannelListener {
}
