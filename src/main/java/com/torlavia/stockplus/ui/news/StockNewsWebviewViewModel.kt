package com.torlavia.stockplus.ui.news

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.event.Event
import common.BookmarkCompositionContext
import o.EventBus2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class StockNewsWebviewViewModel @Inject constructor(
    private val eventBus: EventBus2,
    private val bookmark: BookmarkCompositionContext
) : ViewModel() {
    private val _uiState = MutableStateFlow<UiState>(UiState.Loading)

    /**
     * Collected eagerly, so the value is kept current even with no subscriber; it reads null while
     * the state is Loading.
     */
    val contentState: StateFlow<UiState.Content?> = _uiState
        .map { it as? UiState.Content }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * With no replay and one extra slot, an effect emitted while nobody collects is not kept for a
     * later collector, and emit suspends only when that one slot is full.
     */
    private val _effect = MutableSharedFlow<Effect>(extraBufferCapacity = 1)

    // Removes the bookmark when it is already set, otherwise adds it, and reports the outcome.
    fun toggleBookmark(isBookmarked: Boolean, id: Long) {
        viewModelScope.launch {
            if (isBookmarked) {
                val removed = bookmark.removeBookmarkFlag(id)
                if (removed) {
                    // The bus is told before the local state flips, so listeners see the change
                    // even if the update below throws.
                    eventBus.sendEvent(Event.ChangeScrappedItems.Removed(id))
                    // Replaces the whole state with the current content copy, so this relies on
                    // contentState already holding Content; while the state is still Loading the
                    // !! throws.
                    _uiState.update { contentState.value!!.copy(bookmarked = false) }
                    _effect.emit(Effect.Message(R.string.bookmark_remove))
                    return@launch
                }
                _effect.emit(Effect.Message(R.string.bookmark_unregistering_failed))
                return@launch
            }
            // A null result counts as a failed add: no event is sent and the state stays
            // unchanged.
            val newBookmark = bookmark.fetchBookmark(id)
            if (newBookmark != null) {
                eventBus.sendEvent(Event.ChangeScrappedItems.Added(newBookmark))
                _uiState.update { contentState.value!!.copy(bookmarked = true) }
                _effect.emit(Effect.Message(R.string.bookmark_scrapped))
            } else {
                _effect.emit(Effect.Message(R.string.bookmark_registering_failed))
            }
        }
    }

    sealed interface UiState {
        object Loading : UiState

        data class Content(
            val bookmarked: Boolean
        ) : UiState
    }

    sealed interface Effect {
        class Message(@param:StringRes val stringId: Int) : Effect
    }
}
