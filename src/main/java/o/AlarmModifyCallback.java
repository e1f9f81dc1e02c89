/*
 * Declares one callback method that is handed an AlarmModifyActivity instance.
 */
package o;

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity;

public interface AlarmModifyCallback {
	void onAlarmModify(AlarmModifyActivity activity);
}
