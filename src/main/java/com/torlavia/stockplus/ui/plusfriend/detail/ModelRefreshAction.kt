/*
 * Calls unIgnoreCouple for the view model's room and pending couple, returning early when either
 * is null.
 */
package com.torlavia.stockplus.ui.plusfriend.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ModelRefreshAction(private val activity: PlusFriendDetailActivity) : () -> Unit {
    override fun invoke() {
        with(activity.viewModel) {
            val chatRoomId = roomId ?: return
            val coupleId = pendingCoupleId ?: return
            // The pending id is consumed before the request starts
            pendingCoupleId = null
            // Launched in viewModelScope, so the request is cancelled only when the view model is
            // cleared.
            viewModelScope.launch {
                unIgnoreCouple(chatRoomId, coupleId)
            }
        }
    }
}
