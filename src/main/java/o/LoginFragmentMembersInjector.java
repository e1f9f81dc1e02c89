/*
 * Static helpers that write dependencies straight into the fields of a LoginFragment, one field
 * per method. None of them checks for null or call order, so each field simply holds the last
 * value passed. The fields must be reachable from this package for these assignments to compile.
 */
package o;

import com.torlavia.stockplus.core.common.connectivity.Connectivity;
import com.torlavia.stockplus.ui.login.LoginFragment;
import com.torlavia.stockplus.ui.splash.SplashNavigator;

public final class LoginFragmentMembersInjector implements Injector<LoginFragment> {
    public static void injectSplashNavigator(LoginFragment instance, SplashNavigator SplashNavigator) {
        instance.splashNavigator = SplashNavigator;
    }

    public static void injectGlobalPref(LoginFragment instance, app.AppPreferences GlobalPref) {
        instance.globalPref = GlobalPref;
    }

    public static void injectUserAgreementManager(LoginFragment instance,
            UserAgreementManager UserAgreementManager) {
        instance.userAgreementManager = UserAgreementManager;
    }

    public static void injectConnectivity(LoginFragment instance, Connectivity Connectivity) {
        instance.connectivity = Connectivity;
    }

    public static void injectKakaoUserManager(LoginFragment instance,
            KakaoUserManager KakaoUserManager) {
        instance.kakaoUserManager = KakaoUserManager;
    }
}
