/*
 * Holds the market trend screen's UI state: the selected tab, reselected tab and scroll position
 * as LiveData, a StateFlow with the ChatGPT floating panel content, and SharedFlows for one-off
 * animation and page events. loadChatGpt asks the use case for the MARKET_TRENDS state, copies it
 * into the UI state and may then emit an animation event. emitSlideAnimation only emits an event.
 * Both run their work in viewModelScope.
 */
package com.torlavia.stockplus.ui.markettrend

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.domain.usecase.GetChatGptState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.TrendRepository

class MarketTrendViewModel @Inject constructor(
    private val getChatGptState: GetChatGptState,
    val repository: TrendRepository
) : ViewModel() {


    val selectedTab = MutableLiveData(0)

    /**
     * Read-only view of the same object as selectedTab, so writes to selectedTab reach its
     * observers.
     */
    val selectedTabData: LiveData<Int> = selectedTab

    /** The index of a tab tapped again while already selected; pages observe it to scroll up. */
    val reselectedTab = MutableLiveData<Int>()

    val scrollPosition = MutableLiveData(0)

    val scrollPositionData: LiveData<Int> = scrollPosition

    private val _state = MutableStateFlow(ChatGptUiState())
    val state: StateFlow<ChatGptUiState> = _state.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<Event>()
    val events: SharedFlow<Event> = _events.asSharedFlow()

    /** Page indexes for the host pager to move to. */
    private val _pageEvent = MutableSharedFlow<Int>()
    val pageEvent: SharedFlow<Int> = _pageEvent.asSharedFlow()

    var pendingIndex = -1


    fun loadChatGpt() {
        viewModelScope.launch {
            // A null result ends the coroutine, so the state and events stay unchanged.
            val newState = getChatGptState.execute(
                GetChatGptState.ScreenGpt.MARKET_TRENDS,
            ) ?: return@launch

            _state.update { state ->
                state.copy(
                    content = ChatGptUiState.ChatGptContent(
                        newState.text,
                        newState.isTextShow,
                        newState.isShow,
                        newState.getUrlWithReferer(),
                        newState.screenServiceName
                    )
                )
            }

            // The animation event is sent only after the content is set, and it carries the same
            // text.
            if (newState.needAnimation) {
                _events.emit(Event.StartGptFloatingAnimation(newState.text))
            }
        }
    }

    /**
     * The emit runs inside launch, so callers need no coroutine of their own.
     */
    fun emitSlideAnimation(isDown: Boolean) {
        viewModelScope.launch {
            _events.emit(Event.FloatingSlideUpAndDownAnimation(isDown))
        }
    }

    sealed interface Event {
        data class StartGptFloatingAnimation(val text: String): Event
        data class FloatingSlideUpAndDownAnimation(val isDown: Boolean): Event
    }

    data class ChatGptUiState(
        val content: ChatGptContent? = null
    ) {
        data class ChatGptContent(
            val text: String,
            val textShow: Boolean,
            val show: Boolean,
            val url: String,
            val screenServiceName: String
        )
    }
}
