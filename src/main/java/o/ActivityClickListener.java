/*
 * Forwards every click on the view it is registered on to the activity's static handleClick,
 * passing the stored activity. The clicked view itself is ignored.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity;

public final class ActivityClickListener implements View.OnClickListener {
    public final SimulatedInvestmentRegisterActivity activity;
    public ActivityClickListener(final SimulatedInvestmentRegisterActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        SimulatedInvestmentRegisterActivity.handleClick(this.activity);
    }
}
