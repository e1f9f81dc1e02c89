/*
 * Long-click listener holding one activity; onLongClick hands it to the activity's static
 * handleLongClick, whose result decides whether Android treats the long press as consumed.
 */
package o;

import android.view.View;

import com.torlavia.balance.BalanceSyncActivity;

public final class BalanceSyncLongClickListener implements View.OnLongClickListener {
    public final BalanceSyncActivity activity;

    public BalanceSyncLongClickListener(BalanceSyncActivity balancesyncactivity) {
        activity = balancesyncactivity;
    }

    @Override
    public final boolean onLongClick(View view) {
        return BalanceSyncActivity.handleLongClick(activity);
    }
}
