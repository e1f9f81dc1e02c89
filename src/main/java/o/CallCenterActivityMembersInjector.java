/*
 * Injection helpers for CallCenterActivity, each assigning one dependency straight into a field of
 * the given activity. The fields are written directly, so each must stay reachable from this
 * package. The helpers have no order between them, and the class keeps no state of its own.
 */
package o;

import com.torlavia.stockplus.ui.cs.CallCenterActivity;
import realtime.DefaultPreferences;

public final class CallCenterActivityMembersInjector implements Injector<CallCenterActivity> {
    /**
     * Replaces whatever service the activity held before; no null check is made.
     */
    public static void injectStockApiService(CallCenterActivity callCenterActivity, StockPlusApi stockApiService) {
        callCenterActivity.stockApiService = stockApiService;
    }

    public static void injectRemoteConfigRepository(CallCenterActivity callCenterActivity, RemoteConfigRepository remoteConfigRepository) {
        callCenterActivity.remoteConfigRepository = remoteConfigRepository;
    }

    public static void injectZendeskUtils(CallCenterActivity callCenterActivity, app.ZendeskManager zendeskUtils) {
        callCenterActivity.zendeskUtils = zendeskUtils;
    }

    public static void injectAmplitudeTracker(CallCenterActivity callCenterActivity, AmplitudeTracker amplitudeTracker) {
        callCenterActivity.amplitudeTracker = amplitudeTracker;
    }

    public static void injectDefaultPref(CallCenterActivity callCenterActivity, DefaultPreferences defaultPref) {
        callCenterActivity.defaultPref = defaultPref;
    }
}
