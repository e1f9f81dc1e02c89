/*
 * Loads the next page of a league into the view model's UI state, with isNextLoading set while the
 * request runs. When the response has a users list, everything from the first Loading placeholder
 * onward is replaced by a league head and user rows, and the last user id is stored for the next
 * page. A null response or null users list marks the end as reached.
 */
package com.torlavia.stockplus.ui.community.league

import com.torlavia.stockplus.core.model.league.League
import com.torlavia.stockplus.core.model.league.LeagueTypeResponse
import common.LeagueState
import kotlinx.coroutines.flow.update

suspend fun LeagueViewModel.loadNextLeaguePage(league: League) {
    _uiState.update { it.copy(isNextLoading = true) }
    val typeResponse = loadLeagueTypeResponse(league) as LeagueTypeResponse?
    when {
        typeResponse?.users != null -> {
            val pagingState = _uiState.value.items.toMutableList()
            // Everything from the loading placeholder onwards is replaced by the fetched page
            val loadingIndex = pagingState.indexOfFirst { it is LeagueState.Loading }
            if (loadingIndex == -1) return
            pagingState.subList(loadingIndex, pagingState.size).clear()
            pagingState.add(createLeagueHead(league.leagueType, typeResponse))
            // An empty users list becomes a single empty-user row, so the head is never followed
            // by nothing.
            val leagueUsers = typeResponse.users?.takeIf {
                it.isNotEmpty()
            }?.map { user ->
                createLeagueUser(user)
            } ?: listOf(
                createEmptyLeagueUser()
            )
            pagingState.addAll(leagueUsers)
            // Passes null when the page came back with no users.
            setNextLastId(typeResponse.users?.lastOrNull()?.id)
            _uiState.update { it.copy(items = pagingState, isNextLoading = false, isEndReached = false) }
        }

        else -> {
            _uiState.update { it.copy(isNextLoading = false, isEndReached = true) }
        }
    }
}
