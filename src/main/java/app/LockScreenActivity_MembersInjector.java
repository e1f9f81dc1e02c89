/*
 * Static helpers that each assign one dependency directly to the matching field of a
 * LockScreenActivity. There are nine setters, covering preferences, trackers, user and security
 * managers, the API service, the favorites repository and connectivity.
 */
package app;

import common.SecurityCheckManager;

import com.torlavia.stockplus.core.common.connectivity.Connectivity;
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository;
import com.torlavia.stockplus.ui.lockscreen.LockScreenActivity;
import app.AppPreferences;
import common.KakaoUserManager;
import o.StockPlusApi;
import o.Injector;
import o.SettingPreferences;
import realtime.ForegroundTracker;
import o.AmplitudeTracker;

/**
 * Direct assignment requires each target field to be visible from package app, and a field stays
 * unset until its setter is called.
 */
public final class LockScreenActivity_MembersInjector implements Injector<LockScreenActivity> {
    /**
     * No null check is made, so a null argument is stored as is; the same holds for every setter
     * below.
     */
    public static void injectDefaultPref(LockScreenActivity activity, SettingPreferences defaultPref) {
        activity.defaultPref = defaultPref;
    }

    public static void injectAmplitudeTracker(LockScreenActivity activity, AmplitudeTracker amplitudeTracker) {
        activity.amplitudeTracker = amplitudeTracker;
    }

    public static void injectSecurityCheckManager(LockScreenActivity activity, SecurityCheckManager securityCheckManager) {
        activity.securityCheckManager = securityCheckManager;
    }

    public static void injectKakaoUserManager(LockScreenActivity activity, KakaoUserManager kakaoUserManager) {
        activity.kakaoUserManager = kakaoUserManager;
    }

    public static void injectGlobalPref(LockScreenActivity activity, AppPreferences globalPref) {
        activity.globalPref = globalPref;
    }

    /**
     * Sets the activity's foreground field to the given ForegroundTracker.
     */
    public static void injectForeground(LockScreenActivity activity, ForegroundTracker foreground) {
        activity.foreground = foreground;
    }

    /**
     * The API service is stored under the field name stockApiService, although its type is
     * StockPlusApi.
     */
    public static void injectStockApiService(LockScreenActivity activity, StockPlusApi stockApiService) {
        activity.stockApiService = stockApiService;
    }

    public static void injectFavoriteAssetRepository(LockScreenActivity activity, FavoriteAssetRepository favoriteAssetRepository) {
        activity.favoriteAssetRepository = favoriteAssetRepository;
    }

    public static void injectConnectivity(LockScreenActivity activity, Connectivity connectivity) {
        activity.connectivity = connectivity;
    }
}
