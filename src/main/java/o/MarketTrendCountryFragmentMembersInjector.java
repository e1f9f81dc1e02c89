/*
 * Static setters that assign each dependency straight into its field on a
 * MarketTrendCountryFragment, one method per field. They keep no state and need no order; each
 * overwrites its field, so calling one again replaces the earlier value.
 */
package o;

import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryFragment;
import common.AssetFinder;
import common.PerfManager;

/**
 * The fragment's fields are assigned from another package, so they must be public for this to
 * compile.
 */
public final class MarketTrendCountryFragmentMembersInjector implements Injector<MarketTrendCountryFragment> {
    public static void injectAmplitudeTracker(MarketTrendCountryFragment marketTrendCountryFragment, AmplitudeTracker amplitudeTracker) {
        marketTrendCountryFragment.amplitudeTracker = amplitudeTracker;
    }

    public static void injectAssetFinder(MarketTrendCountryFragment marketTrendCountryFragment, AssetFinder assetFinder) {
        marketTrendCountryFragment.assetFinder = assetFinder;
    }

    public static void injectFirebaseAnalyticsTracker(MarketTrendCountryFragment marketTrendCountryFragment, FirebaseTracker firebaseAnalyticsTracker) {
        marketTrendCountryFragment.firebaseAnalyticsTracker = firebaseAnalyticsTracker;
    }

    public static void injectPerfManager(MarketTrendCountryFragment marketTrendCountryFragment, PerfManager perfManager) {
        marketTrendCountryFragment.perfManager = perfManager;
    }
}
