/*
 * Holds a user's profit badges as a state flow for the screen. The loading flag starts set only
 * when the viewed user, read from saved state, is the signed-in user. loadBadges fetches badges,
 * drops those with no key type, converts them and publishes them while clearing the flag.
 */
package com.torlavia.stockplus.ui.user.badge

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.membership.badge.ProfitKingKeyType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.LastSeenStore
import app.InvestmentLevelRepository as ProfitBadgeRepository
import o.UserProfitBadge
import common.UserSession

@HiltViewModel
class UserBadgeViewModel @Inject constructor(
    private val userSession: UserSession,
    private val profitBadgeRepository: ProfitBadgeRepository,
    private val lastSeenStore: LastSeenStore,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    data class UiState(
        val isLoading: Boolean = false,
        val badges: List<UserProfitBadge> = emptyList(),
    )

    init {
        _state.update {
            it.copy(isLoading = isCurrentUser())
        }
    }

    fun loadBadges(userId: String) = viewModelScope.launch {
        val badges = profitBadgeRepository.getProfitBadges(userId).filter {
            it.profitKingKey != ProfitKingKeyType.NONE
        }.map {
            // A badge counts as acquired when it is unlocked. It is flagged as changed only on the
            // user's own profile, when its count is positive and its update time is after the
            // last-seen time stored under its key.
            UserProfitBadge(
                profitKingKeyType = it.profitKingKey,
                isAcquired = it.lock.not(),
                hasChanged = (isCurrentUser() && it.count > 0 && lastSeenStore.getLastSeen(it.profitKingKey.key) < it.updatedAt),
                count = it.count,
                updatedAt = it.updatedAt,
            )
        }

        _state.update {
            it.copy(badges = badges, isLoading = false)
        }
    }

    fun isCurrentUser(): Boolean {
        // The elvis binds tighter than the equality, so a missing "sp_uid" is replaced before the
        // comparison runs.
        return userSession.getUserId() == savedStateHandle.get<String>("sp_uid") ?: ""
    }
}
