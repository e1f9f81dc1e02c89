package o;

import com.torlavia.stockplus.ui.notification.NotificationSettingActivity;

/**
 * Injection entry point for NotificationSettingActivity members: the component fills the fields.
 */
public interface NotificationSettingActivity_GeneratedInjector {
    void injectNotificationSettingActivity(NotificationSettingActivity notificationSettingActivity);
}
