/*
 * Static member injectors for NotificationSettingActivity: each method writes the given
 * AlarmSettings or AmplitudeTracker straight into the activity's matching field, with no null
 * check or other work.
 */
package o;

import com.torlavia.stockplus.ui.notification.NotificationSettingActivity;

public final class NotificationSettingActivityInjector implements Injector<NotificationSettingActivity>
{
    public static void injectAlarmModeManager(final NotificationSettingActivity notificationSettingActivity, final AlarmSettings alarmModeManager) {
        notificationSettingActivity.alarmModeManager = alarmModeManager;
    }
    
    public static void injectAmplitudeTracker(final NotificationSettingActivity notificationSettingActivity, final AmplitudeTracker amplitudeTracker) {
        notificationSettingActivity.amplitudeTracker = amplitudeTracker;
    }
}
