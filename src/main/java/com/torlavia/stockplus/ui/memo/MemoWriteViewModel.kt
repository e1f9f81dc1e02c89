package com.torlavia.stockplus.ui.memo

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.Injected as InjectConstructor
import common.MemoDataSource
import common.MemoRepository
import common.RealtimeSession
import common.RealtimeViewModel
import realtime.SingleLiveEvent
import common.StockItem

class MemoWriteViewModel @InjectConstructor constructor(
    private val memoDataSource: MemoDataSource,
    private val memoRepository: MemoRepository,
    savedStateHandle: SavedStateHandle,
    session: RealtimeSession,
) : RealtimeViewModel(session) {

    data class MemoWriteUiState(
        val title: String = "",
        val memoContent: String? = null,
        val draftContent: String? = null,
    ) {
        /** The text the field shows: the passed-in memo when editing, the loaded text when creating. */
        val content: String? get() = draftContent ?: memoContent
    }

    private val _state = MutableStateFlow(MemoWriteUiState())
    val state: StateFlow<MemoWriteUiState> = _state.asStateFlow()
    val message = MutableLiveData<String>()
    val savedEvent = SingleLiveEvent<Unit>()

    /** The state, message and saved event under the names the write screen reads. */
    val uiState: StateFlow<MemoWriteUiState> get() = state
    val toastMessage: MutableLiveData<String> get() = message
    val finishEvent: SingleLiveEvent<Unit> get() = savedEvent
    private val realtime get() = realtimeFlow

    /**
     * Without a mode, the screen acts as create. An unknown mode gets the create title but no
     * content.
     */
    val mode: String = savedStateHandle["mode"] ?: "MODE_CREATE"
    val shortCode: String = savedStateHandle["shortCode"] ?: ""
    private val content: String? = savedStateHandle["content"]
    val key: String? = savedStateHandle["key"]

    var pendingText = ""
    internal var memo: StockItem? = null
    internal var tradePrice: Double? = null

    init {
        viewModelScope.launch {
            realtime.collectLatest {
                // Only RecentStockData updates the price, and collectLatest keeps just the latest
                // tick. Until the first one arrives, tradePrice stays null.
                if (it is RecentStockData) tradePrice = it.tradePrice
            }
        }

        viewModelScope.launch {
            memo = memoDataSource.loadStockItem(shortCode)

            val title = if (mode == "MODE_UPDATE") "종목 노트 편집" else "종목 노트 작성"
            // The loaded text is only offered when creating; updating shows the passed-in content instead
            val memoContent =
                if (mode == "MODE_CREATE") memo?.displayName() else null
            _state.update {
                MemoWriteUiState(
                    title = title,
                    memoContent = memoContent,
                    draftContent = if (mode == "MODE_UPDATE") content else null,
                )
            }

            // Runs after the load, so the subscription uses the loaded item, even when it is null.
            subscribeRealtime(memo)
        }
    }

    fun saveMemo(code: String, text: String) {
        viewModelScope.launch {
            // Sends whatever price was last seen when save is called, which is null if no tick has
            // arrived yet. The event fires only on a non-null result.
            if (memoRepository.saveMemo(code, text, tradePrice) != null) {
                savedEvent.setValue(null)
            }
        }
    }

    fun deleteMemo(code: String, text: String) {
        viewModelScope.launch {
            if (memoRepository.deleteMemo(code, text) != null) {
                // Delete signals the same savedEvent as save, so observers cannot tell which one
                // finished.
                savedEvent.setValue(null)
            }
        }
    }

    /** Writes [content] as a new memo of [shortCode]. */
    fun createMemo(shortCode: String, content: String) = saveMemo(shortCode, content)

    /** Replaces the text of the memo [key]; the saved event fires on success, as for a new memo. */
    fun updateMemo(key: String, content: String) {
        viewModelScope.launch {
            if (memoRepository.updateMemo(key, content) != null) {
                savedEvent.setValue(null)
            }
        }
    }

    /** Quotes of the memo's stock, whose ticks give the price a new memo notes. */
    private fun subscribeRealtime(item: StockItem?) {
        realtimeSubscription.subscribe(listOfNotNull(item?.symbol()?.takeIf { it.isNotEmpty() }))
    }

    /** Follows [owner]'s lifecycle: the quotes stop while the screen is stopped and resume when it starts. */
    fun observeCommonEvents(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) = subscribeRealtime(memo)
            override fun onStop(owner: LifecycleOwner) = realtimeSubscription.unsubscribeAll()
        })
    }
}

/** The stock's name as the memo screen shows it; an empty item has none. */
private fun StockItem.displayName(): String = (this as? StockItem.Stock)?.secondaryName ?: ""
