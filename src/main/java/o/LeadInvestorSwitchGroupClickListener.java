package o;

import android.view.View;

import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity;

public final class LeadInvestorSwitchGroupClickListener implements View.OnClickListener {
    public final LeadInvestorDetailActivity activity;

    public LeadInvestorSwitchGroupClickListener(LeadInvestorDetailActivity leadInvestorDetailActivity) {
        this.activity = leadInvestorDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LeadInvestorDetailActivity.switchGroup(this.activity);
    }
}
