package o;

import android.view.View;

import com.torlavia.stockplus.view.dialog.setting.NotificationModeSelectDialogFragment;

/**
 * Applies one fixed notification mode to the dialog when the view it is attached to is clicked.
 */
public final class NotificationModeClickListener implements View.OnClickListener {
  public final NotificationModeSelectDialogFragment fragment;

  public final NotificationMode mode;

  public NotificationModeClickListener(NotificationMode mode,
      NotificationModeSelectDialogFragment fragment) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    // Both values are captured when the listener is built, so each view keeps its own mode.
    NotificationModeSelectDialogFragment.selectNotificationMode(mode,fragment);
  }
}
