package o;

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity;

/**
 * Injection entry point for AlarmModifyActivity members: the component fills the fields.
 */
public interface AlarmModifyActivityInjector {
    void injectAlarmModifyActivity(AlarmModifyActivity alarmModifyActivity);
}
