/*
 * Writes dependencies directly into fields of LeadInvestorDetailActivity, one static method per
 * field, each simply assigning its argument.
 */
package o;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity;
import common.TradeSecuritiesRepository;

public final class LeadInvestorDetailInjector implements MembersInjector<LeadInvestorDetailActivity> {
  public static void injectTradeSecuritiesRepository(LeadInvestorDetailActivity instance,
      TradeSecuritiesRepository tradeSecuritiesRepository) {
    // Stored as passed, so a null argument leaves the field null.
    instance.tradeSecuritiesRepository = tradeSecuritiesRepository;
  }

  public static void injectAmplitudeTracker(LeadInvestorDetailActivity instance,
      AmplitudeTracker amplitudeTracker) {
    instance.amplitudeTracker = amplitudeTracker;
  }
}
