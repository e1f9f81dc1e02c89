/*
 * Backs a dialog where the user picks community push alarm modes for one target user. The initial
 * flags come from the saved state handle. For rankers, init then loads the ranking position into
 * the state. reportPushSettings sends a chosen state to the repository and reacts to its result.
 * Every change goes through _uiState, which the UI observes as uiState.
 */
package com.torlavia.stockplus.ui.alarm.community

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.AlarmSettingsRepository
import o.ErrorMessages
import javax.inject.Inject
import realtime.ResourceProvider

class CommunityUserAlarmModeSelectDialogViewModel @Inject constructor(
    private val repository: AlarmSettingsRepository,
    private val resourceProvider: ResourceProvider,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    data class UiState(
        val isLoading: Boolean = false,
        val isError: Boolean = false,
        val isRanker: Boolean = false,
        val isRankingPushEnabled: Boolean = false,
        val isPostPushEnabled: Boolean = false,
        val rank: Int = 0,
        val total: Int = 0
    )

    /**
     * A missing argument falls back to an empty string, which is still sent as the target of each
     * update.
     */
    private val spUid = (savedStateHandle.get<String>("sp_uid") ?: "")

    private val _uiState = MutableStateFlow(
        UiState(
            isRanker = (savedStateHandle.get<Boolean?>("is_ranker")) ?: false,
            isRankingPushEnabled = savedStateHandle.get<Boolean>("is_ranking_push_enable") ?: false,
            isPostPushEnabled = savedStateHandle.get<Boolean>("is_post_push_enable") ?: false
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Non-rankers skip the load, so rank and total stay 0.
            if (!_uiState.value.isRanker) return@launch
            val info = repository.loadRanking()
            // A null result clears isLoading and marks the state as an error.
            if (info == null) {
                _uiState.update { it.copy(isLoading = false, isError = true) }
            } else {
                // Only rank and total change here; the other fields keep their values.
                _uiState.update { it.copy(rank = info.rank, total = info.total) }
            }
        }
    }

    fun reportPushSettings(state: UiState) {
        viewModelScope.launch {
            val res = repository.updatePushSettings(
                targetSpUid = spUid,
                isRankingPushEnable = if (state.isRanker) state.isRankingPushEnabled else null,
                isPostPushEnable = state.isPostPushEnabled
            )
            when (res) {
                is AlarmSettingsRepository.UpdateResult.Error -> {
                    // An Error result shows a message and leaves the state unchanged.
                    ErrorMessages.show(resourceProvider, res)
                }

                is AlarmSettingsRepository.UpdateResult.Failure -> {
                    // A Failure replaces the whole state with defaults plus isError, which drops
                    // the loaded rank, total and flags.
                    _uiState.value = UiState(isError = true)
                }

                else -> Unit
            }
        }
    }
}
