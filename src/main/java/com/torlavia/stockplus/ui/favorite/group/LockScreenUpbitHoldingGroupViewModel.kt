/*
 * Backs a lock-screen page that shows one favorite group's holdings with live profit figures. A
 * load clears the caches, fetches the group on IO and builds one Holding per asset, keyed by
 * market code. It then fetches tickers for the holdings and their conversion codes, and publishes
 * the rows, the summary and a SummaryState that feeds subscribeRequest. After that, each tick the
 * page puts into recentCrixMap is applied through updateItem, which rebuilds the matching row and
 * every row that converts through that tick. It also schedules one delayed summary recalculation.
 * EventBus events for this group, for all groups, or for changed settings run the whole load
 * again.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.event.FavoriteAssetSettingChangeEvent
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import o.ContextProvider
import common.CrixMasterRepository
import common.CrixEvent
import o.GroupSyncTimer
import common.FavoriteAsset
import common.FavoriteSettings as FavoriteAssetSettings
import common.AssetHolding as Holding
import common.HoldingValuation as HoldingInfo
import common.HoldingValuationCalculator as HoldingInfoCalculator
import common.ProfitTextFormatter as HoldingProfitMapper
import common.CryptoPriceFormatter
import common.AssetPriceFormatter
import o.SecurityFirmRepository
import o.QuoteSnapshot as SymbolMeta
import realtime.Ticker
import common.TickerRepository
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 락스크린 업비트 보유 그룹 ViewModel
 */
class LockScreenUpbitHoldingGroupViewModel @Inject constructor(
    private val dispatcherProvider: CrixMasterRepository,
    private val repository: TickerRepository,
    private val settings: FavoriteAssetSettings,
    private val securityFirmRepository: SecurityFirmRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /** 그룹 ID */
    internal val groupId: Long = savedStateHandle.get<Long>("group_id")?.toLong()
        ?: -1L
    /**
     * Any StateFlow skips a value equal to the current one, so republishing an unchanged summary
     * causes no LiveData emission.
     */
    private val groupGroupState = MutableStateFlow<FavoriteAssetGroupListItem.GroupSummary?>(null)
    /**
     * Collection follows the LiveData observers, so the summary only flows while the page observes
     * it.
     */
    val groupSummaryLiveData = groupGroupState.asLiveData()

    /**
     * This holds a published snapshot; assetRows is the working list edited in place by ticks and
     * loads.
     */
    private val assetRowsState = MutableStateFlow<List<FavoriteAssetGroupListItem.Asset>>(emptyList())
    val assetRowsLiveData = assetRowsState.asLiveData()
    /** 티커 구독 상태 */
    private val summaryLiveData = MutableLiveData<SummaryState>()
    /** UI용 티커 구독 상태 */
    val summaryUiLiveData: LiveData<SummaryState> = summaryLiveData
    /** 그룹 업데이트 중 여부 */
    private var isUpdating = false
    /** 그룹 업데이트 작업 */
    private var updateJob: Job? = null
    /** 손익 계산 작업 */
    private var profitJob: Job? = null
    /** 그룹 요약 정보 */
    private var groupSummary = FavoriteAssetGroupListItem.GroupSummary()
    /** 자산 행 리스트 */
    private val assetRows = ArrayList<FavoriteAssetGroupListItem.Asset>()
    /** 보유 정보 맵 */
    private val holdingMap = HashMap<String, Holding>()
    /** 티커 맵 */
    private val tickerMap = HashMap<String, Ticker>()
    /** 심볼 메타 정보 맵 */
    private val symbolMetaMap = HashMap<String, SymbolMeta>()
    /** 락스크린 손익 표시 설정 */
    private var isLockscreenProfitEnabled = settings.isLockscreenProfitEnabled()
    /** 계좌 사용 여부 */
    private var isAccountEnabled = settings.isAccountEnabled()
    /** 업데이트 메시지를 받아 그룹 요약에 반영 */
    private var dialogHolder = GroupSyncTimer(groupId) { message ->
        groupSummary = groupSummary.copy(updateMessage = "업데이트: $message")
        // The message is written into the shared summary; a reload replaces groupSummary, so the
        // message shows again only on the timer's next callback.
        notifyGroupStateChanged()
    }
    /** 그룹 이름 */
    var groupName: String? = null
    /** 수수료율 */
    var commissionRate = 0.0
    /** 수수료 부과 여부 */
    var hasCommission = false

    /**
     * This init block runs before the properties declared below it are initialized, such as
     * crixEventMap and subscribeRequest. It is safe because loadGroup only touches
     * earlier-declared state before its first suspension.
     */
    init {
        EventBus.getDefault().register(this)
        // The returned job runs the load in the background; rows and summary stay empty until it
        // publishes on Main.
        loadGroup()
    }

    /**
     * 뷰모델 소멸 시 리소스 해제
     */
    override fun onCleared() {
        // Unregistering mirrors the registration in init; without it EventBus would keep this
        // cleared instance reachable and keep delivering events to it.
        EventBus.getDefault().unregister(this)
        // The timer's callback captures this view model, so it is stopped here along with the
        // subscription.
        dialogHolder.stop()
        super.onCleared()
    }

    /**
     * 그룹 정보 로드
     */
    private fun loadGroup() {
        // Caches are wiped before the new load so rows from the old group state are never mixed
        // with the new ones.
        clearCaches()
        // Cancelling the previous collector stops a slower earlier load from appending its rows
        // after this one at its next suspension point.
        updateJob?.cancel()
        updateJob = launchGroupCollector { favoriteGroup -> loadFavoriteGroup(favoriteGroup) }
    }

    /**
     * 그룹 상태 변경 알림
     */
    private fun notifyGroupStateChanged() {
        // The previous value is ignored; whatever groupSummary holds now becomes the published
        // state.
        groupGroupState.update { groupSummary }
    }

    /**
     * 업데이트 중이 아닐 때 자산 행 목록 반영
     */
    private fun publishAssetRows() {
        // While loadFavoriteGroup is rebuilding assetRows, ticks still edit rows but nothing
        // partial is published; the load publishes once it finishes.
        if (isUpdating) return
        // A copy is published so later in-place edits to assetRows do not change a list the UI
        // already holds.
        assetRowsState.update { assetRows.toMutableList() }
    }

    /**
     * 티커 업데이트 처리
     */
    fun onTickerUpdated(symbol: String) {
        // Only ticks already stored in tickerMap are applied, so the caller must put the tick into
        // recentCrixMap before calling updateItem.
        val ticker = tickerMap[symbol] ?: return
        val symbolMeta = symbolMetaMap[symbol]
        // Rows are matched by market code; if two rows share a code only the first is refreshed
        // here.
        val assetRowInfo = assetRows.withIndex().firstOrNull { ticker.code == it.value.code }
        if (assetRowInfo != null) {
            val index = assetRowInfo.index
            val assetRow = assetRowInfo.value
            val holding = holdingMap[assetRow.code]
            if (holding != null) {
                // The rebuilt info is stored on the holding because calculateSummary sums
                // holdingInfo from holdingMap, not from the rows.
                val holdingInfo = buildHoldingInfo(holding)
                val assetProfit = HoldingProfitMapper.toProfit(
                    holdingInfo,
                    holding.formatter,
                    holding.krwFormatter
                )
                holding.holdingInfo = holdingInfo
                // The row is replaced with a copy, not edited, so the published snapshot and the
                // working list stay separate.
                assetRows[index] = assetRow.copy(
                    assetProfit = assetProfit,
                    change = holdingInfo.quote.change,
                    changeAlpha = scaleFor(holdingInfo.quote.changeRate)
                ).also {
                    it.applyTicker(ticker)
                    it.markUpdated()
                }
            }
        }
        // 이 티커로 환산되는 다른 보유 자산 행
        val dependentRows = assetRows.withIndex().filter { (_, row) ->
            val holding = holdingMap[row.code]
            // A row depends on this tick when its holding, found by market code or by asset code,
            // lists the tick among its conversion codes. For example, a BTC-quoted holding lists
            // CRIX.UPBIT.KRW-BTC, so every KRW-BTC tick refreshes its KRW profit.
            holding?.dependentCodes?.contains(ticker.code) == true ||
                holdingMap[row.assetCode]?.dependentCodes?.contains(ticker.code) == true
        }
        dependentRows.forEach { (index, row) ->
            val holding = holdingMap[row.code] ?: holdingMap[row.assetCode] ?: return
            // USDT holdings take the simpler calculation, which needs only the two BTC rates and
            // no ticker of their own.
            val holdingInfo = if (holding.isUsdt) {
                buildSimpleHoldingInfo(holding)
            } else {
                buildHoldingInfo(holding)
            }
            val assetProfit = if (holding.isUsdt) {
                HoldingProfitMapper.toUsdtProfit(holdingInfo)
            } else {
                HoldingProfitMapper.toProfit(
                    holdingInfo,
                    holding.formatter,
                    holding.krwFormatter
                )
            }
            holding.holdingInfo = holdingInfo
            val updatedRow = row.copy(
                assetProfit = assetProfit
            )
            // Only USDT rows are marked updated here; other dependent rows get new profit text
            // without markUpdated.
            if (holding.isUsdt) {
                updatedRow.markUpdated()
            }
            assetRows[index] = updatedRow
        }
        publishAssetRows()
        // This debounces the summary: while a job waits, further ticks only edit state, and the
        // waiting job reads the latest values. Ticks at 0, 10 and 30 ms give one recalculation
        // about 50 ms after the first.
        if (profitJob?.isActive != true) {
            profitJob = viewModelScope.launch {
                // 연속된 업데이트를 모아 요약을 한 번에 갱신
                delay(50)
                groupSummary = calculateSummary()
                notifyGroupStateChanged()
            }
        }
    }

    /**
     * 즐겨찾기 자산 업데이트 성공 이벤트 처리
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent) {
        // An event id of -1 reloads every group's view model, not only the one with a matching id.
        if (groupId == event.id || -1L == event.id) {
            loadGroup()
        }
    }

    /**
     * 즐겨찾기 자산 설정 변경 이벤트 처리
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FavoriteAssetSettingChangeEvent) {
        // Both settings are re-read before reloading because calculateSummary and the SummaryState
        // sent to subscribers read these fields.
        isLockscreenProfitEnabled = settings.isLockscreenProfitEnabled()
        isAccountEnabled = settings.isAccountEnabled()
        loadGroup()
    }

    /**
     * 캐시 데이터 초기화
     */
    private fun clearCaches() {
        // Every per-load cache is reset, including the summary LiveData. An observer of
        // subscribeRequest therefore first gets a request with no codes, then the loaded codes.
        holdingMap.clear()
        tickerMap.clear()
        symbolMetaMap.clear()
        summaryLiveData.value = SummaryState()
        groupSummary = FavoriteAssetGroupListItem.GroupSummary()
        assetRows.clear()
    }

    /**
     * 즐겨찾기 그룹 업데이트 시작
     */
    private fun launchGroupCollector(block: suspend (FavoriteGroup) -> Unit): Job =
        viewModelScope.launch {
            // The group is looked up off the main thread; if none has this id, the coroutine ends
            // and the page keeps the empty state set by clearCaches.
            val favoriteGroup = withContext(Dispatchers.IO) {
                FavoriteAssetManager.findGroup(groupId)
            } ?: return@launch
            // The flow carries exactly one value, so block runs once per load.
            flowOf(favoriteGroup).collect { block(it) }
        }

    /**
     * 보유 자산 및 환산용 티커 코드 목록 반환
     */
    fun holdingCodes(): Set<String> {
        // The set union removes duplicates. Ten BTC-quoted holdings add CRIX.UPBIT.KRW-BTC only
        // once next to their own ticker codes; delisted holdings add no ticker code of their own.
        return holdingMap.values.mapNotNull { it.tickerCode }.toSet() +
                holdingMap.values.map { it.dependentCodes }.flatten().toSet()
    }

    /**
     * 티커 정보 로드
     */
    private suspend fun loadTickers(symbols: Set<String>) {
        // With no codes the repository is not called at all.
        if (symbols.isEmpty()) return
        // A failed request is turned into an empty list, so holdings are built without tickers
        // rather than the load failing.
        val tickers = runCatching {
            symbols.joinToString(",").let { withContext(Dispatchers.IO) { repository.getTickers(it) } }
        }.getOrDefault(emptyList())
        // Tickers are merged by code, so a code returned twice keeps the last entry.
        tickerMap.putAll(tickers.associateBy { it.code })
    }

    /**
     * 보유 정보 생성
     */
    private fun buildHoldingInfo(holding: Holding): HoldingInfo {
        val symbol = holding.tickerCode
        val quoteCurrency = holding.quoteCurrency
        val quantity = holding.quantity
        val averagePrice = holding.averagePrice
        val ticker = tickerMap[symbol]
        val symbolMeta = symbolMetaMap[symbol]
        // The rate turns quote-currency amounts into KRW: a BTC quote uses the KRW-BTC price
        // directly. A USDT quote divides the KRW-BTC price by the USDT-BTC price, and the result
        // is null when either price is missing.
        val btcRate = when (quoteCurrency) {
            "BTC" -> tickerMap["CRIX.UPBIT.KRW-BTC"]?.let { BigDecimal(it.tradePrice.toString()) }
            "USDT" -> {
                val btcPrice = tickerMap["CRIX.UPBIT.KRW-BTC"]?.let { BigDecimal(it.tradePrice.toString()) }
                val btcUsd = tickerMap["CRIX.UPBIT.USDT-BTC"]?.let { BigDecimal(it.tradePrice.toString()) }
                if (btcPrice != null && btcUsd != null && btcUsd > BigDecimal.ZERO) {
                    // The two-argument divide keeps the scale of the KRW-BTC price and rounds
                    // half-even.
                    btcPrice.divide(btcUsd, RoundingMode.HALF_EVEN)
                } else {
                    null
                }
            }
            else -> null
        }
        // The percent rate is turned into a fraction through its string form, so 0.05 becomes
        // exactly 0.0005 rather than a binary expansion.
        return HoldingInfoCalculator.calculate(
            holding.master as? CrixMaster,
            ticker,
            symbolMeta,
            btcRate,
            quantity,
            averagePrice,
            BigDecimal((commissionRate / 100.0).toString())
        )
    }

    /**
     * USDT 보유 정보 생성
     */
    private fun buildSimpleHoldingInfo(holding: Holding): HoldingInfo {
        val quantity = holding.quantity
        val averagePrice = holding.averagePrice
        // This path divides doubles instead of BigDecimals and yields null when either BTC price
        // is missing.
        val btcRate = run {
            val btcPrice = tickerMap["CRIX.UPBIT.KRW-BTC"]?.tradePrice
            val btcUsd = tickerMap["CRIX.UPBIT.USDT-BTC"]?.tradePrice
            if (btcPrice != null && btcUsd != null) btcPrice.toDouble() / btcUsd.toDouble() else null
        }
        return HoldingInfoCalculator.calculateUsdt(
            btcRate,
            quantity,
            averagePrice,
            BigDecimal((commissionRate / 100.0).toString())
        )
    }

    /**
     * 등락률에 따른 스케일 반환
     */
    private fun scaleFor(value: Double): Float {
        // Smaller moves give fainter alpha: 0.015 gives 0.3, 0.035 gives 0.5, while exactly 0 and
        // anything from 0.04 up give full 1.
        val abs = Math.abs(value)
        return when {
            abs == 0.0 -> 1f
            abs < 0.01 -> 0.2f
            abs < 0.02 -> 0.3f
            abs < 0.03 -> 0.4f
            abs < 0.04 -> 0.5f
            else -> 1f
        }
    }

    /**
     * 즐겨찾기 그룹 정보 로드
     */
    private suspend fun loadFavoriteGroup(favoriteGroup: FavoriteGroup) {
        // The flag is raised before any suspension so ticks arriving during the load cannot
        // publish a half-built row list.
        isUpdating = true
        val favoriteAssets: List<FavoriteAsset> = withContext(Dispatchers.IO) { favoriteGroup.getFavoriteAssetList() }
        groupName = favoriteGroup.getName()
        commissionRate = favoriteGroup.getCommissionRate().toDouble()

        // A failed master lookup becomes an empty map, and each holding then falls back to its
        // asset code and the crypto formatter.
        val securityFirms = runCatching {
            val marketMaps = favoriteAssets.map { it.item.code }
            withContext(Dispatchers.IO) { dispatcherProvider.getCrixMasterMap(marketMaps) }
        }.getOrDefault(emptyMap())
        // Holdings must be built first because holdingCodes reads holdingMap to decide which
        // tickers to load.
        updateHoldings(favoriteAssets, securityFirms)

        val holdingCodes = holdingCodes()
        loadTickers(holdingCodes)
        val firmInfo = withContext(Dispatchers.IO) { securityFirmRepository.getSecurityFirmInfo("upbit") }
        // Firm info is set only here; later summaries keep it because calculateSummary copies the
        // current groupSummary.
        groupSummary = calculateSummary().copy(firmInfo = firmInfo)
        assetRows.addAll(buildAssetRows(favoriteAssets, securityFirms))
        isUpdating = false

        // Publishing happens on Main after the flag drops, so the rows, summary and subscription
        // codes reach observers together.
        withContext(Dispatchers.Main) {
            publishAssetRows()
            notifyGroupStateChanged()
            summaryLiveData.value = SummaryState(holdingCodes, isAccountEnabled)
        }
    }

    /**
     * 보유 정보 업데이트
     */
    private fun updateHoldings(favoriteAssets: List<FavoriteAsset>, securityFirms: Map<String, CrixMaster>) {
        // Entries are keyed by market code, or by asset code when no master is found; a later
        // asset with the same key replaces an earlier one. An asset coded USDT becomes a
        // KRW-quoted USDT holding needing both BTC rates. A market marked DELISTED gets no ticker
        // code, and a missing average price falls back to the asset's price.
        favoriteAssets.forEach { asset ->
            val marketCode = asset.item.code
            val isCryptoCurrency = marketCode == "USDT"
            val market = securityFirms[asset.item.code]
            val marketTypeCode = market?.quoteCurrency
            // 원화 환산에 필요한 티커 코드
            val rateCodes = when {
                marketTypeCode == "BTC" -> setOf("CRIX.UPBIT.KRW-BTC")
                marketTypeCode == "USDT" || isCryptoCurrency -> setOf(
                    "CRIX.UPBIT.KRW-BTC",
                    "CRIX.UPBIT.USDT-BTC"
                )
                else -> emptySet()
            }
            val compareSymbol = market?.code ?: asset.item.code

            holdingMap[compareSymbol] = Holding(
                market,
                if (market?.marketState != "DELISTED") market?.code else null,
                if (isCryptoCurrency) "USDT" else market?.symbol ?: asset.item.code,
                if (isCryptoCurrency) "KRW" else market?.quoteCurrency,
                isCryptoCurrency,
                market?.let { AssetPriceFormatter.from(it) } ?: CryptoPriceFormatter,
                CryptoPriceFormatter,
                rateCodes,
                BigDecimal(asset.quantity.toString()),
                BigDecimal(
                    (asset.averagePrice?.toDouble()
                        ?: asset.price).toString()
                )
            )
        }
    }

    /**
     * 자산 행 정보 생성
     */
    private suspend fun buildAssetRows(
        favoriteAssets: List<FavoriteAsset>,
        securityFirms: Map<String, CrixMaster>
    ): List<FavoriteAssetGroupListItem.Asset> = withContext(KSApp.getInstance().defaultDispatcher) {
        // Row codes use the same key as holdingMap, so onTickerUpdated can find each row's
        // holding. The raw asset code is kept for the fallback lookup.
        favoriteAssets.map { asset ->
            FavoriteAssetGroupListItem.Asset(
                code = securityFirms[asset.item.code]?.code ?: asset.item.code,
                assetCode = asset.item.code
            )
        }
    }

    /**
     * 전체 자산 요약 정보 반환
     */
    private fun calculateSummary(): FavoriteAssetGroupListItem.GroupSummary {
        // 손익 표시가 꺼져 있으면 손익 영역을 숨김
        if (!isLockscreenProfitEnabled) return groupSummary.copy(
            profitVisibility = 8
        )
        // Only holdings that already have holdingInfo count toward the totals.
        var totalAssetMargin = BigDecimal.ZERO
        var totalCurrentPrice = BigDecimal.ZERO
        val validHoldingInfoList = holdingMap.values.mapNotNull { it.holdingInfo }
        validHoldingInfoList.forEach { holdingInfo ->
            totalAssetMargin += holdingInfo.amount.purchaseAmount
            totalCurrentPrice += holdingInfo.amount.evaluationAmount
        }
        val gainLoss = totalCurrentPrice - totalAssetMargin
        // The percentage is taken to 12 places before scaling. Purchases of 1,000,000 valued at
        // 1,100,000 give 0.1, shown as 10.00%, and a zero purchase total shows 0.
        val totalProfitPercent = if (totalAssetMargin > BigDecimal.ZERO) {
            gainLoss.divide(totalAssetMargin, 12, RoundingMode.HALF_UP)
                .multiply(BigDecimal(100))
        } else BigDecimal.ZERO
        // Purchase amounts round up and valuations round down, so the two shown totals can differ
        // by one won from exact values.
        val description = "보유현황 원화 기준수익률 ${CryptoPriceFormatter.formatDouble(totalProfitPercent, 2, RoundingMode.HALF_UP)}%\n" +
            "매수금 ${CryptoPriceFormatter.formatDouble(totalAssetMargin, 0, RoundingMode.UP)}원\n" +
            "수익금 ${CryptoPriceFormatter.format(gainLoss.toDouble(), false)}원\n" +
            "평가금 ${CryptoPriceFormatter.formatDouble(totalCurrentPrice, 0, RoundingMode.DOWN)}원"
        // Without a context the title is empty rather than failing; newlines become br tags so
        // HtmlCompat keeps the line breaks.
        val profitTitle = if (ContextProvider.getContext() == null) {
            ""
        } else {
            ContextProvider.getContext()?.getString(R.string.favorite_asset_profit_title, "KRW")
        }
        val title = HtmlCompat.fromHtml((profitTitle ?: "").replace(Regex("(\\r)?\\n"), "<br>"), 0)
        return groupSummary.copy(
            profitVisibility = 0,
            title = title,
            profitPercentText = "${CryptoPriceFormatter.formatDouble(totalProfitPercent, 2, RoundingMode.HALF_UP)}%",
            purchasePriceText = CryptoPriceFormatter.formatDouble(totalAssetMargin, 0, RoundingMode.UP),
            gainLossText = CryptoPriceFormatter.format(gainLoss.toDouble(), false),
            currentPriceText = CryptoPriceFormatter.formatDouble(totalCurrentPrice, 0, RoundingMode.DOWN),
            profitChange = Change.getChangeComparedZero(gainLoss),
            description = description
        )
    }

    // The lock-screen page reads the view model under these names.

    val summary: LiveData<FavoriteAssetGroupListItem.GroupSummary?> get() = groupSummaryLiveData

    /** The ticks the page's crix subscriber delivers, by code; [updateItem] applies one. */
    val recentCrixMap: MutableMap<String, Ticker> get() = tickerMap

    /** The coins' market events the page's crix subscriber delivers, by code. */
    val crixEventMap: MutableMap<String, CrixEvent> = HashMap()

    /**
     * This alias keeps the page's name while sharing the tick handling in onTickerUpdated.
     */
    fun updateItem(code: String) = onTickerUpdated(code)

    /** Updates the shown sync time while the page is resumed. */
    val refreshTimer: GroupSyncTimer get() = dialogHolder

    /** Whether the lock screen is showing; subscriptions ask for realtime ticks only then. */
    var isScreenActive: Boolean = false

    /**
     * These are the same codes a load sends in SummaryState, recomputed from the current holdings.
     */
    fun currentCodes(): Set<String> = holdingCodes()

    /** The holding rows the page's list shows. */
    val assetItems: LiveData<List<FavoriteAssetGroupListItem.Asset>> get() = assetRowsLiveData

    /** The group the detail screen pages through from a row; null while the page has no group. */
    val groupCode: Long? get() = groupId.takeIf { it >= 0L }

    /** A subscription the page asks for again (after a reconnect) with the codes and screen state of now. */
    data class SubscribeRequest(
        val codes: Set<String>,
        val isScreenActive: Boolean,
    )

    /**
     * The page posts here to request the subscription again, for example after a reconnect.
     */
    val subscribeRequestTrigger: MutableLiveData<SubscribeRequest> = MutableLiveData()

    /** The subscriptions to make: after every load, and whenever the page asks again. */
    val subscribeRequest: LiveData<SubscribeRequest> = MediatorLiveData<SubscribeRequest>().apply {
        /**
         * Each load's codes are paired with isScreenActive as it stands at that moment, so a later
         * screen change needs a new trigger.
         */
        addSource(summaryLiveData) { value = SubscribeRequest(it.codes, isScreenActive) }
        /**
         * Triggered requests pass through unchanged, so the page decides both the codes and the
         * screen state it sends.
         */
        addSource(subscribeRequestTrigger) { value = it }
    }

    /**
     * 티커 구독 대상 상태
     */
    data class SummaryState(
        val codes: Set<String> = emptySet(),
        val isEnabled: Boolean = false
    )
}
