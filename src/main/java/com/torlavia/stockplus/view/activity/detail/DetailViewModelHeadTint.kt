/*
 * Recomputes the head state's tint flag from the service info and keeps the other head fields
 * unchanged.
 */
package com.torlavia.stockplus.view.activity.detail

import common.ServiceInfo
import kotlinx.coroutines.flow.update

internal fun updateHeadTint(model: DetailViewModel, seconds: ServiceInfo) {
    model.headState.update { state ->
        state.copy(
            tintEnabled = DetailViewModel.isTintEnabled(seconds)
        )
    }
}
