/*
 * Declares one method that takes a chart analysis detail activity and returns nothing.
 */
package o;

import com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity;

public interface ChartAnalysisInjector {
    void injectInto(InvestmentRecommendAIChartAnalysisDetailActivity investmentRecommendAIChartAnalysisDetailActivity);
}
