/*
 * Click listener bound to one LeadInvestorDetailActivity at construction; each click ignores the
 * view and passes that stored activity to the static LeadInvestorDetailActivity.handleClick.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity;

public final class LeadInvestorClickListener implements View.OnClickListener {
    public final LeadInvestorDetailActivity activity;

    public LeadInvestorClickListener(LeadInvestorDetailActivity leadInvestorDetailActivity) {
        activity = leadInvestorDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        LeadInvestorDetailActivity.handleClick(activity);
    }
}
