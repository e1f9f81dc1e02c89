package o;

import com.torlavia.stockplus.feature.investmentrecommendation.fragment.InvestmentRecommendationFragment;
import common.AssetFinder;

/**
 * Static setters that write an AmplitudeTracker and an AssetFinder directly into an
 * InvestmentRecommendationFragment's fields. Each call overwrites whatever value that field held
 * before, and neither setter checks for null.
 */
public final class InvestmentRecommendationInjector implements Injector<InvestmentRecommendationFragment> {
    public static void injectAmplitudeTracker(InvestmentRecommendationFragment instance,
                                       AmplitudeTracker amplitudeTracker) {
        instance.amplitudeTracker = amplitudeTracker;
    }

    public static void injectAssetFinder(InvestmentRecommendationFragment instance, AssetFinder assetFinder) {
        instance.assetFinder = assetFinder;
    }
}
