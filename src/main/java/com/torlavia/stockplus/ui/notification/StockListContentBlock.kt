/*
 * Wraps a call to the fragment's NotificationSettingList as a composable body, capturing the list
 * state, padding and change flags so the same content can be run again on recomposition.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import o.updateChangedFlags

/**
 * The lowest bit of changed is always set before updateChangedFlags adjusts it for the call.
 */
internal class StockListContentBlock(
    private val fragment: StockNotificationSettingFragment,
    private val state: LazyListState,
    private val paddingValues: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    // Recomposition restarts with the captured flags; the passed-in flags are not used.
    override fun invoke(composer: Composer, flags: Int) = fragment.NotificationSettingList(
        state,
        paddingValues,
        composer,
        updateChangedFlags(changed or 1),
    )
}
