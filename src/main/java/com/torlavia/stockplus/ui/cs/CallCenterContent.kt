package com.torlavia.stockplus.ui.cs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import o.CallCenterScreen

/** The call-center screen of [activity]: its view model's rows, back, contact and menu-row taps. */
@Composable
internal fun CallCenterContent(activity: CallCenterActivity) {
    val onContactClick = remember(activity) { ContactTypeClickHandler(activity) }
    val onItemClick = remember(activity) { CallCenterMenuHandler(activity) }
    CallCenterScreen(
        model = activity.viewModel,
        onBack = activity::finish,
        onContactClick = onContactClick,
        onItemClick = onItemClick,
    )
}
