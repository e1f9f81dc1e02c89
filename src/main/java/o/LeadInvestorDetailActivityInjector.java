package o;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity;

/**
 * Injection entry point for LeadInvestorDetailActivity members: the component fills the fields.
 */
public interface LeadInvestorDetailActivityInjector {
    void inject(LeadInvestorDetailActivity leadInvestorDetailActivity);
}
