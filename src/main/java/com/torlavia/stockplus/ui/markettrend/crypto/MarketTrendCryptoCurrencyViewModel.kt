/*
 * Holds the state of the crypto market-trend list screen. It fetches ticker rows for the selected
 * quote currency, joins each row with its stored master record, sorts the rows locally and
 * publishes one flat list in uiState. A load fills rankItems and, for KRW, the paired majorRows;
 * the list is then built as majorRows, then the header items, then rankItems. Realtime quotes,
 * re-sorts and ticker switches all change those two lists and publish the same concatenation
 * again. Loads run in loadJob, and a second load is ignored while one is active.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.android.stock.model.CryptoSortType
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyListItem.Crypto as CryptoRow
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyListItem.CoinPair as CryptoRowPair
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyListItem.CurrencyTabs as CurrencySelector
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyListItem.RankTitle as Header
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyListItem.SortHeader
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ApiResult as CallResult
import common.CrashReporter
import o.CrixMasterDao as CrixMasterRepository
import shared.CryptoListUseCase
import shared.KeyedLock
import o.RealtimeQuote
import o.CrixTrends as RealtimeTicker
import o.ApiCall as SafeCall
import o.ToastHelper as Toaster

@HiltViewModel
class MarketTrendCryptoCurrencyViewModel @Inject constructor(
    private val repository: CrixMasterRepository,
    private val cryptoListUseCase: CryptoListUseCase,
    private val connectivity: Connectivity,
) : ViewModel() {

    /**
     * isRefreshing defaults to true, so the screen starts in its loading state until the first
     * load finishes.
     */
    data class UiState(
        val isRefreshing: Boolean = true,
        val isError: Boolean = false,
        val listItems: List<MarketTrendCryptoCurrencyListItem> = emptyList(),
    )

    /**
     * A null sortType is read as ACC_TRADE_PRICE_24H by both the fetch and sortKey; isReversed
     * flips the descending default to ascending.
     */
    class SortState(
        val sortType: CryptoSortType? = null,
        val isReversed: Boolean = false,
    )

    internal val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState.asStateFlow()

    private val keyedLocks = KeyedLock<String>()

    private val _refreshEvents = MutableSharedFlow<Unit>()
    val refreshEvents: SharedFlow<Unit> = _refreshEvents.asSharedFlow()

    /** Messages for the screen to show as a toast. */
    private val _messageEvent = MutableSharedFlow<String>()
    val messageEvent: SharedFlow<String> = _messageEvent.asSharedFlow()

    private var masters: List<CrixMaster> = emptyList()
    /**
     * Starts at "KRW", so the first load also builds majorRows.
     */
    internal var selectedTicker = TICKERS.first()
    internal val tickerLiveData = MutableLiveData(selectedTicker)
    internal var showChangePrice = true
    internal var sortState = SortState()

    /**
     * Moved only after a load completes while connected.
     */
    internal var lastLoadedAt = 0L
        private set
    internal var loadJob: Job? = null
    private var pendingJob: Job? = null

    /**
     * Holds at most one quote per key; applyPendingQuotes drains it as a batch.
     */
    private val quotes = hashMapOf<String, RealtimeQuote>()

    // KRW 마켓 상단의 2열 항목
    internal val majorRows = mutableListOf<CryptoRow>().let { mutableListOf<CryptoRowPair>() }

    // 코인 목록 항목 (load 및 시세 갱신 시 갱신)
    internal val rankItems = mutableListOf<CryptoRow>()

    init {
        // Only this first load reads masters from the repository; refresh reuses them, and tickers
        // whose code has no master are dropped from the rows.
        load(forceUpdateMasters = true)
    }

    fun refresh() {
        load(forceUpdateMasters = false)
    }

    /** The whole market comes in one fetch; an empty rank list (a failed fetch) is fetched again. */
    fun loadMore() {
        if (rankItems.isEmpty()) refresh()
    }

    private fun load(forceUpdateMasters: Boolean) {
        // A load already in flight wins; the new call is dropped rather than queued.
        loadJob?.let { if (it.isActive) return }
        loadJob = viewModelScope.launch {
            if (forceUpdateMasters) masters = repository.getAll()
            // When offline, the previous list stays visible. No refresh event is sent and
            // lastLoadedAt is not moved.
            if (!connectivity.isConnected) {
                mutableUiState.update { it.copy(isRefreshing = false, isError = true) }
                return@launch
            }
            mutableUiState.update { it.copy(isRefreshing = true) }
            refreshRows()
            mutableUiState.update {
                it.copy(
                    isRefreshing = false,
                    isError = false,
                    listItems = majorRows + buildHeaderItems() + rankItems,
                )
            }
            _refreshEvents.emit(Unit)
            lastLoadedAt = System.currentTimeMillis()
        }
    }

    private suspend fun refreshRows() {
        // rankItems is replaced as a whole, so a failed fetch, which returns an empty list, leaves
        // the rank section empty.
        val items = fetchRows(selectedTicker)
        rankItems.clear()
        rankItems += items
        if (selectedTicker == "KRW") {
            majorRows.clear()
            // Pairs the KRW top codes in topCodes order, skipping any not in the fetched rows.
            // With all four present this gives (BTC, ETH) and (XRP, BCH), the second pair with a
            // divider; with three present the last pair has a null second.
            val twoColumnItems = topCodes
                .mapNotNull { code -> rankItems.firstOrNull { it.code == code } }
                .chunked(2) { it.first() to it.getOrNull(1) }
                .mapIndexed { index, (first, second) ->
                    CryptoRowPair(
                        first = first,
                        second = second,
                        showDivider = index > 0,
                    )
                }
            majorRows += twoColumnItems
        }
    }

    private suspend fun fetchRows(currency: String?): List<CryptoRow> {
        return when (val result = SafeCall.call {
            // The server is always asked for descending order; the local sortRows then applies
            // sortState, including isReversed.
            cryptoListUseCase.getList(
                type = sortState.sortType ?: CryptoSortType.ACC_TRADE_PRICE_24H,
                currency = currency,
                ascending = false,
            )
        }) {
            is CallResult.Success -> withContext(Dispatchers.Default) {
                result.data
                    .mapNotNull { ticker ->
                        val master = masters.firstOrNull { it.code == ticker.code }
                        // Tickers with no master record of the same code are dropped here.
                        master?.toRow(ticker)
                    }
                    .let { sortRows(it) }
                    .let { sorted ->
                        sorted.mapIndexed { index, row ->
                            when (index) {
                                // Tags the 10th, 20th and last rows. With 25 rows, indices 9, 19
                                // and 24 get top_10, top_20 and top_last; with exactly 10 rows
                                // index 9 is also the last, and the earlier branch gives it
                                // top_10.
                                9 -> row.copy(rankTag = "top_10")
                                19 -> row.copy(rankTag = "top_20")
                                sorted.lastIndex -> row.copy(rankTag = "top_last")
                                else -> row
                            }
                        }
                    }
            }

            is CallResult.Error -> {
                // Error and NetworkError both yield an empty list, so load still publishes with
                // isError false.
                CrashReporter.report(result)
                emptyList()
            }

            is CallResult.NetworkError -> {
                Toaster.showMessage(R.string.common_network_error)
                emptyList()
            }
        }
    }

    private fun CrixMaster.toRow(ticker: RealtimeTicker): CryptoRow {
        return CryptoRow(
            tickerCode = code,
            koreanName = koreanName,
            showChangePrice = showChangePrice,
            englishName = englishName,
            symbol = symbol,
            market = pair,
            code = code,
            price = ticker.price,
            note = null,
            volume = ticker.volume,
            change = ticker.change(),
            changeRate = ticker.changeRate,
            highPrice = ticker.highPrice,
            lowPrice = ticker.lowPrice,
            tradePrice = ticker.tradePrice,
            accTradePrice24h = ticker.accTradePrice24h,
            closePrice = ticker.closePrice,
        )
    }

    /**
     * Only market fields change; names, codes and rankTag carry over from the row.
     */
    private fun CryptoRow.withQuote(quote: RealtimeQuote): CryptoRow {
        return copy(
            price = quote.price,
            volume = quote.volume,
            change = quote.change,
            changeRate = quote.changeRate,
            highPrice = quote.highPrice,
            lowPrice = quote.lowPrice,
            tradePrice = quote.tradePrice,
            accTradePrice24h = quote.accTradePrice.toDouble(),
            closePrice = quote.prevClosingPrice,
        )
    }

    private fun sortRows(items: List<CryptoRow>): List<CryptoRow> {
        return items.sortedWith { first, second ->
            compareValues(sortKey(first), sortKey(second))
        }
    }

    private fun sortKey(row: CryptoRow): Double {
        val base = when (sortState.sortType) {
            CryptoSortType.TRADE_PRICE -> row.tradePrice
            // A falling coin's rate is negated, so under the default descending order rises rank
            // above falls. A 0.03 rise gets key -0.03 and a 0.05 fall gets key 0.05, and the
            // smaller key sorts first.
            CryptoSortType.CHANGE_RATE -> row.changeRate * if (row.change.isFall) -1 else 1
            else -> row.accTradePrice24h
        }
        // Negating the key makes the ascending sortedWith produce descending order; isReversed
        // keeps the raw key for ascending order.
        return base * if (sortState.isReversed) 1 else -1
    }

    private fun buildHeaderItems(): List<MarketTrendCryptoCurrencyListItem> {
        return listOf(
            Header,
            CurrencySelector(
                titles = TICKERS.toList(),
                selectedIndex = TICKERS.indexOf(selectedTicker),
            ),
            SortHeader(
                showChangePrice = showChangePrice,
                sortState = sortState,
            ),
        )
    }

    /**
     * Each quote updates every matching cell in majorRows and rankItems and then publishes the
     * whole list, so a batch of n quotes emits n state updates.
     */
    private fun applyQuotes(quotes: List<RealtimeQuote>) {
        quotes.forEach { quote ->
            majorRows.forEachIndexed { index, pair ->
                when (quote.code) {
                    pair.first.code -> majorRows[index] = pair.copy(first = pair.first.withQuote(quote))
                    // Checked only when the first cell's code did not match.
                    pair.second?.code -> majorRows[index] = pair.copy(second = pair.second!!.withQuote(quote))
                }
            }
            rankItems.forEachIndexed { index, row ->
                if (row.code == quote.code) {
                    rankItems[index] = row.withQuote(quote)
                }
            }
            mutableUiState.update { it.copy(listItems = majorRows + buildHeaderItems() + rankItems) }
        }
    }

    /**
     * Re-sorts the rows already held, without fetching.
     */
    internal suspend fun applySort() {
        val sorted = sortRows(rankItems)
        rankItems.clear()
        rankItems += sorted
        mutableUiState.update { it.copy(listItems = majorRows + buildHeaderItems() + rankItems) }
        _refreshEvents.emit(Unit)
    }

    /** Replaces the rank list with the selected ticker's market. */
    internal suspend fun loadRanking() {
        // Unlike load, this skips the connectivity check and the loadJob guard, and it leaves
        // isRefreshing and isError untouched.
        refreshRows()
        mutableUiState.update { it.copy(listItems = majorRows + buildHeaderItems() + rankItems) }
        _refreshEvents.emit(Unit)
    }

    // 진행 중인 로드가 끝난 뒤 쌓인 시세를 한 번에 반영
    private suspend fun applyPendingQuotes() {
        // The delay lets more quotes collect, and joining loadJob keeps them from being applied to
        // lists that a load is still replacing.
        delay(100)
        loadJob?.join()
        // Takes a copy before clearing, so the applied batch does not depend on the map.
        val snapshot = quotes.values.toList()
        quotes.clear()
        applyQuotes(snapshot)
    }

    companion object {
        /**
         * Order matters here: the first entry is the initial ticker, and each position is that
         * ticker's tab index.
         */
        val TICKERS = arrayOf("KRW", "BTC", "USDT")
        /**
         * A linked set keeps insertion order, which sets the order of the majorRows cells.
         */
        val topCodes = linkedSetOf(
            "CRIX.UPBIT.KRW-BTC",
            "CRIX.UPBIT.KRW-ETH",
            "CRIX.UPBIT.KRW-XRP",
            "CRIX.UPBIT.KRW-BCH",
        )
        const val DISPLAY_LIMIT = 8

        /** The currency tabs' names, one per ticker. */
        fun getTabNames(): List<String> = TICKERS.toList()
    }
}
