/*
 * Static field injectors for MainActivity: each method assigns one dependency to the matching
 * field of the given activity and does nothing else. The calls are independent of one another and
 * can run in any order. Nothing is checked, so a null argument just leaves the field null.
 */
package o;

import com.torlavia.stockplus.ui.main.MainActivity;
import common.ExitDialogManager;
import common.TRaderHelper;
import common.LockScreenInfoManager;
import common.PerfManager;
import common.AppsflyerTracker;
import common.VibrateWrapper;
import app.DetailHistoryDao;
import app.AppPreferences;
import common.AppWidgetUpdateBroadcaster;
import realtime.FoldStateMonitor;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    public static void injectAppReviewManager(MainActivity mainActivity, AppRaterPreferences appReviewManager) {
        mainActivity.appReviewManager = appReviewManager;
    }

    public static void injectFoldingDeviceManager(MainActivity mainActivity, FoldStateMonitor foldingDeviceManager) {
        mainActivity.foldingDeviceManager = foldingDeviceManager;
    }

    public static void injectExitDialogManager(MainActivity mainActivity, ExitDialogManager exitDialogManager) {
        mainActivity.exitDialogManager = exitDialogManager;
    }

    public static void injectTRaderHelper(MainActivity mainActivity, TRaderHelper tRaderHelper) {
        mainActivity.tRaderHelper = tRaderHelper;
    }

    public static void injectLockScreenInfoManager(MainActivity mainActivity, LockScreenInfoManager lockScreenInfoManager) {
        mainActivity.lockScreenInfoManager = lockScreenInfoManager;
    }

    public static void injectPerfManager(MainActivity mainActivity, PerfManager perfManager) {
        mainActivity.perfManager = perfManager;
    }

    public static void injectSendAppWidgetUpdateBroadcast(MainActivity mainActivity, AppWidgetUpdateBroadcaster sendAppWidgetUpdateBroadcast) {
        mainActivity.sendAppWidgetUpdateBroadcast = sendAppWidgetUpdateBroadcast;
    }

    /**
     * Takes the same AppPreferences type as injectGlobalPref below but writes the separate
     * globalPreferences field; the two fields hold different instances if callers pass different
     * ones.
     */
    public static void injectGlobalPreferences(MainActivity mainActivity, AppPreferences globalPreferences) {
        mainActivity.globalPreferences = globalPreferences;
    }

    /**
     * Writes globalPref only, so both preference injectors must be called to set both fields.
     */
    public static void injectGlobalPref(MainActivity mainActivity, AppPreferences globalPref) {
        mainActivity.globalPref = globalPref;
    }

    public static void injectAmplitudeTracker(MainActivity mainActivity, AmplitudeTracker amplitudeTracker) {
        mainActivity.amplitudeTracker = amplitudeTracker;
    }

    /**
     * The BrazeAnalytics instance is stored under the field named brazeTracker.
     */
    public static void injectBrazeTracker(MainActivity mainActivity, BrazeAnalytics brazeTracker) {
        mainActivity.brazeTracker = brazeTracker;
    }

    public static void injectAppsflyerTracker(MainActivity mainActivity, AppsflyerTracker appsflyerTracker) {
        mainActivity.appsflyerTracker = appsflyerTracker;
    }

    public static void injectVibrateWrapper(MainActivity mainActivity, VibrateWrapper vibrateWrapper) {
        mainActivity.vibrateWrapper = vibrateWrapper;
    }

    /**
     * Overwrites any earlier value; the last call wins.
     */
    public static void injectDetailHistoryDao(MainActivity mainActivity, DetailHistoryDao detailHistoryDao) {
        mainActivity.detailHistoryDao = detailHistoryDao;
    }
}
