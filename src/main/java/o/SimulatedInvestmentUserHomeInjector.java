package o;

import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;

/**
 * Injection entry point for SimulatedInvestmentUserHomeActivity members: the component fills the fields.
 */
public interface SimulatedInvestmentUserHomeInjector {
    void inject(SimulatedInvestmentUserHomeActivity simulatedInvestmentUserHomeActivity);
}
