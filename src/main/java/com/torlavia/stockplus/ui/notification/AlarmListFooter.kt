package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import realtime.AlarmListFooterButton

/**
 * The footer shows a single button that requests adding a stock.
 */
@Composable
internal fun LazyItemScope.AlarmListFooter(
    fragment: StockNotificationSettingFragment
) {
    AlarmListFooterButton(AlarmListFooterAction(fragment))
}
