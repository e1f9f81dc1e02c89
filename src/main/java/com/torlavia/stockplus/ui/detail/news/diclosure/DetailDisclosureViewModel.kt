package com.torlavia.stockplus.ui.detail.news.diclosure

import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.news.DisclosureDetailResponse
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.model.data.SharingContentFactory
import com.torlavia.stockplus.model.data.news.bookmark.Bookmark
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.Flow
import com.torlavia.stockplus.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.RecentStockViewModel as BaseViewModel
import common.BookmarkRepository
import o.DisclosureRepository
import o.DisclosureStrings
import o.EventBus2 as EventBus
import o.LinkResult
import common.QuotationRepository
import o.RecentStockRepository
import o.ShortCodeLink
import shared.ShortCodeRepository
import o.formatChangePrice
import o.formatPrice
import o.formatRate
import com.torlavia.stockplus.ui.detail.news.diclosure.shareDisclosure as shareDisclosureLink

@HiltViewModel
class DetailDisclosureViewModel @Inject constructor(
    internal val bookmarkRepository: BookmarkRepository,
    private val disclosureRepository: DisclosureRepository,
    private val quotationRepository: QuotationRepository,
    private val shortCodeRepository: ShortCodeRepository,
    private val sharingContentFactory: SharingContentFactory,
    private val ioDispatcher: CoroutineDispatcher,
    internal val eventBus: EventBus,
    savedStateHandle: SavedStateHandle,
    recentStockRepository: RecentStockRepository,
    internal val shortLinkRepository: common.ShortLinkRepository,
) : BaseViewModel(recentStockRepository) {

    /** The share contents, the disclosure's id and the screen's one-off events, for the short-link share. */
    internal val shareDataProvider: SharingContentFactory get() = sharingContentFactory
    internal val disclosure: Long get() = disclosureId ?: _state.value.disclosureId
    internal val shareEvents: MutableSharedFlow<UiEvent> get() = _events

    /** The disclosure's source and its id, for the content loader of this screen. */
    internal val dataSource: DisclosureRepository get() = disclosureRepository
    internal val itemId: Long get() = disclosureId

    /**
     * Without the argument the id falls back to -1, and the load below is still attempted with
     * that id.
     */
    internal val disclosureId = savedStateHandle.get<Long>("disclosure_detail_id")
        ?: -1L

    data class UiState(
        val isLoading: Boolean = false,
        val shortCode: String = "",
        val isBookmarked: Boolean = false,
        val newsUrl: String = "",
        val tradePrice: String = "",
        val changeRate: String = "",
        val changePrice: String = "",
        val disclosureId: Long = -1L,
        val title: String = "",
        val change: Change = Change.UNKNOWN,
        val message: String = "",
        val hasError: Boolean = false,
        /** The disclosure's date as shown under its title. */
        val dateText: String = "",
        /** The disclosure's stock name. */
        val instName: String = "",
    ) {
        /** The screen's names: scrapped is bookmarked, the stock's code, the rate text. */
        val isScrapped: Boolean get() = isBookmarked
        val instCode: String get() = shortCode
        val changeRateText: String get() = changeRate
    }

    private var linkResult: LinkResult? = null

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()


    sealed interface UiEvent {
        data class Share(val url: String) : UiEvent
        data class MoveStockDetail(val shortCode: String) : UiEvent
        data class Toast(@StringRes val message: Int) : UiEvent
        object Close : UiEvent
    }

    /**
     * With no replay or buffer, emit suspends until a collector receives the event, so Close is
     * not lost while the UI is not collecting.
     */
    private val _events = MutableSharedFlow<DetailDisclosureViewModel.UiEvent>()
    val events: SharedFlow<DetailDisclosureViewModel.UiEvent> = _events.asSharedFlow()


    /** The state as the screen renders it. */
    val uiState: StateFlow<UiState> get() = state

    /** What the screen does once: a message, a share sheet, the stock's detail, or closing. */
    sealed interface Effect {
        data class ShowMessage(@StringRes val messageResId: Int) : Effect
        data class Share(val text: String) : Effect
        object OpenStockDetail : Effect
        object Finish : Effect
    }

    /** The view model's events in the screen's terms. */
    val effect: Flow<Effect> = events.map { event ->
        when (event) {
            is UiEvent.Share -> Effect.Share(event.url)
            is UiEvent.MoveStockDetail -> Effect.OpenStockDetail
            is UiEvent.Toast -> Effect.ShowMessage(event.message)
            UiEvent.Close -> Effect.Finish
        }
    }

    /**
     * Shares the disclosure through its short link (the extension of the same name, which this
     * member shadows, so it is called by its imported alias); its page address when no short link
     * can be made.
     */
    fun shareDisclosure() = shareDisclosureLink()

    /** Shares the disclosure's link (its page address). */
    internal fun shareDisclosurePage() {
        val url = _state.value.newsUrl
        if (url.isEmpty()) return
        viewModelScope.launch { _events.emit(UiEvent.Share(url)) }
    }

    /** Scraps the disclosure, or removes its scrap, and says which happened. */
    fun scrapDisclosure() {
        viewModelScope.launch {
            val scrapped = _state.value.isBookmarked
            val ok = runCatching {
                if (scrapped) bookmarkRepository.deleteBookmark(disclosureId)
                else bookmarkRepository.addBookmark(disclosureId)
            }.isSuccess
            if (ok) {
                _state.update { it.copy(isBookmarked = !scrapped) }
                _events.emit(UiEvent.Toast(if (scrapped) R.string.bookmark_remove else R.string.bookmark_scrapped))
            } else {
                _events.emit(
                    UiEvent.Toast(if (scrapped) R.string.bookmark_unregistering_failed else R.string.bookmark_registering_failed)
                )
            }
        }
    }

    /** A scrap deleted elsewhere (the scrap list): when it is this disclosure's, its mark goes off here too. */
    internal fun handleNewsScrapEvent(event: com.torlavia.stockplus.event.Event.NewsScrapEvent) {
        if (event is com.torlavia.stockplus.event.Event.NewsScrapEvent.Delete && event.bookmark.bookmarkableId == disclosureId) {
            _state.update { it.copy(isBookmarked = false) }
        }
    }

    /** The realtime subscription of the disclosure's stock, which the screen turns off in the background. */
    val subscriptionManager get() = recentStockManager

    /** Subscribes the disclosure's stock's quotes again (the screen is in the foreground). */
    fun subscribe() {
        recentStockManager.setEnabled(true)
        val shortCode = _state.value.shortCode
        if (shortCode.isNotEmpty()) recentStockManager.subscribe(listOf(shortCode))
    }

    /** Opens the detail of the disclosure's stock, once it is known. */
    fun openStockDetail() {
        val shortCode = _state.value.shortCode
        if (shortCode.isEmpty()) return
        viewModelScope.launch { _events.emit(UiEvent.MoveStockDetail(shortCode)) }
    }

    init {
        // Keeps the price fields in sync with the realtime stock data
        viewModelScope.launch {
            // collectLatest drops an unfinished update when newer stock data arrives.
            recentStockFlow.collectLatest { data ->
                updatePrices(data)
            }
        }

        // The message is the prefix followed directly by the id; with id 42 it is the prefix plus
        // "42".
        _state.update { it.copy(message = "${DisclosureStrings.messagePrefix()}$disclosureId") }

        viewModelScope.launch {

            _state.update { it.copy(isLoading = true) }

            val disclosureDeferred = async {
                disclosureRepository.getDisclosureDetail(disclosureId)
            }
            val bookmarkInfoDeferred = async {
                quotationRepository.getBookmark(disclosureId)
            }

            // Both requests run in parallel; awaitAll rethrows the first failure and cancels the
            // other, so a throwing repository ends this coroutine without clearing isLoading.
            awaitAll(disclosureDeferred, bookmarkInfoDeferred)

            val disclosureDetailInfo: DisclosureDetailResponse.DisclosureItem? = disclosureDeferred.await()
            val bookmarkInfo: Bookmark? = bookmarkInfoDeferred.await()

            // A missing disclosure closes the screen; isLoading is reset first so any collector
            // still showing the screen stops its spinner.
            if (disclosureDetailInfo == null) {
                _state.update { it.copy(isLoading = false) }
                _events.emit(DetailDisclosureViewModel.UiEvent.Close)
                return@launch
            }

            // This runs before the stock-code check, so a disclosure with no stock code is still
            // passed to addBookmark before the screen closes.
            bookmarkRepository.addBookmark(
                newsId = disclosureDetailInfo.id,
                newsType = disclosureDetailInfo.type,
                newsUrl = disclosureDetailInfo.newsUrl,
                newsTitle = disclosureDetailInfo.title,
            )


            // Only the first stock code is used; an empty list gives "", which closes the screen
            // below.
            val shortenCode = disclosureDetailInfo.shortenCodes.firstOrNull() ?: ""
            // A disclosure counts as bookmarked only when the bookmark exists and its createdAt is
            // non-empty.
            val bookmarked = bookmarkInfo?.createdAt?.isNotEmpty() == true

            if (shortenCode.isEmpty()) {
                _state.update { it.copy(isLoading = false) }
                _events.emit(DetailDisclosureViewModel.UiEvent.Close)
                return@launch
            } else {
                val linkResult = shortCodeRepository.loadLink(shortenCode)
                this@DetailDisclosureViewModel.linkResult = linkResult

                // For any result other than ShortCodeLink the state is left untouched, so
                // isLoading stays true and the screen does not close.
                if (linkResult is ShortCodeLink) {
                    // The resolved link's shortCode is recorded as recent, which may differ from
                    // the disclosure's raw code stored in state.shortCode.
                    recentStockManager.addRecent(listOf(linkResult.shortCode))
                    // The stock's quotes start with the load (onResume may have come before it).
                    recentStockManager.subscribe(listOf(shortenCode))

                    _state.update {
                        it.copy(
                            isLoading = false,
                            shortCode = shortenCode,
                            isBookmarked = bookmarked,
                            newsUrl = linkResult.url ?: "",
                            disclosureId = disclosureId
                        )
                    }
                }
            }
        }


        viewModelScope.launch {
            // Bookmark changes made elsewhere update isBookmarked here, after the initial value
            // from the load.
            eventBus.events
                .filter { it is Event.BookmarkEvent }
                .map { it as Event.BookmarkEvent }
                .collectLatest { event ->
                    handleBookmarkEvent(event)
                }
        }

    }

    private fun handleBookmarkEvent(event: Event.BookmarkEvent) {
        _state.update {
            it.copy(
                isBookmarked = when (event) {
                    is Event.BookmarkEvent.Bookmarked -> true
                    is Event.BookmarkEvent.Unbookmarked -> false
                }
            )
        }
    }

    /** A live price of the disclosure's stock, from the screen's realtime handler. */
    internal fun handleShortRecentStock(data: ShortRecentStockData) = updatePrices(data)

    private fun updatePrices(data: ShortRecentStockData) {
        // Prices depend on linkResult, which is set only after the load in init finishes; updates
        // that arrive before that fall back to KOREA formatting.
        val exchangeCountry = (linkResult as? ShortCodeLink)?.country() ?: ExchangeCountry.KOREA

        _state.update {
            it.copy(
                tradePrice = data.tradePrice.formatPrice(),
                changePrice = data.changePrice.formatChangePrice(exchangeCountry, QuotationType.Stock),
                changeRate = "${data.changeRate.times(100).formatRate(2)}%",
                change = data.change
            )
        }
    }

}
