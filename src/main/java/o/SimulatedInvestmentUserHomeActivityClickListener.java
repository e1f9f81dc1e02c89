/*
 * Click listener that holds one SimulatedInvestmentUserHomeActivity and, on each click, passes it
 * to the activity's static onUserHomeClick, ignoring the clicked view.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;

public final class SimulatedInvestmentUserHomeActivityClickListener implements View.OnClickListener {
    public final SimulatedInvestmentUserHomeActivity activity;

    public SimulatedInvestmentUserHomeActivityClickListener(SimulatedInvestmentUserHomeActivity simulatedInvestmentUserHomeActivity) {
        this.activity = simulatedInvestmentUserHomeActivity;
    }

    @Override
    public final void onClick(View view) {
        SimulatedInvestmentUserHomeActivity.onUserHomeClick(this.activity);
    }
}
