/*
 * Composes one lazy-list item with the alarm setting banner and the overlay alarm switch. They sit
 * between 8dp spacers, and a divider closes the item. Each handler is built from the fragment, and
 * the caller's (Boolean) -> Unit is passed on to the switch's change handler.
 */
package com.torlavia.stockplus.ui.notification

import android.provider.Settings
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import realtime.AlarmSettingBanner
import realtime.AlarmSettingUiState
import realtime.OverlayAlarmSetting

/**
 * 알람 설정 영역
 */
@Suppress("UNCHECKED_CAST")
@Composable
internal fun LazyItemScope.AlarmListAlarmSettingItem(
    state: AlarmSettingUiState,
    fragment: StockNotificationSettingFragment,
    function: (Boolean) -> Unit
) {
    Column {
        Spacer(Modifier.height(8.dp))
        AlarmSettingBanner(state.banner, `StockNotificationSettingFragment$5$1$3$4`(fragment) as () -> Unit)
        // Overlay permission is read with Settings.canDrawOverlays during composition, so the
        // shown value only changes when this item recomposes.
        OverlayAlarmSetting(
            state.overlayEnabled.value,
            Settings.canDrawOverlays(fragment.requireContext()),
            `StockNotificationSettingFragment$5$1$3$3`(fragment) as () -> Unit,
            `StockNotificationSettingFragment$5$1$3$5`(fragment, function) as (Boolean) -> Unit
        )
        Spacer(Modifier.height(8.dp))
        // This 9dp-tall divider in the ground background colour serves as a section gap rather
        // than a thin line.
        Divider(Modifier.height(9.dp), color = colorResource(R.color.bg_ground))
    }
}
