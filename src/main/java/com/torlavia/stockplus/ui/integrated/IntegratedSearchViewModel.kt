package com.torlavia.stockplus.ui.integrated

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.network.entities.search.ActionLogRequest
import com.torlavia.stockplus.network.entities.search.ActionLogType
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.AppLog
import javax.inject.Inject
import o.ReadRecorder
import o.ResultHolder
import o.SearchApi
import o.SearchKeyword
import shared.SearchRepository

class IntegratedSearchViewModel @Inject constructor(
    private val searchRepository: SearchRepository,
    private val searchApi: SearchApi,
    private val readRecorder: ReadRecorder,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {
    var pendingKeyword: String? = null

    /**
     * UI 에서 사용되는 property(e.g. error) 를 관리 한다.
     */
    data class UiState(
        val placeHolder: String = "",
        val isError: Boolean = false
    )

    private val _keyword = MutableLiveData<String>()
    val keyword: LiveData<String> = _keyword

    private val _searchInput = MutableLiveData<String>()
    val searchInput: LiveData<String> = _searchInput

    val flag = MutableLiveData<Boolean>()
    internal val flagLive: LiveData<Boolean> = flag

    private val _tabChanged = MutableSharedFlow<Boolean>()
    val tabChanged = _tabChanged.asSharedFlow()

    /**
     * 결과 화면의 로딩 상태
     */
    private val _loading = MutableLiveData<Boolean>()
    internal val loading: LiveData<Boolean> = _loading

    private val _uiState = MutableStateFlow(UiState())
    internal val uiState = _uiState.asStateFlow()

    private val _events = MutableSharedFlow<SearchEvent>()
    val events = _events.asSharedFlow()

    val selectedTab = MutableLiveData<IntegratedSearchResultFragment.Tabs?>(null)
    val resultItems = ResultHolder<SearchResultItem>()
    val tabsHolder = ResultHolder<IntegratedSearchResultFragment.Tabs>()

    @JvmField
    var screenName: SearchScreenName = SearchScreenName.RECENT_POPULAR

    /** The search screen the user is on; the screen's events name it as their path. */
    val entryScreen: SearchScreenName
        get() = screenName

    private val _showSuggestions = MutableLiveData<Boolean>()
    /** Whether the keyword suggestions are open: they open while the field holds text. */
    val showSuggestions: LiveData<Boolean> = _showSuggestions

    /** The text in the search field as it is typed; setting it opens or closes the suggestions. */
    val searchKeyword: MutableLiveData<String> = object : MutableLiveData<String>() {
        override fun setValue(value: String?) {
            super.setValue(value)
            _showSuggestions.value = !value.isNullOrBlank()
        }
    }

    private val _selectedKeyword = MutableLiveData<String>()
    /** The keyword a search ran for, to be shown in the search field. */
    val selectedKeyword: LiveData<String> = _selectedKeyword

    private val _hideKeyboardEvent = MutableLiveData<Boolean>()
    val hideKeyboardEvent: LiveData<Boolean> = _hideKeyboardEvent

    private val _searchEvent = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    /** Tells the screen to show the results once a search has started. */
    val searchEvent = _searchEvent.asSharedFlow()

    /** The last search, run again by [refresh]. */
    private var lastSearch: Pair<String, ActionLogType>? = null

    init {
        savedStateHandle.get<String>("placeholder")?.let { placeholder ->
            _uiState.update { it.copy(placeHolder = placeholder) }
        } ?: kotlin.run {
            // Runs only when the saved state has no "placeholder"; a failed fetch is swallowed and
            // the placeholder stays the default empty string.
            viewModelScope.launch {
                runCatching {
                    searchApi.fetchPlaceholder()
                }.getOrNull()?.let {
                    // Builds a fresh UiState, so this also resets isError to false rather than
                    // keeping the current value.
                    _uiState.update { _ ->
                        UiState(
                            placeHolder = it.content,
                            isError = false
                        )
                    }
                    return@launch
                }
            }
        }
    }

    // ───── Members the search fragments use ─────

    /** The typed search text, which the autocomplete list follows. */
    val searchQuery: LiveData<String>
        get() = searchKeyword

    /** Whether the autocomplete list shows any suggestion (set by the autocomplete fragment). */
    val isAutoCompleteVisible = MutableLiveData(false)

    /** The screen searches start from, named in the click logs. */
    val searchEntry: SearchScreenName
        get() = screenName

    /** Logs a search action for [keyword] (the autocomplete's opened stock). */
    fun saveActionLog(keyword: String, actionLogType: ActionLogType, indexSearchLong: String?) =
        logAction(keyword, actionLogType, indexSearchLong)

    /** Records which search screen is showing. */
    fun updateScreenName(screenName: SearchScreenName) = setScreenName(screenName)


    private val _sessionDataEvent = MutableSharedFlow<SessionDataEvent>(extraBufferCapacity = 1)
    /** Session requests to the search screens (e.g. open the customizing screen). */
    val sessionDataEvent = _sessionDataEvent.asSharedFlow()

    /** Asks the start screen to open the customizing screen. */
    fun requestCustomize() {
        _sessionDataEvent.tryEmit(SessionDataEvent.Customize)
    }

    /** A session request to the search screens. */
    sealed interface SessionDataEvent {
        /** Open the customizing screen. */
        data object Customize : SessionDataEvent
    }

    private val _startScreenEvent = MutableSharedFlow<com.torlavia.stockplus.ui.integrated.start.StartSearchScreen>(extraBufferCapacity = 1)
    /** The screens the start screen asks to open. */
    val startScreenEvent = _startScreenEvent.asSharedFlow()

    private val _startUiEvent = MutableSharedFlow<com.torlavia.stockplus.ui.integrated.start.StartUiEvent>(extraBufferCapacity = 1)
    /** The start screen's taps the activity answers (exchange info, asset detail). */
    val startUiEvent = _startUiEvent.asSharedFlow()

    /** Opens [screen] from the start screen; a keyword screen runs the search for it. */
    fun navigateTo(screen: com.torlavia.stockplus.ui.integrated.start.StartSearchScreen) {
        if (screen is com.torlavia.stockplus.ui.integrated.start.StartSearchScreen.Keyword) {
            searchKeyword.value = screen.keyword
        }
        _startScreenEvent.tryEmit(screen)
    }

    /** Passes a tap of the start screen on to the activity. */
    fun setUiEvent(event: com.torlavia.stockplus.ui.integrated.start.StartUiEvent) {
        _startUiEvent.tryEmit(event)
    }

    fun setError(isError: Boolean) {
        _uiState.update { it.copy(isError = isError) }
    }

    /**
     * 입력 된 키워드에 대한 로깅 데이터 생성
     */
    fun logAction(keyword: String, actionLogType: ActionLogType, indexSearchLong: String?) {
        viewModelScope.launch {
            // Failures of the log call are dropped so logging can never surface an error to the
            // search flow.
            runCatching {
                val request = ActionLogRequest(actionLogType, keyword, indexSearchLong)
                searchApi.logAction(request)
            }
        }
    }

    /** The search field's submitted text: a unified search for it. */
    fun submitSearchText(text: String) = search(text, ActionLogType.UNIFIED_SEARCH)

    fun search(keyword: String, actionLogType: ActionLogType, indexSearchLong: String? = null) {
        AppLog.d("doSearch keyword ==> $keyword")
        lastSearch = keyword to actionLogType
        _selectedKeyword.value = keyword
        _hideKeyboardEvent.value = true
        _searchEvent.tryEmit(Event.ShowResult)
        // Loading is set before any coroutine work, so observers see it immediately; it is
        // cleared once the Refresh event below has been emitted.
        _loading.value = true
        pendingKeyword = null
        // Keyword save, history update and the Refresh event run in this order inside one
        // coroutine, so Refresh is emitted only after the history write.
        viewModelScope.launch {
            // 로그 데이터 push
            logAction(keyword, actionLogType, indexSearchLong)

            // 검색 기록 저장
            searchRepository.saveKeyword(
                SearchKeyword(
                    keyword = keyword.trim(),
                    searchedAt = System.currentTimeMillis()
                )
            )
            // An empty history skips updateHistory entirely.
            searchRepository.loadHistory().let {
                if (it.isNotEmpty()) {
                    searchRepository.updateHistory(it)
                }
            }

            _events.emit(SearchEvent.Refresh)
            _loading.value = false
        }
        // Set synchronously, so keyword changes before the coroutine above has saved anything.
        _keyword.value = keyword // keyword object 갱신

        // Clears the input field after every search, including blank keywords.
        _searchInput.value = ""
    }

    /** Retries after a network error: the last search again, if there was one. */
    fun refresh() {
        setError(false)
        lastSearch?.let { (keyword, actionLogType) -> search(keyword, actionLogType) }
    }

    fun onTabSelected(tab: IntegratedSearchResultFragment.Tabs) {
        selectedTab.value = tab
        viewModelScope.launch {
            // MutableSharedFlow with no replay and no buffer suspends emit until collectors take
            // it; with no collector the event is lost.
            _tabChanged.emit(true)
        }
    }

    /** A tab's "more" link opens that tab: the result pager follows the selected tab. */
    fun selectTab(tab: IntegratedSearchResultFragment.Tabs) = onTabSelected(tab)

    /** A category chip of the total tab's stock rows (a market): the stock tab lists them. */
    fun selectCategory(category: SearchResultItem.ItemList.Item) =
        onTabSelected(IntegratedSearchResultFragment.Tabs.STOCKS)

    /** Shows the result screen's app bar again, as a tab change does. */
    fun expandHeader() {
        viewModelScope.launch { _tabChanged.emit(true) }
    }

    /** An opened disclosure is recorded as read with its title, and the tabs showing it are told. */
    fun onDisclosureClicked(id: Long, title: String): Job = viewModelScope.launch {
        readRecorder.recordRead(id, 2, title, "")
        readRecorder.markRead(id, 2)
        _events.emit(SearchEvent.ReadDisclosure(id))
    }

    /** An opened news item is recorded as read with its title, and the tabs showing it are told. */
    fun addRecentNews(newsId: Long, readType: Int, title: String): Job = viewModelScope.launch {
        readRecorder.recordRead(newsId, readType, title, "")
        readRecorder.markRead(newsId, readType)
        _events.emit(SearchEvent.ReadNews(newsId))
    }

    /** A news card tapped on the total tab: recorded as read, as the news tab does. */
    fun onNewsClick(news: SearchResultItem.NewsItem): Job =
        addRecentNews(news.news.id, news.news.type, news.news.title)

    fun setScreenName(screenName: SearchScreenName) {
        this.screenName = screenName
        AppLog.d("IntegratedSearch current screen name ==> %s", screenName.screenName)
    }

    sealed interface Event {
        object ShowResult : Event
    }

    sealed interface SearchEvent {
        object Refresh : SearchEvent

        object ClearResults : SearchEvent

        data class ReadNews(val id: Long) : SearchEvent
        data class ReadDisclosure(val id: Long) : SearchEvent
    }

    /**
     * The returned Job lets callers wait for the read to be recorded and marked before continuing.
     */
    fun readNews(newsId: Long, readType: Int, searchId: String): Job {
        return viewModelScope.launch {
            // 읽음 처리
            readRecorder.recordRead(newsId, readType, "", searchId)
            readRecorder.markRead(newsId, readType)

            _events.emit(SearchEvent.ReadNews(newsId))
        }
    }

    fun readDisclosure(disclosureId: Long, searchId: String): Job {
        return viewModelScope.launch {
            // 읽음 처리
            readRecorder.recordRead(disclosureId, 2, "", searchId)
            readRecorder.markRead(disclosureId, 2)

            _events.emit(SearchEvent.ReadDisclosure(disclosureId))
        }
    }

    fun clearResults() {
        viewModelScope.launch {
            _events.emit(SearchEvent.ClearResults)
        }
    }
}
