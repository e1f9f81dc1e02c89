package o;

import android.view.View;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity;

public final class LeadInvestorDetailClickListener implements View.OnClickListener {
  public final LeadInvestorDetailActivity activity;
  
  public LeadInvestorDetailClickListener(LeadInvestorDetailActivity paramLeadInvestorDetailActivity) {
    this.activity = paramLeadInvestorDetailActivity;
  }
  
  @Override
  public final void onClick(View paramView) {
    // Every click, whatever the view, goes to the activity's static handler with the stored
    // activity.
    LeadInvestorDetailActivity.handleClick(this.activity);
  }
}
