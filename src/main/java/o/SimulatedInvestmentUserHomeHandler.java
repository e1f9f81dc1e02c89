/*
 * Single-method callback that acts on a SimulatedInvestmentUserHomeActivity passed in.
 */
package o;

import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;

public interface SimulatedInvestmentUserHomeHandler {
    void handle(SimulatedInvestmentUserHomeActivity activity);
}
