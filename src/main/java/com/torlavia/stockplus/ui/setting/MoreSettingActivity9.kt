/*
 * Callback that only logs one analytics event with three fixed strings, and its first argument is
 * the one shared by MoreSettingActivity3, 5, 6 and 8.
 */
package com.torlavia.stockplus.ui.setting

import kotlin.jvm.internal.Lambda

internal class MoreSettingActivity9(private val activity: MoreSettingActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.amplitudeTracker.logEvent(
            "\ucde8\uc18c_\ud074\ub9ad",
            "설정",
            "\uc11c\ube44\uc2a4\ud0c8\ud1f4_\uacbd\uace0\ud31d\uc5c5"
        )
    }
}
