/*
 * Static setters, each of which assigns one dependency directly to the matching field of
 * MoreSettingActivity without checks, so a null argument leaves the field null. Because this class
 * lives in another package, those fields must be public. No setter reads another's field, so the
 * calls can run in any order.
 */
package o;

import com.torlavia.stockplus.ui.setting.MoreSettingActivity;

public final class MoreSettingActivityMembersInjector implements Injector<MoreSettingActivity> {
    /**
     * Overwrites any earlier value of the field.
     */
    public static void injectAdditionalSettingDelegate(MoreSettingActivity moreSettingActivity, AdditionalSettingDelegate additionalSettingDelegate) {
        moreSettingActivity.additionalSettingDelegate = additionalSettingDelegate;
    }

    public static void injectUserAgreementManager(MoreSettingActivity moreSettingActivity, UserAgreementManager userAgreementManager) {
        moreSettingActivity.userAgreementManager = userAgreementManager;
    }

    public static void injectAmplitudeTracker(MoreSettingActivity moreSettingActivity, AmplitudeTracker amplitudeTracker) {
        moreSettingActivity.amplitudeTracker = amplitudeTracker;
    }

    public static void injectDefaultPref(MoreSettingActivity moreSettingActivity, SettingPreferences defaultPref) {
        moreSettingActivity.defaultPref = defaultPref;
    }

    public static void injectKakaoUserManager(MoreSettingActivity moreSettingActivity, KakaoUserManager kakaoUserManager) {
        moreSettingActivity.kakaoUserManager = kakaoUserManager;
    }
}
