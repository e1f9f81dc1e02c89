/*
 * Forwards each activity result to the alarm edit screen by calling the activity's static result
 * handler with the activity this callback was built with.
 */
package o;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity;

public final class AlarmResultCallback implements ActivityResultCallback {
    public final AlarmModifyActivity activity;

    public AlarmResultCallback(AlarmModifyActivity alarmModifyActivity) {
        this.activity = alarmModifyActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        AlarmModifyActivity alarmModifyActivity = this.activity;
        // The cast result is not passed on, so only the activity reaches the handler.
        ActivityResult activityResult = (ActivityResult) obj;
        AlarmModifyActivity.handleActivityResult(alarmModifyActivity);
    }
}
