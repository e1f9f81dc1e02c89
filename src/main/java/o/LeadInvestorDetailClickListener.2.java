package o;

import android.view.View;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity;

/**
 * Forwards clicks to LeadInvestorDetailActivity.handleClick for the activity given at
 * construction; the clicked view is not used.
 */
public final class LeadInvestorDetailClickListener implements View.OnClickListener {
    public final LeadInvestorDetailActivity activity;

    public LeadInvestorDetailClickListener(LeadInvestorDetailActivity leadInvestorDetailActivity) {
        this.activity = leadInvestorDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        LeadInvestorDetailActivity.handleClick(this.activity);
    }
}
