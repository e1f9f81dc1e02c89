/*
 * Fills the order state with the Upbit firm's buttonUrl as text and the Upbit order string; if the
 * fetch returns null, the state stays unchanged.
 */
package com.torlavia.stockplus.view.activity.detail

import com.torlavia.stockplus.R
import kotlinx.coroutines.flow.update

internal suspend fun updateUpbitOrderText(model: DetailViewModel, enabled: Boolean) {
    val securityFirm =
        model.securityFirmRepository.fetchSecurityFirm("upbit") ?: return

    model.orderState.update {  state ->
        state.copy(
            enabled = enabled,
            text = securityFirm.buttonUrl,
            textRes = R.string.activity_detail_order_upbit
        )
    }
}
