package o;

import android.view.View;

import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity;

/**
 * Submit button of the simulated investment register screen: shows the apply confirmation dialog.
 */
public final class ShowDialogClickListener implements View.OnClickListener {

    public final SimulatedInvestmentRegisterActivity activity;

    public ShowDialogClickListener(SimulatedInvestmentRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        SimulatedInvestmentRegisterActivity.Companion.showDialog(activity);
    }
}
