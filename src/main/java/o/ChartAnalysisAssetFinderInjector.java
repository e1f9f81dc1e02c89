/*
 * Assigns an asset finder to the chart analysis detail activity's field through a static method;
 * the class implements the activity's injector interface but declares no instance members.
 */
package o;

import com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity;
import common.AssetFinder;

public final class ChartAnalysisAssetFinderInjector implements Injector<InvestmentRecommendAIChartAnalysisDetailActivity> {
    public static void injectAssetFinder(InvestmentRecommendAIChartAnalysisDetailActivity investmentRecommendAIChartAnalysisDetailActivity, AssetFinder assetFinder) {
        investmentRecommendAIChartAnalysisDetailActivity.assetFinder = assetFinder;
    }
}
