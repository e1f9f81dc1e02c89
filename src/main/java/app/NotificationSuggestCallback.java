/*
 * Declares one method that receives a notification permission suggestion bottom sheet for
 * injection.
 */
package app;

import com.torlavia.stockplus.util.permission.NotificationPermissionSuggestBottomSheet;

public interface NotificationSuggestCallback {
    void inject(NotificationPermissionSuggestBottomSheet notificationPermissionSuggestBottomSheet);
}
