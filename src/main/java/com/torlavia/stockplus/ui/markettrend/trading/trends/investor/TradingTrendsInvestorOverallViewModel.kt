/*
 * Shows investors' accumulated net buying for a fixed list of markets, plus a trend chart for one
 * selected market, and keeps both current from realtime streams. loadMarket fetches the overall
 * rows and the chart, maps the rows on the injected dispatcher, publishes them to mutableState and
 * mutableDetail, then subscribes to investor and index streams. The init collector routes realtime
 * InvestorData and IndexData to handlers that patch the rows and the chart detail. One tracked
 * loadJob is cancelled before each new full or chart-only load, and the chosen market is saved in
 * SavedStateHandle. uiState and chartUiState are eager flows that the screen reads, derived from
 * these states.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorOverall
import com.torlavia.stockplus.core.model.quotation.trading.trends.toMarketCode
import com.torlavia.stockplus.core.model.realtime.IndexData
import com.torlavia.stockplus.core.model.realtime.InvestorData
import com.torlavia.stockplus.core.model.realtime.StreamType
import java.lang.reflect.Method
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import com.torlavia.stockplus.util.chart.TradingTrendsChartLineInfo
import o.TradingTrendsChartType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import common.ChartSettings
import o.CipherState
import shared.DateTimes
import shared.EpochTime
import shared.IndexSummaries
import shared.IndexSummary
import common.Injected
import o.ChartTooltipData as InvestorChart
import o.TradingTrendsChartRepository as InvestorChartRepository
import shared.InvestorOverallNetItem as InvestorOverallItem
import realtime.TradingTrendsRepository as InvestorOverallRepository
import common.RealtimeSession as RealtimeSubscription
import common.RealtimeViewModel
import o.ReflectionCache

/**
 * The session goes to the base class and is used here as `session`. The dispatcher is used only to
 * map the overall rows off the calling context.
 */
class TradingTrendsInvestorOverallViewModel @Injected constructor(
    private val overallRepository: InvestorOverallRepository,
    private val dataSource: InvestorChartRepository,
    private val dispatcher: CoroutineDispatcher,
    private val savedState: SavedStateHandle,
    sessionObject: RealtimeSubscription
) : RealtimeViewModel(sessionObject) {

    /**
     * These nine markets are both the overall request and the investor stream subscription, so
     * every row shown can get live updates. Row order follows the repository's response, not this
     * list.
     */
    val markets = listOf(
        TradingTrendsInvestorMarket.KOSPI,
        TradingTrendsInvestorMarket.KOSDAQ,
        TradingTrendsInvestorMarket.KOSPI_200_FUTURE,
        TradingTrendsInvestorMarket.KOSPI_200_CALL_OPTION,
        TradingTrendsInvestorMarket.KOSPI_200_PUT_OPTION,
        TradingTrendsInvestorMarket.KOSPI_200_MINI_FUTURE,
        TradingTrendsInvestorMarket.KOSPI_200_MINI_CALL_OPTION,
        TradingTrendsInvestorMarket.KOSPI_200_MINI_PUT_OPTION,
        TradingTrendsInvestorMarket.STOCK_FUTURE
    )

    /**
     * isVisible is set true when a full load starts and false when it ends either way.
     * isRefreshing true with the rows hidden marks a failed fetch. items are the rows shown.
     */
    data class ViewState(
        val isVisible: Boolean = true,
        val isRefreshing: Boolean = false,
        val market: TradingTrendsInvestorMarket = TradingTrendsInvestorMarket.KOSPI,
        val isEnabled: Boolean = true,
        val items: ImmutableList<InvestorOverallItem> = persistentListOf()
    ) {
        // Prints the five properties in declaration order, each under its own label rather than
        // its property name.
        override fun toString(): String =
            "isCompatVectorFromResourcesEnabled(BuiltInFictitiousFunctionClassFactory=$isVisible" +
                ", ProtoBufTypeBuilder=$isRefreshing, findIgnoreUnknownProperties=$market" +
                ", isValidPerfMetric=$isEnabled, isCompatVectorFromResourcesEnabled=$items)"
    }

    /**
     * direction is the loaded chart, manager the latest index summary and data the latest investor
     * update of the selected market. flag is true when the loaded chart has no values, and isValid
     * follows setEnabled.
     */
    data class DetailState(
        val isValid: Boolean = true,
        val direction: InvestorChart? = null,
        val manager: IndexSummary? = null,
        val data: InvestorData? = null,
        val flag: Boolean = false
    ) {
        override fun toString(): String =
            "isValidPerfMetric(ProtoBufTypeBuilder=$isValid, findIgnoreUnknownProperties=$direction" +
                ", isValidPerfMetric=$manager, BuiltInFictitiousFunctionClassFactory=$data" +
                ", isCompatVectorFromResourcesEnabled=$flag)"
    }

    /**
     * Restores the market saved by selectMarket across process death. With nothing saved, as on a
     * first start, it falls back to KOSPI.
     */
    private val mutableState: MutableStateFlow<ViewState> = MutableStateFlow(
        ViewState(
            market = savedState[decodeString((Process.myPid() shr 22) + 6, intArrayOf()).intern()]
                ?: TradingTrendsInvestorMarket.KOSPI
        )
    )
    val state = mutableState.asStateFlow()

    /**
     * Only onRefresh and loadMarket store and cancel this job. The chart fetch launched by
     * selectMarket is not tracked here and guards itself by rechecking the market.
     */
    private var loadJob: Job? = null

    private val mutableDetail = MutableStateFlow(DetailState())
    val detail = mutableDetail.asStateFlow()

    /**
     * Reloads only the chart of the current market and keeps the rows and the investor
     * subscriptions. A null chart switches the screen to its error state.
     */
    private fun onRefresh() {
        loadJob?.cancel()
        val currentMarket = state.value.market
        loadJob = viewModelScope.launch {
            // Keeps only isValid, so the old chart, summary and investor values are not shown over
            // the new market while the fetch runs.
            mutableDetail.update { DetailState(isValid = it.isValid) }
            val response = dataSource.fetchChart(currentMarket, false)
            if (response == null) {
                mutableState.update { it.copy(isVisible = false, isRefreshing = true) }
            } else {
                mutableDetail.update {
                    it.copy(
                        direction = response,
                        manager = null,
                        data = null,
                        flag = response.values.isEmpty()
                    )
                }
                // A null or empty index code leaves the index subscription as it is.
                val accTime = response.indexCode
                if (!accTime.isNullOrEmpty()) {
                    session.subscribeIndices(listOf(accTime))
                }
            }
        }
    }


    /**
     * Snapshot messages are skipped; only live updates patch rows. For example, an update whose
     * code equals KOSDAQ's market code replaces that row's six net values, and every other row is
     * kept as is.
     */
    private fun onInvestorData(data: InvestorData) {
        if (data.streamType == StreamType.SNAPSHOT) return

        val items = state.value.items.map { item ->
            if (item.market.toMarketCode() == data.code) {
                InvestorOverallItem.withNetValues(
                    item,
                    data.individualNetPrice,
                    data.individualNetVolume,
                    data.institutionNetPrice,
                    data.institutionNetVolume,
                    data.foreignNetPrice,
                    data.foreignNetVolume
                )
            } else {
                item
            }
        }.toImmutableList()
        mutableState.update { it.copy(items = items) }

        // A realtime update from another day than the loaded chart triggers a full chart reload
        val direction = detail.value.direction
        // Null when no chart is loaded or it has no points, and then the date check is skipped.
        val time = direction?.values?.firstOrNull()?.timeMs
        if (time != null) {
            // Both instants are converted with the chart settings' time zone, so a day boundary is
            // judged in that zone and not the device's.
            val directionDate = DateTimes.toLocal(EpochTime.fromEpochMillis(time.toLong()), ChartSettings.timeZone()).date
            val currentDate = DateTimes.toLocal(EpochTime.fromEpochMillis(data.timestamp), ChartSettings.timeZone()).date
            if (directionDate != currentDate) {
                // Returns without storing the update in detail, since the chart it belongs with is
                // being replaced.
                onRefresh()
                return
            }
        }
        // All markets patch the list, but only the selected market's update reaches the chart
        // detail.
        if (data.code == state.value.market.toMarketCode()) {
            mutableDetail.update { it.copy(data = data) }
        }
    }

    /** A realtime investor update of the shown markets (the realtime handler's name for [onInvestorData]). */
    internal fun updateInvestor(data: InvestorData) = onInvestorData(data)

    /**
     * The index counterpart of updateInvestor for the realtime handler.
     */
    internal fun updateIndex(data: IndexData) = onIndexData(data)

    /**
     * Every index update received replaces the summary. The second argument of IndexSummaries.from
     * is passed as true.
     */
    private fun onIndexData(data: IndexData) {
        mutableDetail.update { it.copy(manager = IndexSummaries.from(data, true)) }
    }

    /** The chart source of a market's investor trends, for the market fetch helper. */
    internal val investorRepository: InvestorChartRepository get() = dataSource

    /**
     * Full reload: both fetches must succeed before anything is published or subscribed. If either
     * returns null, the error state is set and the streams stay off, because they were all dropped
     * first.
     */
    private fun loadMarket(market: TradingTrendsInvestorMarket)
    {
        // Drops the previous market's streams before the new load, so no stale updates arrive
        // while fetching.
        session.unsubscribeAll()
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            mutableState.update { it.copy(isVisible = true, market = market) }
            mutableDetail.update { DetailState(isValid = it.isValid) }

            // Requests the overall data of all nine markets at once, not only the selected one.
            val overall = overallRepository.getInvestorOverall(markets, true)
            if (overall == null) {
                mutableState.update { it.copy(isVisible = false, isRefreshing = true) }
                return@launch
            }
            val response = dataSource.fetchChart(market, false)
            if (response == null) {
                mutableState.update { it.copy(isVisible = false, isRefreshing = true) }
                return@launch
            }
            // toItem drops any overall entry without an enum market, so the list can be shorter
            // than markets.
            val items = withContext(dispatcher) {
                overall.mapNotNull { toItem(it) }.toImmutableList()
            }
            mutableState.update { it.copy(isVisible = false, isRefreshing = false, items = items) }
            mutableDetail.update {
                it.copy(
                    direction = response,
                    manager = null,
                    data = null,
                    flag = response.values.isEmpty()
                )
            }
            // Subscribes only after the rows are published, so each incoming update finds a row to
            // patch.
            session.subscribeInvestors(markets.map { it.toMarketCode() })
            val accTime = response.indexCode
            if (!accTime.isNullOrEmpty()) {
                session.subscribeIndices(listOf(accTime))
            }
        }
    }

    /**
     * The collector starts before the first load, so no update arriving after subscription is
     * missed. Types other than these two are ignored.
     */
    init {
        viewModelScope.launch {
            realtimeData.collectLatest { data ->
                when (data) {
                    is InvestorData -> onInvestorData(data)
                    is IndexData -> onIndexData(data)
                }
            }
        }

        // The first load uses the market restored from saved state.
        loadMarket(state.value.market)
    }

    override fun onResume() {
        super.onResume()
        // Reloads when no load ever started or the last one is no longer active. A completed load
        // is also inactive, so each resume after it reloads, while a running load is left alone.
        loadJob.let {
            if (it == null) {
                loadMarket(state.value.market)
            } else if (!it.isActive) {
                loadMarket(state.value.market)
            }
        }
    }

    /**
     * Clears the summary and investor values so a re-enabled panel does not show stale realtime
     * data; the loaded chart stays.
     */
    fun setEnabled(enable: Boolean) {
        mutableState.update { it.copy(isEnabled = enable) }
        mutableDetail.update { it.copy(isValid = enable, manager = null, data = null) }
    }

    /**
     * After a failure, or while a full load runs, this does a full load that cancels the running
     * one. Otherwise only the chart is fetched and the investor subscriptions are kept.
     */
    fun selectMarket(market: TradingTrendsInvestorMarket) {

        // Saves the choice before loading, so a restored view model starts on it even if this load
        // never finishes.
        savedState.set(decodeString(6 - View.MeasureSpec.getSize(0), intArrayOf()).intern(), market)

        if (state.value.isRefreshing || loadJob?.isActive == true) {
            loadMarket(market)
            return
        }
        // Asks for an empty index list, since the new chart's index code is not yet known.
        session.subscribeIndices(emptyList())
        viewModelScope.launch {
            mutableState.update { it.copy(market = market) }
            mutableDetail.update { DetailState(isValid = it.isValid) }
            val direction = dataSource.fetchChart(market, false)
            // A market chosen since this fetch began owns the state and the chart.
            if (state.value.market != market) return@launch
            // A null chart hides the rows and sets the error state, so the next selection takes
            // the full-load path.
            if (direction == null) {
                mutableState.update { it.copy(isVisible = false, isRefreshing = true) }
            } else {
                mutableState.update { it.copy(market = market) }
                mutableDetail.update {
                    it.copy(
                        direction = direction,
                        manager = null,
                        data = null,
                        flag = direction.values.isEmpty()
                    )
                }
                val accTime = direction.indexCode
                if (!accTime.isNullOrEmpty()) {
                    session.subscribeIndices(listOf(accTime))
                }
            }
        }
    }

    /** The screen's state: the selected market, a failed load, the unit shown and the rows. */
    data class UiState(
        val selectedMarket: TradingTrendsInvestorMarket = TradingTrendsInvestorMarket.KOSPI,
        val isError: Boolean = false,
        val isExpanded: Boolean = false,
        val items: ImmutableList<InvestorOverallItem> = persistentListOf(),
    )

    /** The chart's state: its kind and page, the index summary over it, the realtime investors, its lines. */
    data class ChartUiState(
        val summary: IndexSummary? = null,
        val chartConfig: TradingTrendsChartType? = null,
        val chartData: InvestorChart? = null,
        val indicators: InvestorData? = null,
        val legends: List<String> = TradingTrendsChartLineInfo.investorInfos().map { it.title },
    )

    /** Whether the list shows amounts (true) or quantities. */
    private val expanded = MutableStateFlow(false)

    /** A failed load sets isRefreshing with the rows hidden; that is the screen's error state. */
    val uiState: StateFlow<UiState> = combine(state, expanded) { viewState, isExpanded ->
        UiState(viewState.market, viewState.isRefreshing, isExpanded, viewState.items)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, UiState(state.value.market))

    /**
     * Maps the detail state field by field. The chart type comes from the loaded chart's params,
     * and the legends keep their default titles from the line info list.
     */
    val chartUiState: StateFlow<ChartUiState> = detail.map { detailState ->
        ChartUiState(
            summary = detailState.manager,
            chartConfig = detailState.direction?.params,
            chartData = detailState.direction,
            indicators = detailState.data,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ChartUiState())

    /**
     * Only changes how the list is shown; nothing is reloaded.
     */
    fun setExpanded(isExpanded: Boolean) {
        expanded.value = isExpanded
    }

    /** Loads the selected market again after a failure. */
    fun retry() = loadMarket(state.value.market)

    /** The screen is shown: loads unless a load is running or done. */
    fun load() = onResume()

    /** Drops the chart's realtime summary and investors, leaving the loaded chart. */
    fun clearChartSelection() {
        mutableDetail.update { it.copy(manager = null, data = null) }
    }

    /** The chart panel's switch: off while the tab is hidden, and reset when it leaves. */
    val chartPanelState = ChartPanelState()

    /**
     * Inner class, so it holds its view model and forwards the panel's calls to it.
     */
    inner class ChartPanelState {
        fun setEnabled(enabled: Boolean) = this@TradingTrendsInvestorOverallViewModel.setEnabled(enabled)

        fun reset() = resetDetail()
    }

    /**
     * Clears only the empty-chart flag; the chart and realtime values stay.
     */
    fun resetDetail() {
        mutableDetail.update { it.copy(flag = false) }
    }

    /**
     * nameData and keyData are the tables read by decodeName and decodeString.
     */
    companion object {
        private val nameData = byteArrayOf()
        private val keyData = intArrayOf()

        /** The list row of [overall]; null when its market is not one the screen knows. */
        internal fun overallItemOf(overall: TradingTrendsInvestorOverall): InvestorOverallItem? = toItem(overall)

        /**
         * Maps the accumulated net price and volume of individuals, institutions and foreigners,
         * in price-then-volume pairs, into the row's argument order.
         */
        private fun toItem(overall: TradingTrendsInvestorOverall): InvestorOverallItem? {
            val market = overall.enumMarket ?: return null
            return InvestorOverallItem(
                market,
                overall.accNetBidPrice.individual,
                overall.accNetBidVolume.individual,
                overall.accNetBidPrice.institution,
                overall.accNetBidVolume.institution,
                overall.accNetBidPrice.foreign,
                overall.accNetBidVolume.foreign
            )
        }

        // Restores an encoded string constant
        private fun decodeString(length: Int, data: IntArray): String {
            val state = CipherState()
            val block = CharArray(4)
            val out = CharArray(data.size * 2)

            // Passes each key table entry through a static int-to-int method found by reflection
            // and cached in ReflectionCache.methods under a fixed id, so the lookup runs only on
            // the first use.
            val firstPass = IntArray(keyData.size)
            for (i in keyData.indices) {
                firstPass[i] = try {
                    var method = ReflectionCache.methods.get(-762911441)
                    if (method == null) {
                        val type = ReflectionCache.loadClass(
                            1049 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                            4 - (ViewConfiguration.getTouchSlop() shr 8),
                            (64569 - (ViewConfiguration.getScrollDefaultDelay() shr 16)).toChar()
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 2), Integer.TYPE)
                        ReflectionCache.methods.put(-762911441, method)
                    }
                    (method as Method).invoke(null, keyData[i]) as Int
                } catch (e: Throwable) {
                    // Rethrows the cause, so callers see the invoked method's own exception rather
                    // than the reflection wrapper.
                    throw e.cause ?: e
                }
            }

            // keys is sized by the first pass, then filled from the second pass's values.
            val keys = IntArray(firstPass.size)
            val secondPass = IntArray(keyData.size)
            for (i in keyData.indices) {
                secondPass[i] = try {
                    var method = ReflectionCache.methods.get(-762911441)
                    if (method == null) {
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val type = ReflectionCache.loadClass(
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 1049,
                            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 4,
                            (TextUtils.lastIndexOf("", '0', 0, 0) + 64570).toChar()
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 2), Integer.TYPE)
                        ReflectionCache.methods.put(-762911441, method)
                    }
                    (method as Method).invoke(null, keyData[i]) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            System.arraycopy(secondPass, 0, keys, 0, firstPass.size)

            state.index = 0
            // Each pair of ints is one 64-bit block, split into 32-bit left and right halves of
            // two chars each. The loop body never changes state.index itself; only the reflective
            // call at the end of each block can advance it.
            while (state.index < data.size) {
                block[0] = (data[state.index] shr 16).toChar()
                block[1] = data[state.index].toChar()
                block[2] = (data[state.index + 1] shr 16).toChar()
                block[3] = data[state.index + 1].toChar()
                state.left = (block[0].code shl 16) + block[1].code
                state.right = (block[2].code shl 16) + block[3].code
                // Reverses the key order for this block; the second reversal at the block's end
                // restores it for the next block.
                CipherState.reverseKeys(keys)
                // A 16-round Feistel layout: the left half takes the round key, is mixed, and the
                // reflective call combines the result before the halves move.
                for (round in 0 until 16) {
                    state.left = state.left xor keys[round]
                    val mixed = CipherState.round(state.left)
                    val result = try {
                        var method = ReflectionCache.methods.get(-522361418)
                        if (method == null) {
                            val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                            val type = ReflectionCache.loadClass(
                                286 - (if (packed < 0L) -1 else if (packed == 0L) 0 else 1),
                                21 - View.MeasureSpec.getMode(0),
                                (17865 - (ViewConfiguration.getTouchSlop() shr 8)).toChar()
                            ) as Class<*>
                            method = type.getMethod(
                                decodeName(0, 0, 0),
                                Any::class.java,
                                Integer.TYPE,
                                Any::class.java,
                                Any::class.java
                            )
                            ReflectionCache.methods.put(-522361418, method)
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = result
                }
                // Undoes the last round's swap, then whitens both halves with the two final keys,
                // 16 and 17.
                val swap = state.left
                state.left = state.right
                state.right = swap
                state.right = state.right xor keys[16]
                state.left = state.left xor keys[17]
                block[0] = (state.left ushr 16).toChar()
                block[1] = state.left.toChar()
                block[2] = (state.right ushr 16).toChar()
                block[3] = state.right.toChar()
                CipherState.reverseKeys(keys)
                // Writes four chars per block. state.index counts ints, so each int yields two
                // chars at out[index * 2].
                out[state.index * 2] = block[0]
                out[state.index * 2 + 1] = block[1]
                out[state.index * 2 + 2] = block[2]
                out[state.index * 2 + 3] = block[3]
                try {
                    var method = ReflectionCache.methods.get(-917877453)
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val type = ReflectionCache.loadClass(
                            (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1297,
                            TextUtils.getTrimmedLength("") + 4,
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        ) as Class<*>
                        method = type.getMethod(decodeName(0, 0, 1), Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(-917877453, method)
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Trims the padding of the last block: for example, a length of 5 taken from four ints
            // (eight chars) keeps only the first five.
            return String(out, 0, length)
        }

        // Restores an encoded method name used by the string decoder
        private fun decodeName(s: Short, s1: Short, s2: Short): String {
            // Delta coding: the first byte is 104 minus s2, and each later byte adds the next
            // table byte, read from offset s1 * 4 + 4. The length is 1 minus 4 times s, so with s
            // = 0 one byte is written and the loop breaks before reading the table.
            var offset = s1 * 4 + 4
            val length = 1 - s * 4
            var value = 104 - s2
            val data = nameData
            val out = ByteArray(length)
            var pos = 0
            while (true) {
                val next = pos + 1
                out[pos] = value.toByte()
                if (next == length) break
                value += data[offset]
                offset++
                pos = next
            }
            // ISO-8859-1 maps each byte to one char of the same code, so any byte value is
            // accepted.
            return String(out, Charsets.ISO_8859_1)
        }
    }
}
