package o;

import android.view.View;

import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationFragment;

public final class InvestmentRecommendationClickListener implements View.OnClickListener {
    public final InvestmentRecommendationFragment fragment;
    public InvestmentRecommendationClickListener(InvestmentRecommendationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        InvestmentRecommendationFragment.handleClick(fragment);
    }
}
