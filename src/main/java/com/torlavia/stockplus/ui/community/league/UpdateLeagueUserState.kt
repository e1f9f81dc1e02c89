/*
 * Handles a league status-change event by fetching the user, storing it as the logged-in league
 * user, then copying the event's isActive onto a chat message item; nothing changes if no user is
 * returned.
 */
package com.torlavia.stockplus.ui.community.league

import com.torlavia.stockplus.core.model.user.GetUserResponse
import com.torlavia.stockplus.event.Event
import common.LeagueState
import kotlinx.coroutines.flow.update

suspend fun LeagueViewModel.updateLeagueUserState(event: Event.League.StatusChanged) {
    val youleagueUser = (fetchUser() as GetUserResponse?) ?: return
    setLoginLeagueUserState(youleagueUser)
    val pagingState = _uiState.value.items.toMutableList()
    pagingState.forEachIndexed { i, v ->
        if (v is LeagueState.ChatMessage) {
            pagingState[i] = v.copy(isActive = event.isActive)
            _uiState.update { it.copy(items = pagingState) }
            // Only the first chat message is updated; any later ones keep their previous state.
            return
        }
    }
}
