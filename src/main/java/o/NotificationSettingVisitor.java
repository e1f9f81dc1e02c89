/*
 * Callback taking a NotificationSettingActivity through its one visit method.
 */
package o;

import com.torlavia.stockplus.ui.notification.NotificationSettingActivity;

public interface NotificationSettingVisitor {
    void visit(NotificationSettingActivity notificationSettingActivity);
}
