/*
 * Declares a single method that takes a SimulatedInvestmentInformationActivity and leaves what
 * binding means to each implementation.
 */
package o;

import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentInformationActivity;

public interface InvestmentInfoPresenter {
    void bind(SimulatedInvestmentInformationActivity mActivity);
}
