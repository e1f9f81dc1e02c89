/*
 * Single-method callback that is handed a lock screen activity.
 */
package o;

import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;

public interface LockScreenListener {
    void onLockScreen(LockScreenActivity activity);
}
