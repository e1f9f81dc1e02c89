package o;

import android.view.View;

import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity;

import databinding.ActivitySimulatedInvestmentRegisterBinding;

/**
 * Start button of the simulated investment register screen: moves its pager to the apply page.
 */
public final class StartApplyClickListener implements View.OnClickListener {

    public final ActivitySimulatedInvestmentRegisterBinding binding;

    public StartApplyClickListener(ActivitySimulatedInvestmentRegisterBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        SimulatedInvestmentRegisterActivity.Companion.startApply(binding);
    }
}
