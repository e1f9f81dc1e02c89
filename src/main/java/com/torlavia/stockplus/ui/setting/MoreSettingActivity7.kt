/*
 * Callback that logs an analytics event and then calls enableMarketHoursOnly on the view model.
 * MoreSettingActivity8 logs with the same third argument but changes nothing.
 */
package com.torlavia.stockplus.ui.setting

import kotlin.jvm.internal.Lambda

internal class MoreSettingActivity7(private val activity: MoreSettingActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.amplitudeTracker.logEvent(
            "\ud655\uc778_\ud074\ub9ad",
            "설정",
            "\uac1c\uc7a5\uc2dc\uac04\ub9cc\uc0ac\uc6a9_\uc8fc\uc758\ud31d\uc5c5"
        )
        MoreSettingActivity.viewModelOf(activity).enableMarketHoursOnly()
    }
}
