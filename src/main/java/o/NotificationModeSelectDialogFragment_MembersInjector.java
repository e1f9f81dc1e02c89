/*
 * Static setter that assigns the supplied AlarmSettings to the fragment's alarmModeManager field,
 * overwriting any previous value and accepting null.
 */
package o;

import com.torlavia.stockplus.view.dialog.setting.NotificationModeSelectDialogFragment;

public final class NotificationModeSelectDialogFragment_MembersInjector implements Injector<NotificationModeSelectDialogFragment> {
    public static void injectAlarmModeManager(NotificationModeSelectDialogFragment fragment, AlarmSettings alarmModeManager) {
        fragment.alarmModeManager = alarmModeManager;
    }
}
