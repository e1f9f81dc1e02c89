/*
 * Forwards every click to InvestmentRecommendationFragment.handleClick with the fragment captured
 * at construction. The clicked view is ignored, so one instance can serve any number of views.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationFragment;

public final class InvestmentRecommendationClickListener implements View.OnClickListener {
    public final InvestmentRecommendationFragment fragment;

    public InvestmentRecommendationClickListener(InvestmentRecommendationFragment investmentRecommendationFragment) {
        this.fragment = investmentRecommendationFragment;
    }

    @Override
    public final void onClick(View view) {
        InvestmentRecommendationFragment.handleClick(this.fragment);
    }
}
