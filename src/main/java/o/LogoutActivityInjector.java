/*
 * Member injector for LogoutActivity whose static method stores the given user manager in the
 * activity's field as is.
 */
package o;

import com.torlavia.stockplus.view.activity.setting.LogoutActivity;
import common.KakaoUserManager;

public final class LogoutActivityInjector implements Injector<LogoutActivity> {
    public static void injectKakaoUserManager(LogoutActivity instance, KakaoUserManager kakaoUserManager) {
        instance.kakaoUserManager = kakaoUserManager;
    }
}
