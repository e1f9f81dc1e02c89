/*
 * Single-method hook that receives an InvestmentRecommendationFragment instance.
 */
package o;

import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationFragment;

public interface InvestmentRecommendationCallback {
    void onInvestmentRecommendation(InvestmentRecommendationFragment investmentRecommendationFragment);
}
