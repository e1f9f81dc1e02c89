/*
 * Callback that only logs one analytics event through amplitudeTracker with three fixed string
 * arguments, and it changes no state.
 */
package com.torlavia.stockplus.ui.setting

import kotlin.jvm.internal.Lambda

internal class MoreSettingActivity3(private val activity: MoreSettingActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.amplitudeTracker.logEvent(
            "\ucde8\uc18c_\ud074\ub9ad",
            "설정",
            "\ubcf4\uc720\uc790\uc0b0\ube44\ubc00\ubc88\ud638\uc0ac\uc6a9_\uc548\ub0b4\ud31d\uc5c5"
        )
    }
}
