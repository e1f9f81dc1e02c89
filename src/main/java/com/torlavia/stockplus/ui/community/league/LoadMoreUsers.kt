/*
 * Appends the next page of league users after lastUserId to the state, and records that page's
 * last user id as the cursor for the next request.
 */
package com.torlavia.stockplus.ui.community.league

import com.torlavia.stockplus.core.model.league.League
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun LeagueViewModel.loadMoreUsers(
    league: League,
    lastUserId: Long
) {
    val response = fetchLeagueResponse(league.leagueType, selectedFilterType, lastUserId)
    if (response == null || response.users == null) {
        // When the fetch gives nothing, the cursor stays at lastUserId, so the same page can be
        // requested again.
        setLastUserId(lastUserId)
        return
    }

    val users = response.users
    val apiLastUserId = users.lastOrNull()?.id
    setLastUserId(apiLastUserId)

    val newleagues = withContext(context) {
        users.map { it.toLeagueUser() }
    }
    _state.update { currentState ->
        currentState.copy(
            users = currentState.users + newleagues
        )
    }


}
