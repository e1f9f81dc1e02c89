package o;

import android.view.View;

import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;

/**
 * On click, dismisses the lock screen through LockScreenActivity.dismiss using the held activity.
 */
public final class LockScreenDismissClickListener implements View.OnClickListener {

    public final LockScreenActivity activity;

    public LockScreenDismissClickListener(LockScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LockScreenActivity.dismiss(this.activity);
    }
}
