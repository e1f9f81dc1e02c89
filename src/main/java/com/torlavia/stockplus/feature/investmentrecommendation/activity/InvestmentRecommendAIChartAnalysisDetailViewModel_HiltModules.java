/*
 * Returns the fully qualified name of InvestmentRecommendAIChartAnalysisDetailViewModel, including
 * its activity package, as a fixed string from viewModelKey.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.activity;

public final class InvestmentRecommendAIChartAnalysisDetailViewModel_HiltModules {

    public static final class KeyModule {

        public static String viewModelKey() {
            return "com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailViewModel";
        }
    }
}
