/*
 * Provides static setters that each assign one dependency to a field of a
 * StockNewsWebviewActivity: an analytics tracker, a performance manager, an asset finder and a
 * news service. Each setter writes its argument directly, with no null check. Nothing here
 * requires that all four are called or fixes their order.
 */
package o;

import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity;
import common.PerfManager;
import common.AssetFinder;

public final class StockNewsWebviewActivityInjector implements Injector<StockNewsWebviewActivity> {
    public static void injectAmplitudeTracker(StockNewsWebviewActivity stockNewsWebviewActivity, AmplitudeTracker amplitudeTracker) {
        stockNewsWebviewActivity.amplitudeTracker = amplitudeTracker;
    }

    public static void injectPerfManager(StockNewsWebviewActivity stockNewsWebviewActivity, PerfManager perfManager) {
        stockNewsWebviewActivity.perfManager = perfManager;
    }

    public static void injectAssetFinder(StockNewsWebviewActivity stockNewsWebviewActivity, AssetFinder assetFinder) {
        stockNewsWebviewActivity.assetFinder = assetFinder;
    }

    public static void injectNewsService(StockNewsWebviewActivity stockNewsWebviewActivity, NewsService newsService) {
        stockNewsWebviewActivity.newsService = newsService;
    }
}
