/*
 * Loads a board's asset components from the repository and exposes them as a single-choice list
 * through `state`, led by a "no selection" entry. The board id and the currently selected code
 * come from the saved state when the view model is built. Nothing loads until `loadItems` is
 * called. Each call launches a coroutine that sets loading, then replaces the list on success or
 * flags an error on a null result.
 */
package com.torlavia.stockplus.feature.web.filter

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.social.AssetComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.PostRepository as BoardRepository

class BoardFilterViewModel @Inject constructor(
    private val repository: BoardRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    data class BoardItem(val asset: AssetComponent?, val isSelected: Boolean)
    data class UiState(
        val list: List<BoardItem> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false
    ) {
        companion object {
            fun create(
                list: List<BoardItem>,
                isLoading: Boolean,
                isError: Boolean
            ): UiState {
                return UiState(
                    list = list,
                    isLoading = isLoading,
                    isError = isError
                )
            }
        }
    }

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    private val boardId = savedStateHandle.get<String>("id") ?: ""
    /**
     * When null, only the leading "no selection" entry is marked selected.
     */
    private val selectedCode = savedStateHandle.get<String>("selected_code")

    fun loadItems() {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val list = repository.fetchAssets(boardId) ?: run {
                // The previous list is kept, so earlier items stay visible alongside the error.
                _state.update { it.copy(isLoading = false, isError = true) }
                return@launch
            }
            // The first entry stands for "no selection"
            val items = mutableListOf<BoardItem>()
            items.add(BoardItem(null, selectedCode == null))
            // With `selectedCode` "A" and assets [A, B], this yields [none(false), A(true),
            // B(false)].
            items.addAll(list.map { BoardItem(it, it.assetKey == selectedCode) })
            _state.update { UiState.create(items, isLoading = false, isError = false) }
        }
    }
}

/** The board's asset choices: the asset components the social service lists for the board's code. */
private suspend fun BoardRepository.fetchAssets(boardId: String): List<AssetComponent>? = getAssetComponents(boardId)
