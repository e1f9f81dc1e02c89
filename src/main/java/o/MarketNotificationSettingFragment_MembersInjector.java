/*
 * Injects the alarm provider into a market-notification settings fragment. The static method only
 * assigns that field.
 */
package o;

import com.torlavia.stockplus.ui.notification.MarketNotificationSettingFragment;

public final class MarketNotificationSettingFragment_MembersInjector implements MembersInjector<MarketNotificationSettingFragment> {
    public static void injectAlarmStateCheck(MarketNotificationSettingFragment instance, AlarmWakeProvider alarmStateCheck) {
        instance.alarmProvider = alarmStateCheck;
    }
}
