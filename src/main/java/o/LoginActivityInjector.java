/*
 * Supplies a LoginActivity with its dependencies by assigning them directly to its fields, one
 * static setter per field.
 */
package o;

import com.torlavia.stockplus.ui.login.LoginActivity;
import com.torlavia.stockplus.ui.splash.SplashNavigator;
import common.KakaoUserManager;

public final class LoginActivityInjector implements Injector<LoginActivity> {
    /**
     * Nothing is checked or ordered here: a null argument is stored as given, and a later call
     * replaces an earlier one.
     */
    public static void setGlobalPref(LoginActivity loginActivity, app.AppPreferences globalPref) {
        loginActivity.globalPref = globalPref;
    }

    public static void setSplashNavigator(LoginActivity loginActivity, SplashNavigator splashNavigator) {
        loginActivity.splashNavigator = splashNavigator;
    }

    public static void setKakaoUserManager(LoginActivity loginActivity, KakaoUserManager kakaoUserManager) {
        loginActivity.kakaoUserManager = kakaoUserManager;
    }
}
