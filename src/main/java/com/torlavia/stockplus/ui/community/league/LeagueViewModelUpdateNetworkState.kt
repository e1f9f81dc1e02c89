/*
 * Applies a follow toggle for one league to the leaderboard list in the view model's state. It
 * copies the current items and finds the first League entry with the given id. That entry is
 * dropped (following filter, deselected), left alone (following filter, selected) or has its
 * isFollowing flag set, and the new list is published once.
 */
package com.torlavia.stockplus.ui.community.league

import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.ui.community.league.type.FilterType
import common.LeagueItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// 내 네트워크 상태 변경
internal fun LeagueViewModel.updateNetworkState(leagueId: Long, isSelect: Boolean) {
    viewModelScope.launch {
        val value = stateFlow.value
        // Mutable copy, so the edits below stay off the list held by the current state until
        // update publishes it.
        val items = value.items.toMutableList()
        items.forEachIndexed { index, leaderboardItem ->
            // 해당 리그 아이템
            if (leaderboardItem is LeagueItem.League && leaderboardItem.leagueId == leagueId) {
                when (filterType) {
                    FilterType.FOLLOWING -> {
                        // 선택 해제된 상태면 해당 아이템 제거
                        if (isSelect.not()) {
                            items.removeAt(index)
                            // 남은 리그 아이템이 없으면 Empty 아이템 표시
                            if (items.none { it is LeagueItem.League }) {
                                items.add(defaultItem)
                            }
                        } else {
                            // 이미 반영되어 있으면 리턴해준다.
                            return@launch
                        }
                    }

                    else -> items[index] = leaderboardItem.copy(
                        isFollowing = isSelect
                    )
                }
                stateFlow.update { it.copy(items = items) }
                // Only the first matching league is handled; if none matches, the state is never
                // updated.
                return@launch
            }
        }
    }
}
