/*
 * Scroll listener that passes vertical scroll changes to the fragment's static handleScrollChange.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationFragment;

public final class InvestmentRecommendationScrollListener implements View.OnScrollChangeListener {
    public final InvestmentRecommendationFragment fragment;

    public InvestmentRecommendationScrollListener(InvestmentRecommendationFragment investmentRecommendationFragment) {
        this.fragment = investmentRecommendationFragment;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Only the new and previous vertical offsets are forwarded; the view and the horizontal
        // offsets are dropped.
        InvestmentRecommendationFragment.handleScrollChange(this.fragment, scrollY, oldScrollY);
    }
}
