/*
 * Injector for the simulated-investment home activity that sets its user data manager.
 */
package app;

import com.torlavia.stockplus.manager.UserDataManager;
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity;
import o.Injector;

public final class UserDataManagerInjector implements Injector<SimulatedInvestmentUserHomeActivity> {
    /**
     * Static, so it needs no injector instance; each call overwrites the activity's field.
     */
    public static void injectUserDataManager(SimulatedInvestmentUserHomeActivity simulatedInvestmentUserHomeActivity, UserDataManager userDataManager) {
        simulatedInvestmentUserHomeActivity.userDataManager = userDataManager;
    }
}
