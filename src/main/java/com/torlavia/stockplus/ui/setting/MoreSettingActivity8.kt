/*
 * Callback that logs one analytics event whose third argument matches MoreSettingActivity7's, but
 * unlike that callback it calls nothing on the view model.
 */
package com.torlavia.stockplus.ui.setting

import kotlin.jvm.internal.Lambda

internal class MoreSettingActivity8(private val activity: MoreSettingActivity) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        activity.amplitudeTracker.logEvent(
            "\ucde8\uc18c_\ud074\ub9ad",
            "설정",
            "\uac1c\uc7a5\uc2dc\uac04\ub9cc\uc0ac\uc6a9_\uc8fc\uc758\ud31d\uc5c5"
        )
    }
}
