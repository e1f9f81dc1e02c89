/*
 * Forwards a view click to the static handleClick method of the detail activity, passing the
 * activity captured at construction so the handler knows which screen was clicked.
 */
package o;

import android.view.View;

import com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity;

public final class AIChartAnalysisDetailClickListener implements View.OnClickListener{

    public final InvestmentRecommendAIChartAnalysisDetailActivity activity;

    public AIChartAnalysisDetailClickListener(InvestmentRecommendAIChartAnalysisDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        InvestmentRecommendAIChartAnalysisDetailActivity.handleClick(activity);
    }
}
