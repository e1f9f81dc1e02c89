/*
 * Member injector for StockPlusWebViewFragment. Each static method writes one dependency straight
 * into the matching fragment field, so those fields must be accessible from this package. None of
 * the methods checks for null or for a value already present. They are independent of each other
 * and can run in any order.
 */
package app;

import realtime.StockPlusNavigator;
import o.Injector;
import com.torlavia.stockplus.core.common.media.MediaManager;
import com.torlavia.stockplus.core.common.permission.PermissionHelper;
import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment;

public final class WebViewFragmentInjector implements Injector<StockPlusWebViewFragment> {
    public static void injectFeatureModuleDependencyBridge(StockPlusWebViewFragment stockPlusWebViewFragment, FeatureModuleDependencyBridge featureModuleDependencyBridge) {
        stockPlusWebViewFragment.featureModuleDependencyBridge = featureModuleDependencyBridge;
    }

    public static void injectPermissionHelper(StockPlusWebViewFragment stockPlusWebViewFragment, PermissionHelper permissionHelper) {
        stockPlusWebViewFragment.permissionHelper = permissionHelper;
    }

    public static void injectNavigator(StockPlusWebViewFragment stockPlusWebViewFragment, StockPlusNavigator navigator) {
        stockPlusWebViewFragment.navigator = navigator;
    }

    public static void injectMediaManager(StockPlusWebViewFragment stockPlusWebViewFragment, MediaManager mediaManager) {
        stockPlusWebViewFragment.mediaManager = mediaManager;
    }
}
