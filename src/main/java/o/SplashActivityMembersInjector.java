/*
 * Provides static setters that place SplashActivity's dependencies directly into its fields:
 * global preferences, the splash navigator, the asset master manager, the favorite asset
 * repository, the user manager and the service-maintenance repository. Each method writes one
 * field and returns, with no null check, so a null argument leaves the field null. Because the
 * setters live in package o, those fields must be public. No setter depends on another, so the
 * calling order does not matter.
 */
package o;

import com.torlavia.assetmaster.AssetMasterManager;
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository;
import com.torlavia.stockplus.ui.splash.SplashActivity;
import com.torlavia.stockplus.ui.splash.SplashNavigator;
import common.ServiceMaintenanceRepository;

public final class SplashActivityMembersInjector implements Injector<SplashActivity> {
    /**
     * A repeated call replaces the earlier value.
     */
    public static void injectGlobalPref(SplashActivity splashActivity, app.AppPreferences globalPref) {
        splashActivity.globalPref = globalPref;
    }

    public static void injectSplashNavigator(SplashActivity splashActivity, SplashNavigator splashNavigator) {
        splashActivity.splashNavigator = splashNavigator;
    }

    public static void injectAssetMasterManager(SplashActivity splashActivity, AssetMasterManager assetMasterManager) {
        splashActivity.assetMasterManager = assetMasterManager;
    }

    public static void injectFavoriteAssetRepository(SplashActivity splashActivity, FavoriteAssetRepository favoriteAssetRepository) {
        splashActivity.favoriteAssetRepository = favoriteAssetRepository;
    }

    /**
     * Assigns the user-manager field.
     */
    public static void injectKakaoUserManager(SplashActivity splashActivity, KakaoUserManager kakaoUserManager) {
        splashActivity.kakaoUserManager = kakaoUserManager;
    }

    public static void injectServiceMaintenanceRepository(SplashActivity splashActivity, ServiceMaintenanceRepository serviceMaintenanceRepository) {
        splashActivity.serviceMaintenanceRepository = serviceMaintenanceRepository;
    }
}
