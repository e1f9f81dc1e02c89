package o;

import android.view.View;

import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;

/**
 * Click listener that forwards each click to the lock screen activity's button handler.
 */
public final class LockScreenButtonClickListener implements View.OnClickListener {
    public final LockScreenActivity activity;

    public LockScreenButtonClickListener(LockScreenActivity lockScreenActivity) {
        this.activity = lockScreenActivity;
    }

    @Override
    public final void onClick(View view) {
        LockScreenActivity.handleButtonClick(this.activity);
    }
}
