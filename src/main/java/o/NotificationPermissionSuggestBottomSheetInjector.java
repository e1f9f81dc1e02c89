package o;

import com.torlavia.stockplus.util.permission.NotificationPermissionSuggestBottomSheet;

/**
 * Injection entry point for NotificationPermissionSuggestBottomSheet members: the component fills the fields.
 */
public interface NotificationPermissionSuggestBottomSheetInjector {
    void inject(NotificationPermissionSuggestBottomSheet notificationPermissionSuggestBottomSheet);
}
