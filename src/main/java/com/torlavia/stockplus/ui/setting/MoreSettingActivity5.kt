/*
 * Callback that only logs one analytics event, with the same third argument as
 * MoreSettingActivity4, and changes nothing else.
 */
package com.torlavia.stockplus.ui.setting

import kotlin.jvm.internal.Lambda

internal class MoreSettingActivity5(private val activity: MoreSettingActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.amplitudeTracker.logEvent(
            "\ucde8\uc18c_\ud074\ub9ad",
            "설정",
            "\ub85c\uadf8\uc544\uc6c3_\uc54c\ub9bc\ud31d\uc5c5"
        )
    }
}
