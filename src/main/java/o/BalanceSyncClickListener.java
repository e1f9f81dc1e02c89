/*
 * Click listener that calls the static BalanceSyncActivity.startSync with the activity captured at
 * construction, ignoring the clicked view.
 */
package o;

import android.view.View;

import com.torlavia.balance.BalanceSyncActivity;

public final class BalanceSyncClickListener implements View.OnClickListener {
    public final com.torlavia.balance.BalanceSyncActivity activity;

    public BalanceSyncClickListener(BalanceSyncActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        com.torlavia.balance.BalanceSyncActivity.startSync(activity);
    }
}
