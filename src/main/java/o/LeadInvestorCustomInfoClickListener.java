package o;

import android.view.View;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity;

/**
 * Forwards a click to a static hook on the activity, so the listener carries no state beyond the
 * activity it was built with.
 */
public final class LeadInvestorCustomInfoClickListener implements View.OnClickListener {
    public final LeadInvestorDetailActivity activity;

    public LeadInvestorCustomInfoClickListener(LeadInvestorDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        LeadInvestorDetailActivity.updateCustomInfoIndex(activity);
    }
}
