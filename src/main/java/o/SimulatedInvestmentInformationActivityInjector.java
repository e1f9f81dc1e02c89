/*
 * Supplies a SimulatedInvestmentInformationActivity with its EventBus2 by assigning the given bus
 * directly to the activity's flowEventBus field.
 */
package o;

import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity;

public final class SimulatedInvestmentInformationActivityInjector implements MembersInjector<SimulatedInvestmentInformationActivity> {
  public static void injectFlowEventBus(SimulatedInvestmentInformationActivity instance,
      EventBus2 flowEventBus) {
    instance.flowEventBus = flowEventBus;
  }
}
