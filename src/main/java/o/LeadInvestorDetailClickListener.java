/*
 * Click listener that ignores the clicked view and forwards every click to
 * LeadInvestorDetailActivity.handleClick for the activity it was built with.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity;

public final class LeadInvestorDetailClickListener implements View.OnClickListener {
   public final LeadInvestorDetailActivity activity;

   public LeadInvestorDetailClickListener(LeadInvestorDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      LeadInvestorDetailActivity.handleClick(this.activity);
   }
}
