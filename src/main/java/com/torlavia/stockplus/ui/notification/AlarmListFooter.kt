/*
 * Renders the add-stock card at the end of the alarm list; tapping it runs AlarmListFooterAction.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import o.AlarmAddCard

@Composable
internal fun LazyItemScope.AlarmListFooter(
    fragment: StockNotificationSettingFragment
) {
    AlarmAddCard(AlarmListFooterAction(fragment))
}
