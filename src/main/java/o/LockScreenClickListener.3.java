package o;

import android.view.View;

import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;

/**
 * Forwards any click to the activity's static handler and ignores the view argument.
 */
public final class LockScreenClickListener implements View.OnClickListener{
  public final LockScreenActivity activity;

  public LockScreenClickListener(LockScreenActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    LockScreenActivity.handleClick(activity);
  }
}
