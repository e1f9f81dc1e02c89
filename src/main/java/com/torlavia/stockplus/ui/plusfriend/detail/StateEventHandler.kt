package com.torlavia.stockplus.ui.plusfriend.detail

import kotlinx.coroutines.flow.FlowCollector

import common.ToastUtil as MessageDisplay

object StateEventHandler : FlowCollector<PlusFriendDetailViewModel.Event> {
    override suspend fun emit(value: PlusFriendDetailViewModel.Event) {
        // Only ShowMessage events are handled; every other event is dropped.
        when (value) {
            is PlusFriendDetailViewModel.Event.ShowMessage ->
                MessageDisplay.show(value.message)
            else -> Unit
        }
    }
}
