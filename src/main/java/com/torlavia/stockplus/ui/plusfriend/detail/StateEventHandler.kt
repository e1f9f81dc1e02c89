/*
 * Shows a toast for ToastMessage events; every other view event is ignored.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import kotlinx.coroutines.flow.FlowCollector

import common.ToastUtil as MessageDisplay

object StateEventHandler : FlowCollector<PlusFriendDetailViewModel.ViewEvent> {
    override suspend fun emit(value: PlusFriendDetailViewModel.ViewEvent) {
        // Toasts are shown via ToastUtil, imported here as MessageDisplay.
        when (value) {
            is PlusFriendDetailViewModel.ViewEvent.ToastMessage ->
                MessageDisplay.show(value.message)
            else -> Unit
        }
    }
}
