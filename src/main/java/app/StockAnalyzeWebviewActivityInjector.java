/*
 * Static member-injection setters for StockAnalyzeWebviewActivity. Each one assigns a single
 * dependency straight to a field of the given activity. None depends on another, so they can run
 * in any order.
 */
package app;

import common.UserRepository;
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity;
import o.GlobalPreferences;
import o.Injector;
import realtime.DefaultPreferences;

public final class StockAnalyzeWebviewActivityInjector implements Injector<StockAnalyzeWebviewActivity> {
    public static void setUserRepository(StockAnalyzeWebviewActivity stockAnalyzeWebviewActivity, UserRepository userRepository) {
        stockAnalyzeWebviewActivity.userRepository = userRepository;
    }

    public static void setDefaultPref(StockAnalyzeWebviewActivity stockAnalyzeWebviewActivity, DefaultPreferences defaultPref) {
        stockAnalyzeWebviewActivity.defaultPref = defaultPref;
    }

    public static void setGlobalPref(StockAnalyzeWebviewActivity stockAnalyzeWebviewActivity, GlobalPreferences globalPref) {
        // The field receives the result of getAppPreferences, not the GlobalPreferences object
        // itself.
        stockAnalyzeWebviewActivity.globalPref = globalPref.getAppPreferences();
    }

    public static void setHeaderProvider(StockAnalyzeWebviewActivity stockAnalyzeWebviewActivity, HeaderProvider headerProvider) {
        stockAnalyzeWebviewActivity.headerProvider = headerProvider;
    }
}
