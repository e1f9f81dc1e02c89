/*
 * When run, passes its stored BalanceSyncActivity to the static BalanceSyncActivity.dispatch,
 * along with two fixed integers and the current time truncated to an int.
 */
package o;

import com.torlavia.balance.BalanceSyncActivity;

public final class BalanceSyncRunnable implements java.lang.Runnable {

    public final com.torlavia.balance.BalanceSyncActivity activity;

    public BalanceSyncRunnable(com.torlavia.balance.BalanceSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        BalanceSyncActivity.dispatch(new Object[]{this.activity}, -1272598005, 1272598013, (int) java.lang.System.currentTimeMillis());
    }

}
