package o;

import android.view.View;

import com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity;

/**
 * Holds the detail activity and hands every click to its static handleClick.
 */
public final class ChartAnalysisClickListenerHandleClick implements View.OnClickListener {
    public final InvestmentRecommendAIChartAnalysisDetailActivity activity;

    public ChartAnalysisClickListenerHandleClick(InvestmentRecommendAIChartAnalysisDetailActivity investmentRecommendAIChartAnalysisDetailActivity) {
        this.activity = investmentRecommendAIChartAnalysisDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        InvestmentRecommendAIChartAnalysisDetailActivity.handleClick(this.activity);
    }
}
