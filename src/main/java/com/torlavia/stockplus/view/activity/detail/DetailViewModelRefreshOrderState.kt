/*
 * Sets the order button state from the service info. The button is disabled when BadgeHelper
 * rejects the info, uses Upbit text for a CrixMaster, and otherwise shows the firm's name.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import common.BadgeHelper
import common.ServiceInfo
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun refreshOrderState(seconds: ServiceInfo?, model: DetailViewModel) {
    val enabled = BadgeHelper.isEnabled(seconds)
    if (!enabled) {
        model.orderState.update { state ->
            state.copy(enabled = false)
        }
        return
    }

    // This branch returns before the launched fetch finishes, so orderState changes later, or not
    // at all if no firm is found.
    if (seconds is CrixMaster) {
        model.viewModelScope.launch {
            updateUpbitOrderText(model, enabled)
        }
    } else {
        val orderText = BadgeHelper.nameOf(seconds).orEmpty()
        // A null or empty name picks the generic selected-firm string instead of the order string.
        val orderTextRes = if (orderText.isNotEmpty()) R.string.activity_detail_order else R.string.activity_detail_selected_security_firm
        model.orderState.update { state ->
            state.copy(
                enabled = enabled,
                text = orderText,
                textRes = orderTextRes
            )
        }
    }
}
