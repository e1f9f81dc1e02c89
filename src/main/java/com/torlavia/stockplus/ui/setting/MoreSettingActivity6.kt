/*
 * Callback that only logs one analytics event with three fixed strings, and its first argument is
 * the one MoreSettingActivity3 also uses.
 */
package com.torlavia.stockplus.ui.setting

import kotlin.jvm.internal.Lambda

internal class MoreSettingActivity6(private val activity: MoreSettingActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.amplitudeTracker.logEvent(
            "\ucde8\uc18c_\ud074\ub9ad",
            "설정",
            "\uc2e4\uc2dc\uac04\uc2dc\uc138wifi\uc5d0\uc11c\ub9cc\uc0ac\uc6a9_\uc8fc\uc758\ud31d\uc5c5"
        )
    }
}
