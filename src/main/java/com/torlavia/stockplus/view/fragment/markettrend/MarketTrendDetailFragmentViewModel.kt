/*
 * Backs a market-trend detail list screen. It reads its arguments from the SavedStateHandle, picks
 * one repository call by the contract's data source type, and maps each response page into
 * CollectionItem rows plus a next-page key. A Paging 3 pager built on
 * MarketTrendDetailPagingSource calls back into fetchCollectionPage, refresh and load. Its cached
 * flow is combined with a map of live short quotes, so every loaded page is re-mapped whenever a
 * quote arrives. Each load posts a ViewState, and a first-page refresh also sets DataInformation
 * with the date, update time and delay; quotes come from the inherited realTimeDataFlow for the
 * codes passed to updateStockList.
 */
package com.torlavia.stockplus.view.fragment.markettrend

import android.media.AudioTrack
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.torlavia.stockplus.core.model.exception.MasterDataNotFoundException
import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.exception.StockCommonApiException
import com.torlavia.stockplus.model.data.markettrend.CollectionItem
import com.torlavia.stockplus.model.response.TrendsMarketResponse
import com.torlavia.stockplus.network.entities.v14.collections.CollectionStockEntity
import com.torlavia.stockplus.network.param.IntervalType
import com.torlavia.stockplus.network.param.TrendType
import java.lang.reflect.Method
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.DecodeState
import app.DecoderRegistry
import common.GlobalTrendResponse
import common.IContractRepository
import common.IMarketTrendingRepository
import common.Injected as Injectable
import common.IntervalTrendResponse
import common.InvestorTrendResponse
import common.KoreaTrendResponse
import o.Logger
import common.MarketTrendDetailLoader
import common.MarketTrendDetailPagingSource
import common.SheetRepository
import common.StockCommonViewModel
import common.StockRatio
import common.ViewEvent

/**
 * Fetches pages of a market-trend ranking and keeps their rows current with live quotes. The
 * repositories and loader are injected, the screen's arguments are read by name from
 * savedStateHandle, and the SheetRepository is handed straight to StockCommonViewModel.
 */
class MarketTrendDetailFragmentViewModel @Injectable constructor(
    private val trendRepository: IMarketTrendingRepository,
    private val contractRepository: IContractRepository,
    private val detailLoader: MarketTrendDetailLoader,
    private val savedStateHandle: SavedStateHandle,
    repository: SheetRepository,
) : StockCommonViewModel(repository) {

    /**
     * Posted from load with postValue, so it may be written from any thread; isEmpty can only be
     * true after a first-page load.
     */
    private val viewState = MutableLiveData<ViewState>()
    /**
     * Set only by refresh through value, which LiveData requires on the main thread, so refresh
     * must be called there.
     */
    private val contentState = MutableLiveData<DataInformation>()
    /**
     * The same instance is returned by refreshState.
     */
    val event = ViewEvent<Unit>()

    /**
     * Starts empty; each incoming quote replaces the entry under its code, so the map holds the
     * newest quote per code and keeps every code it has seen.
     */
    private val stockMap = MutableStateFlow<Map<String, ShortRecentStockData>>(emptyMap())

    /** The latest short quote per code, as the short-stock store reads and writes it. */
    internal val shortStockDataMap: MutableStateFlow<Map<String, ShortRecentStockData>> get() = stockMap

    /**
     * The "contract" argument is an enum ordinal. A missing argument becomes -1, and that or any
     * out-of-range index throws inside runCatching, so both fall back to KOREA_RISE; for example 2
     * gives entries[2].
     */
    val contract: MarketTrendDetailContract
        get() {
            return runCatching {
                val index = savedStateHandle.get<Int>("contract") ?: -1
                MarketTrendDetailContract.entries[index]
            }.getOrDefault(MarketTrendDetailContract.KOREA_RISE)
        }

    /**
     * cachedIn sits before combine, so loaded pages survive new collectors and a quote update
     * re-maps the cached pages instead of restarting the pager; each emission applies the whole
     * current quote map to every item.
     */
    val pages: Flow<PagingData<MarketTrendDetailAdapter.Item>> = kotlin.run {
        val pagingConfig = PagingConfig(
            pageSize = 20
        )

        val pager = Pager(pagingConfig) {
            MarketTrendDetailPagingSource(this@MarketTrendDetailFragmentViewModel)
        }.flow.cachedIn(scope = viewModelScope)
        pager.combine(stockMap) { pagingData, stockDataMap ->
            pagingData.map { innerViewItem ->
                innerViewItem.updateWith(stockDataMap)
            }
        }
    }

    /**
     * Read once from the "trend" ordinal in init; only the KOREA_INDEX branch of fetch needs it.
     */
    var trendType: TrendType? = null

    /**
     * Read once from the "interval" ordinal in init; only the KOREA_INTERVAL branch of fetch needs
     * it.
     */
    var intervalType: IntervalType? = null

    /**
     * A missing ordinal gives null through let, and an out-of-range one throws inside runCatching,
     * which also gives null.
     */
    init {
        trendType = runCatching {
            savedStateHandle.get<Int>("trend")?.let { TrendType.entries[it] }
        }.getOrNull()
        intervalType = runCatching {
            savedStateHandle.get<Int>("interval")?.let { IntervalType.entries[it] }
        }.getOrNull()
        viewModelScope.launch {
            // Other realtime types are dropped; update retries its compare-and-set, so quotes
            // written at the same time do not overwrite each other's entries.
            realTimeDataFlow.filterIsInstance<ShortRecentStockData>().collectLatest { data ->
                stockMap.update { it + (data.code to data) }
            }
        }
    }

    /**
     * Replaces the subscribed codes; quotes for them then reach stockMap through the collector
     * started in init.
     */
    fun updateStockList(items: List<String>) {
        realTimeSubscription.update(items)
    }

    fun contentStateLiveData() = contentState

    fun viewStateLiveData() = viewState

    /**
     * complexToFloat(0) is 0, so the sign term is 0 and the length is 5, the same name labelKey()
     * returns; a missing argument reads as an empty string.
     */
    val label: String
        get() {
            val complexToFloat = TypedValue.complexToFloat(0)
            val length = (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 5
            val key = arrayOfNulls<Any>(1)
            decode(length, charArrayOf(), key)
            return savedStateHandle.get<String>((key[0] as String).intern()) ?: ""
        }

    /**
     * The sign term is 0 here too, so the length is 6, matching marketKey(); an empty value makes
     * every Korean branch of fetch throw.
     */
    val market: String
        get() {
            val complexToFloat = TypedValue.complexToFloat(0)
            val length = 6 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
            val key = arrayOfNulls<Any>(1)
            decode(length, charArrayOf(), key)
            return savedStateHandle.get<String>((key[0] as String).intern()) ?: ""
        }

    /**
     * Used only by the GLOBAL branch of fetch, which throws when it is blank.
     */
    val currentCountry: String
        get() = savedStateHandle.get<String>("country") ?: ""

    /**
     * Read through contract on each access, so it follows the saved "contract" argument.
     */
    private val collectionKey
        get() = contract.collectionKey

    private val dataSourceType: DataSourceType
        get() = contract.dataSourceType

    /**
     * Loads the first page and then publishes its header data; after a failed load all three
     * fields are null because the fallback result leaves them unset.
     */
    suspend fun refresh(): MarketTrendDetailResult {
        val result = load(null)
        contentState.value = DataInformation(date = result.date, updateAt = result.updateAt, delay = result.delay)
        return result
    }

    /**
     * Any exception is logged and replaced by an empty result with key -1. Cancellation is not
     * marked as an error, so the screen shows no error when a load is cancelled. isEmpty needs
     * page == null, so an empty third page leaves it false.
     */
    suspend fun load(page: Int?): MarketTrendDetailResult {
        var isError = false
        val result = try {
            fetch(currentCountry, market, collectionKey, intervalType, trendType, page)
        } catch (e: Exception) {
            Logger.error(e)
            isError = e !is CancellationException
            MarketTrendDetailResult(emptyList(), -1)
        }
        viewState.postValue(
            ViewState(
                isEmpty = page == null && result.items.isEmpty(),
                isError = isError
            )
        )
        return result
    }

    /** The first page (a refresh, which also updates the date line) or the page at [page]. */
    suspend fun fetchCollectionPage(page: Int? = null): MarketTrendDetailResult =
        if (page == null) refresh() else load(page)

    /** The one-shot event the list is told through that a first page has been loaded again. */
    fun refreshState(): ViewEvent<Unit> = event

    /** The latest quotes of [codes], as [getRecentSecurities]. */
    suspend fun fetchRecentSecurities(codes: List<String>): Array<RecentSecuritiesMany>? = getRecentSecurities(codes)

    /** The interval the list ranks by, read from the saved state. */
    fun intervalType(): IntervalType? = intervalType

    /**
     * A failing repository call is logged as a warning and becomes null instead of throwing.
     */
    suspend fun getRecentSecurities(codes: List<String>): Array<RecentSecuritiesMany>? {
        return try {
            contractRepository.getRecentSecurities(codes)
        } catch (e: Exception) {
            Logger.warn(e)
            null
        }
    }

    /**
     * Each branch checks only the arguments its repository call needs and throws
     * IllegalArgumentException when one is blank or null, and a response without data throws
     * StockCommonApiException; load turns either into an error state.
     */
    private suspend fun fetch(
        country: String?,
        market: String?,
        collectionKey: String?,
        intervalType: IntervalType?,
        trendType: TrendType?,
        page: Int?,
    ): MarketTrendDetailResult {
        return when (dataSourceType) {
            DataSourceType.KOREA -> {
                if (market.isNullOrBlank()) throw IllegalArgumentException()
                val response = trendRepository.getKoreaTrends(market, collectionKey, page)
                val data = response.data ?: throw StockCommonApiException(response)
                toKoreaResult(data)
            }

            DataSourceType.KOREA_INVESTOR -> {
                if (market.isNullOrBlank()) throw IllegalArgumentException()
                val response = trendRepository.getInvestorTrends(market, collectionKey, page)
                val data = response.data ?: throw StockCommonApiException(response)
                toInvestorResult(data)
            }

            DataSourceType.KOREA_INTERVAL -> {
                if (market.isNullOrBlank() || intervalType == null) throw IllegalArgumentException()
                val response = trendRepository.getIntervalTrends(market, collectionKey, intervalType, page)
                val data = response.data ?: throw StockCommonApiException(response)
                toIntervalResult(data)
            }

            DataSourceType.KOREA_INDEX -> {
                if (market.isNullOrBlank() || trendType == null) throw IllegalArgumentException()
                // The index call takes trendType and the page as a string instead of a collection
                // key; the first page passes null.
                val response = trendRepository.getIndexTrends(trendType, market, page?.toString())
                val data = response.data ?: throw StockCommonApiException(response)
                toIndexResult(data)
            }

            DataSourceType.GLOBAL -> {
                if (country.isNullOrBlank()) throw IllegalArgumentException()
                val response = trendRepository.getGlobalTrends(country, collectionKey, page)
                val data = response.data ?: throw StockCommonApiException(response)
                toGlobalResult(data)
            }
        }
    }

    /**
     * Only the global mapper fills delay and updateAt, which refresh then shows in
     * DataInformation.
     */
    private suspend fun toGlobalResult(data: GlobalTrendResponse): MarketTrendDetailResult {
        val result = toCollectionResult(data.stocks, data.lastPage, data.nextPage)
        result.delay = data.delay
        result.updateAt = data.updateAt
        return result
    }

    private suspend fun toKoreaResult(data: KoreaTrendResponse): MarketTrendDetailResult {
        return toCollectionResult(data.stocks, data.lastPage, data.nextPage)
    }

    /**
     * Shared by the KOREA and GLOBAL sources, whose entities carry only a code to look up.
     */
    private suspend fun toCollectionResult(
        stocks: List<CollectionStockEntity>,
        lastPage: Int?,
        nextPage: Int?,
    ): MarketTrendDetailResult {
        // 마지막 페이지면 다음 키가 없습니다.
        val key = if (lastPage == nextPage) null else nextPage
        // All masters are fetched in one batch and keyed by code; if the loader returns a code
        // twice, the last one wins. Entities without a master are dropped, and the rest keep the
        // response order.
        val masters = detailLoader.getStocks(stocks.map { it.shortenCode }).associateBy { it.code }
        val items = stocks.mapNotNull { entity ->
            try {
                masters[entity.shortenCode]?.let { stock ->
                    CollectionItem(
                        stock = stock,
                        marketType = stock.marketType.name,
                        name = stock.name ?: "",
                        code = stock.code,
                        ratio = StockRatio.of(stock),
                    )
                }
            } catch (e: MasterDataNotFoundException) {
                null
            }
        }
        return MarketTrendDetailResult(items, key)
    }

    /**
     * Same mapping as toCollectionResult, but each row also keeps the entity's basePrice.
     */
    private suspend fun toIntervalResult(data: IntervalTrendResponse): MarketTrendDetailResult {
        val key = if (data.lastPage != data.nextPage) data.nextPage else null
        val masters = detailLoader.getStocks(data.stocks.map { it.shortenCode }).associateBy { it.code }
        val items = data.stocks.mapNotNull { entity ->
            try {
                masters[entity.shortenCode]?.let { stock ->
                    CollectionItem(
                        stock = stock,
                        marketType = stock.marketType.name,
                        name = stock.name ?: "",
                        code = stock.code,
                        ratio = StockRatio.of(stock),
                        basePrice = entity.basePrice,
                    )
                }
            } catch (e: MasterDataNotFoundException) {
                null
            }
        }
        return MarketTrendDetailResult(items, key)
    }

    private suspend fun toInvestorResult(data: InvestorTrendResponse): MarketTrendDetailResult {
        // The same rule as toCollectionResult: equal lastPage and nextPage, or both null, give
        // null and end paging.
        val key = if (data.lastPage == data.nextPage) null else data.nextPage
        // Unlike the batch mappers, this looks each stock up one at a time, so a page makes one
        // loader call per row.
        val items = data.items.mapNotNull { entity ->
            try {
                detailLoader.getStock(entity.shortenCode)?.let { stock ->
                    CollectionItem(
                        stock = stock,
                        marketType = stock.marketType.name,
                        name = stock.name ?: "",
                        code = stock.code,
                        ratio = StockRatio.of(stock),
                        tradeValue = entity.tradeValue,
                        tradeVolume = entity.tradeVolume.toDouble(),
                    )
                }
            } catch (e: MasterDataNotFoundException) {
                null
            }
        }
        // Only this source sets date, which refresh shows in DataInformation.
        val result = MarketTrendDetailResult(items, key)
        result.date = data.date
        return result
    }

    /**
     * The next key is the last item's own key parsed as an Int; for example "40" gives 40, while
     * an empty list or a non-numeric key gives null and ends paging.
     */
    private suspend fun toIndexResult(data: TrendsMarketResponse): MarketTrendDetailResult {
        val key = try {
            if (data.items.isNotEmpty()) Integer.parseInt(data.items.last().key) else null
        } catch (e: NumberFormatException) {
            null
        }
        // Each row is looked up one at a time; a missing master or MasterDataNotFoundException
        // drops that row.
        val items = data.items.mapNotNull { item ->
            try {
                detailLoader.getStock(item.shortenCode)?.let { stock ->
                    CollectionItem(
                        stock = stock,
                        marketType = stock.marketType.name,
                        name = stock.name ?: "",
                        code = stock.code,
                        ratio = StockRatio.of(stock),
                    )
                }
            } catch (e: MasterDataNotFoundException) {
                null
            }
        }
        return MarketTrendDetailResult(items, key)
    }

    /**
     * Posted after every load; isError is false for cancellation.
     */
    data class ViewState(
        val isEmpty: Boolean = false,
        val isError: Boolean = false,
    ) {
        override fun toString(): String {
            // Prints isEmpty and isError under the labels shown.
            return "isValidPerfMetric(ProtoBufTypeBuilder=$isEmpty, isValidPerfMetric=$isError)"
        }
    }

    /**
     * The header line for the first page; any field may be null, depending on the source.
     */
    data class DataInformation(
        val date: String?,
        val updateAt: String?,
        val delay: Int?
    )

    /**
     * items and key are fixed when built, while date, updateAt and delay are filled in afterwards
     * by the source-specific mappers.
     */
    data class MarketTrendDetailResult(
        val items: List<CollectionItem>,
        val key: Int?,
        var date: String? = null,
        var updateAt: String? = null,
        var delay: Int? = null,
    ) {
        /** The next page's key under the paging source's name; -1 marks a failed load, null the last page. */
        val cursor: Int? get() = key

        override fun toString(): String {
            return "findIgnoreUnknownProperties(isCompatVectorFromResourcesEnabled=$items" +
                ", BuiltInFictitiousFunctionClassFactory=$key" +
                ", isValidPerfMetric=$date" +
                ", findIgnoreUnknownProperties=$updateAt" +
                ", ProtoBufTypeBuilder=$delay)"
        }
    }

    /**
     * Chosen by the contract and used only to pick the branch in fetch.
     */
    enum class DataSourceType {
        /**
         * 국내 주식
         */
        KOREA,

        /**
         * 국내 투자자별
         */
        KOREA_INVESTOR,

        /**
         * 국내 기간별
         */
        KOREA_INTERVAL,

        /**
         * Index ranking, fetched by trend type and market without a collection key.
         */
        KOREA_INDEX,

        /**
         * 해외 주식
         */
        GLOBAL,
    }

    companion object {
        const val DEFAULT_SIZE = 8

        /** The argument name [label] is read under, for the list fragment that sets it. */
        @JvmStatic
        internal fun labelKey(): String = argumentKey(5)

        /** The argument name [market] is read under, for the list fragment that sets it. */
        @JvmStatic
        internal fun marketKey(): String = argumentKey(6)

        /**
         * Decodes a name of the given length and interns it, so equal names share one String
         * instance.
         */
        private fun argumentKey(length: Int): String {
            val key = arrayOfNulls<Any>(1)
            decode(length, charArrayOf(), key)
            return (key[0] as String).intern()
        }

        /**
         * Read by decodeName as the table of byte steps.
         */
        private val NAME_DATA = byteArrayOf()

        /**
         * The four keys are assigned by initKeys from the companion's init, which runs before the
         * first decode, so decode never sees them unset.
         */
        private var secondRoundKey = '\u0000'
        private var secondMaskKey = '\u0000'
        private var firstMaskKey = '\u0000'
        private var firstRoundKey = '\u0000'

        init {
            initKeys()
        }

        private fun initKeys() {
            secondRoundKey = '\u9a30'
            secondMaskKey = '\u163f'
            firstMaskKey = '\u5723'
            firstRoundKey = '\u7886'
        }

        /**
         * 암호화된 문자열을 복호화하여 out[0]에 담습니다.
         */
        private fun decode(length: Int, data: CharArray, out: Array<Any?>) {
            // data is handled two chars at a time, so it needs an even length; each pair goes
            // through 16 rounds before being written to result.
            val state = DecodeState()
            val result = CharArray(data.size)
            state.index = 0
            val block = CharArray(2)
            while (state.index < data.size) {
                block[0] = data[state.index]
                block[1] = data[state.index + 1]
                // sum starts here for every pair and drops by 40503 after each round, so all pairs
                // use the same sequence of values.
                var sum = 58224
                repeat(16) {
                    try {
                        val right = block[1].code
                        val left = block[0].code
                        val mixed = (left + sum) xor
                            ((left shl 4) + (firstMaskKey.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                        // The reflective method is looked up once and cached in
                        // DecoderRegistry.methods under this int key; both half-rounds use the
                        // same slot.
                        var method = DecoderRegistry.methods[1414262073]
                        if (method == null) {
                            val type = DecoderRegistry.loadClass(
                                (ViewConfiguration.getEdgeSlop() shr 16) + 287,
                                MotionEvent.axisFromString("") + 22,
                                (17864 - TextUtils.indexOf("", '0')).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderRegistry.methods[1414262073] = method
                        }
                        // The first half-round recomputes block[1] from the old block[1], a value
                        // mixed from block[0] and sum, block[0] shifted right by 5, and
                        // firstRoundKey.
                        block[1] = (method as Method).invoke(null, right, mixed, left ushr 5, firstRoundKey.code) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflection wrapper so callers see the exception the invoked
                        // method threw.
                        throw e.cause ?: e
                    }
                    try {
                        val left = block[0].code
                        val right = block[1].code
                        val mixed = (right + sum) xor
                            ((right shl 4) + (secondMaskKey.code.toLong() xor -0x15c1acf778b262d2L).toInt().toChar().code)
                        var method = DecoderRegistry.methods[1414262073]
                        if (method == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val type = DecoderRegistry.loadClass(
                                TextUtils.indexOf("", "", 0) + 287,
                                21 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                (17865 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1)).toChar()
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            method = type.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType
                            )
                            DecoderRegistry.methods[1414262073] = method
                        }
                        // The second half-round recomputes block[0] from the new block[1] in the
                        // same way, using secondMaskKey and secondRoundKey.
                        block[0] = (method as Method).invoke(null, left, mixed, right ushr 5, secondRoundKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    sum -= 40503
                }
                // The finished pair goes back into the same two slots it was read from.
                result[state.index] = block[0]
                result[state.index + 1] = block[1]
                try {
                    // state is passed to a cached reflective method; nothing else in the loop
                    // changes state.index, so the loop only moves on through that call.
                    var method = DecoderRegistry.methods[-1543416063]
                    if (method == null) {
                        method = (DecoderRegistry.loadClass(
                            ExpandableListView.getPackedPositionType(0L),
                            (ViewConfiguration.getScrollBarSize() shr 8) + 27,
                            View.combineMeasuredStates(0, 0).toChar()
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        DecoderRegistry.methods[-1543416063] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars of the result become the output.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds bytes from a starting value, subtracting successive NAME_DATA entries from it,
         * and stops once the index reaches last; each byte becomes a char from 0 to 255.
         */
        private fun decodeName(s: Short, b: Byte, b1: Byte, out: Array<Any?>) {
            val i = b * 4
            var value = 98 - s * 3
            var position = 4 - b1 * 3
            val bs: ByteArray? = NAME_DATA
            val bytes = ByteArray(1 - i)
            val last = 0 - i
            var index = -1
            // The branch only runs without a table: position moves one step forward and value is
            // lowered by the old position before the loop begins.
            if (bs == null) {
                var next = position
                next++
                value += -position
                position = next
                index = -1
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                if (index == last) {
                    // Masking with 0xFF maps negative bytes to chars 128 to 255, so no char is
                    // sign-extended.
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xFF).toChar() })
                    return
                }
                val b2 = bs!![position]
                position++
                value += -b2
            }
        }
    }
}
