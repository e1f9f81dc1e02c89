/*
 * Switches the league screen to the league at index. It waits for the league job, resets the
 * paging cursor, fetches the first page, and replaces everything from the tabs item onward with
 * the updated tabs, header, footer and users. Items before the tabs item are kept.
 */
package com.torlavia.stockplus.ui.community.league

import common.LeagueItem
import kotlinx.coroutines.flow.update

internal suspend fun LeagueViewModel.selectLeague(
    index: Int
) {
    jobLoadLeague?.join()
    updateSelectedIndex(index)
    setLastUserId(null)

    val league = leagues?.getOrNull(selectedIndex) ?: return
    _state.update { it.copy(isLoading = true) }

    val resp = fetchLeagueResponse(league.leagueType, selectedFilterType)
    if (resp == null || resp.users == null) {
        _state.update {
                    it.copy(
                        isLoading = false,
                        isCompleted = true
                    )
                }
        return
    }

    val items = _state.value.users.toMutableList()
    val meIndex = items
        .indexOfFirst { it is LeagueItem.LeagueTabs }
    // Returns without rebuilding when the list holds no tabs item.
    val me = items.getOrNull(meIndex) as? LeagueItem.LeagueTabs ?: return

    items.apply {
        // Rebuild everything from the tabs item onward for the newly selected league
        subList(meIndex, size).clear()
        add(me.copy(type = index))
        add(resp.toHeaderItem())
        val footer = toFooterItem(league.leagueType, resp)
        add(footer)
        // An empty page shows only currentLeagueUser in place of the user list.
        addAll(
            if (resp.users.isNullOrEmpty()) listOf(currentLeagueUser)
            else resp.users.map { it.toLeagueUser() }
        )

        setLastUserId(resp.users?.lastOrNull()?.id)

        _state.update {
            it.copy(
                users = this,
                isLoading = false
            )
        }
    }
}
