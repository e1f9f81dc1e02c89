/*
 * Click listener that ignores the clicked view and forwards every click to
 * LockScreenActivity.handleClick with the activity it was built with, keeping that activity
 * referenced as long as the listener lives.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;

public final class LockScreenClickListener implements View.OnClickListener {
    public final LockScreenActivity activity;

    public LockScreenClickListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LockScreenActivity.handleClick(activity);
    }
}
