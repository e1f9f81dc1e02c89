/*
 * Static helpers that assign a dependency directly to a field of a
 * StockNotificationSettingFragment instance.
 */
package o;

import com.torlavia.stockplus.ui.notification.StockNotificationSettingFragment;

public final class StockNotificationSettingFragmentInjector implements MembersInjector<StockNotificationSettingFragment> {


    public static void injectAmplitudeTracker(StockNotificationSettingFragment instance,
                                              AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }

    public static void injectAlarmStateCheck(StockNotificationSettingFragment instance,
                                             AlarmWakeProvider alarmStateProvider) {
        // The field alarmStateCheck receives an AlarmWakeProvider.
        instance.alarmStateCheck = alarmStateProvider;
    }


}
