/*
 * Member injector for the notification permission bottom sheet. Its static method writes the given
 * AmplitudeTracker straight into the sheet's public amplitudeTracker field, replacing any earlier
 * value.
 */
package app;

import com.torlavia.stockplus.util.permission.NotificationPermissionSuggestBottomSheet;
import o.Injector;
import o.AmplitudeTracker;

public final class NotificationPermissionSuggestBottomSheetInjector implements Injector<NotificationPermissionSuggestBottomSheet> {
    public static void injectAmplitudeTracker(NotificationPermissionSuggestBottomSheet notificationPermissionSuggestBottomSheet,
                                              AmplitudeTracker amplitudeTracker) {
        notificationPermissionSuggestBottomSheet.amplitudeTracker = amplitudeTracker;
    }
}
