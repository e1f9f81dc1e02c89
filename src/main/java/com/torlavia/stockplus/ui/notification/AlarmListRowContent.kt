/*
 * Builds the alarm list header from the setting state's counts and edit flag, wiring it to the
 * fragment's context, tracker and child fragment manager. The add-stock, edit and delete-checked
 * callbacks are created from the fragment on each composition. A 1dp divider follows only while
 * showDivider is true.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.R
import realtime.AlarmListHeader
import realtime.AlarmSettingUiState

@Composable
internal fun LazyItemScope.AlarmListRowContent(
    state: AlarmSettingUiState,
    isEnabled: State<Boolean>,
    fragment: StockNotificationSettingFragment,
    onClick: Function0<Unit>,
    showDivider: State<Boolean>
) {
    // requireContext throws if the fragment is not attached, so this item must only compose while
    // it is.
    val context = fragment.requireContext()
    val childFragmentManager = fragment.childFragmentManager
    AlarmListHeader(
        state.alarmCount,
        state.stockCount,
        state.maxStockCount,
        state.editMode,
        isEnabled.value,
        context,
        fragment.amplitudeTracker,
        childFragmentManager,
        onClick,
        AlarmListActionAddStock(fragment),
        AlarmListActionEdit(fragment, state),
        AlarmListActionLaunch(fragment)
    )
    // Reading showDivider.value here makes this item recompose whenever the divider flag changes.
    if (showDivider.value) {
        Divider(Modifier.height(1.dp), color = colorResource(R.color.line_light))
    }
}
