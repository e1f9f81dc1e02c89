/*
 * Callback that receives the notification-setting fragment whose setting changed.
 */
package o;

import com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment;

public interface NotificationSettingListener {
    void onSettingChanged(StockNotificationSettingFragment stockNotificationSettingFragment);
}
