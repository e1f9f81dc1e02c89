/*
 * Loads the community notification meta once, when the view model is created, and exposes the
 * result as a read-only state flow. The state starts at Initial. It then moves once, either to
 * NoData when fetchMeta returns null or to Data wrapping the returned meta.
 */
package com.torlavia.stockplus.ui.notification.community

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import shared.CommunityNotificationRepository
import common.Injected as Inject

@HiltViewModel
class CommunityNotificationHelpViewModel @Inject constructor(
    private val repository: CommunityNotificationRepository,
) : ViewModel() {

    private val _state = MutableStateFlow<UiState>(UiState.Initial)
    val state = _state.asStateFlow()

    init {
        // The fetch runs in viewModelScope. If the view model is cleared before fetchMeta returns,
        // the fetch is cancelled and the state stays Initial.
        viewModelScope.launch {
            val meta = repository.fetchMeta()

            if (meta == null) {
                _state.update { UiState.NoData }
            } else {
                _state.update { UiState.Data(meta) }
            }
        }
    }

    sealed interface UiState {

        data object Initial : UiState
        data object NoData : UiState

        data class Data(
            val meta: CommunityNotificationRepository.Meta,
        ) : UiState
    }
}
