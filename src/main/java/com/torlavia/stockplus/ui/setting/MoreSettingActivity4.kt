/*
 * Confirmation callback that logs an analytics event and then clears UserSession. Next it logs out
 * through kakaoUserManager, and only after all of that does it fire the view model's logoutEvent.
 */
package com.torlavia.stockplus.ui.setting

import common.UserSession
import kotlin.jvm.internal.Lambda

internal class MoreSettingActivity4(private val activity: MoreSettingActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.amplitudeTracker.logEvent(
            "\ud655\uc778_\ud074\ub9ad",
            "설정",
            "\ub85c\uadf8\uc544\uc6c3_\uc54c\ub9bc\ud31d\uc5c5"
        )
        UserSession.clear()
        activity.kakaoUserManager.logout(activity, true)
        MoreSettingActivity.viewModelOf(activity).logoutEvent.call()
    }
}
