package app;

import com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment;

/**
 * Injection entry point for StockNotificationSettingFragment members: the component fills the fields.
 */
public interface NotificationSettingInjector {
    void inject(StockNotificationSettingFragment stockNotificationSettingFragment);
}
