/*
 * Single-method callback that is handed a LeadInvestorDetailActivity instance.
 */
package o;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity;

public interface DetailActivityCallback {
    void onDetailRequested(LeadInvestorDetailActivity activity);
}
