/*
 * Click listener that ignores the clicked view and passes the activity it was built with to that
 * activity's static handleClick method.
 */
package common;

import android.view.View;

import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity;

public final class AlarmModifyClickListener implements View.OnClickListener {
  public final AlarmModifyActivity activity;

  public AlarmModifyClickListener(AlarmModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    AlarmModifyActivity.handleClick(this.activity);
  }
}
