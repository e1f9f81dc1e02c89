/*
 * Static setters that each place one dependency into the matching field of a
 * DetailLandscapeChartActivity, so the activity's fields are filled from outside rather than
 * through a constructor. Each method is a single assignment with no check: a null argument leaves
 * the field null, and a second call replaces the earlier value. The methods share no state and can
 * run in any order, but a field the activity reads before its setter has run still holds null.
 */
package shared;

import com.torlavia.stockplus.model.data.SharingContentFactory;
import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity;
import o.GlobalPreferences;
import o.Injector;
import o.AmplitudeTracker;
import common.TradeSecuritiesRepository;
import o.AlarmLimitChecker;
import common.CrixRealtimeLifecycleSubscriber;
import realtime.StockAlarmRepository;
import app.HasRealtimeConnection;

public final class DetailLandscapeChartActivityMembersInjector implements Injector<DetailLandscapeChartActivity> {
    /**
     * These direct field writes need each activity field to be non-private and visible from
     * package shared.
     */
    public static void injectCrixRealtimeLifecycleSubscriber(DetailLandscapeChartActivity detailLandscapeChartActivity, CrixRealtimeLifecycleSubscriber crixRealtimeLifecycleSubscriber) {
        detailLandscapeChartActivity.crixRealtimeLifecycleSubscriber = crixRealtimeLifecycleSubscriber;
    }

    public static void injectStockAlarmRepository(DetailLandscapeChartActivity detailLandscapeChartActivity, StockAlarmRepository stockAlarmRepository) {
        detailLandscapeChartActivity.stockAlarmRepository = stockAlarmRepository;
    }

    public static void injectSharingContentFactory(DetailLandscapeChartActivity detailLandscapeChartActivity, SharingContentFactory sharingContentFactory) {
        detailLandscapeChartActivity.sharingContentFactory = sharingContentFactory;
    }

    public static void injectAmplitudeTracker(DetailLandscapeChartActivity detailLandscapeChartActivity, AmplitudeTracker amplitudeTracker) {
        detailLandscapeChartActivity.amplitudeTracker = amplitudeTracker;
    }

    public static void injectTradeSecuritiesRepository(DetailLandscapeChartActivity detailLandscapeChartActivity, TradeSecuritiesRepository tradeSecuritiesRepository) {
        detailLandscapeChartActivity.tradeSecuritiesRepository = tradeSecuritiesRepository;
    }

    public static void injectHasRealtimeConnection(DetailLandscapeChartActivity detailLandscapeChartActivity, HasRealtimeConnection hasRealtimeConnection) {
        detailLandscapeChartActivity.hasRealtimeConnection = hasRealtimeConnection;
    }

    /**
     * Named after the target field checkedAlarmScreen, not after the AlarmLimitChecker type it
     * receives.
     */
    public static void injectCheckedAlarmScreen(DetailLandscapeChartActivity detailLandscapeChartActivity, AlarmLimitChecker alarmLimitChecker) {
        detailLandscapeChartActivity.checkedAlarmScreen = alarmLimitChecker;
    }

    public static void injectGlobalPreferences(DetailLandscapeChartActivity detailLandscapeChartActivity, GlobalPreferences globalPreferences) {
        detailLandscapeChartActivity.globalPreferences = globalPreferences;
    }
}
