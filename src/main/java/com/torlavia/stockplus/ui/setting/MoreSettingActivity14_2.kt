/*
 * Composable content for the setting screen. On each composition it collects the
 * additionalSettingDelegate's settingItems flow as state, starting from null. It passes the
 * current value, the view model and four callback lambdas bound to the activity to
 * MoreSettingScreen.
 */
package com.torlavia.stockplus.ui.setting

import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import common.MoreSettingScreen
import kotlin.jvm.internal.Lambda

// Compose content of the setting screen
internal class MoreSettingActivity14_2(private val activity: MoreSettingActivity) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // When nothing changed and the composer allows skipping, the group ends at once, so the
        // earlier output stays and the body below does not run.
        if ((p2 and 0xb) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                201803551, p2, -1,
                "com.torlavia.stockplus.ui.setting.MoreSettingActivity.onCreate.<anonymous>.<anonymous> (MoreSettingActivity.kt:145)"
            )
        }
        // Because the initial value is null, the first composition hands null to the screen until
        // the flow emits, and each later emission recomposes with the new value.
        val state = activity.additionalSettingDelegate.settingItems().collectAsState(null, p1, 8, 1)
        MoreSettingScreen(
            MoreSettingActivity.viewModelOf(activity),
            MoreSettingActivity14_2_2(activity),
            MoreSettingActivity14_2_5(activity),
            MoreSettingActivity14_2_4(activity),
            MoreSettingActivity14_2_3(activity),
            state.value,
            p1,
            262152,
            0
        )
        // Closes the trace section opened above, again only while tracing is active.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
