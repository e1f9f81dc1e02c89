/*
 * Drives a stock detail's profit tab. refreshProfit finds the favorite group that holds the
 * current stockTarget, loads that asset's holding summary and buy logs in parallel, and builds a
 * profit row, log rows and a header. updateListItems then publishes these as one list. EventBus
 * events and the repository's change flow trigger refreshes only when they match the selected
 * asset or group. ProfitActions callbacks from the list adapter run the log edit mode, with the
 * checked ids kept in selectedLogIds beside copied items. stockTarget and groupId must be set
 * first, or refreshProfit does nothing.
 */
package com.torlavia.stockplus.ui.detail.profit

import android.text.SpannableString
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.asset.model.CrixMaster
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.detail.BuyLog
import com.torlavia.stockplus.core.model.detail.HoldingInfo
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.AskBid
import com.torlavia.stockplus.feature.favorite.Profit
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.RealtimeTradeAlarmData
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.util.upbit.ConversionCurrency
import com.torlavia.stockplus.util.upbit.ConversionFrom
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.text.ParseException
import java.util.Date
import javax.inject.Inject
import o.Analytics
import o.ContextProvider as AppContextHolder
import realtime.AppPreferences
import common.ChartSettings as ChartSettingsStore
import o.DateFormatter
import realtime.DebouncedAction
import o.ListItem
import o.Logger
import realtime.OverseasStockTarget
import o.PriceFormatter
import common.StockPriceFormatter
import o.ProfitCalculator
import o.OverseasHolding
import realtime.ProfitListAdapter
import common.ProfitRepository
import o.FavoriteStocksDataSource
import o.SecurityFirmRepository
import realtime.SingleLiveEvent
import realtime.StockHoldingRepository
import common.StockTarget
import realtime.PostContent
import common.ToastUtil as ToastNotifier

class DetailProfitViewModel @Inject constructor(
    private val profitRepository: FavoriteStocksDataSource,
    private val stockHoldingRepository: StockHoldingRepository,
    private val chartSettingsStore: ChartSettingsStore,
    private val securityFirmRepository: SecurityFirmRepository,
) : ViewModel(), ProfitListAdapter.ProfitActions {

    /**
     * Holds the whole list, rebuilt by updateListItems in this order: title, profit row, log rows,
     * header.
     */
    private val itemsLiveData = MutableLiveData<List<ListItem>>()
    val items: LiveData<List<ListItem>> = itemsLiveData
    private val labelsLiveData = MutableLiveData<List<String>>()
    val labels: LiveData<List<String>> = labelsLiveData
    private val accountKeysLiveData = MutableLiveData<List<String>>()
    val accountKeys: LiveData<List<String>> = accountKeysLiveData
    private val marketLabelsLiveData = MutableLiveData<List<String>>()
    val marketLabels: LiveData<List<String>> = marketLabelsLiveData
    /**
     * The values are Android View visibilities, where 0 is VISIBLE and 8 is GONE. All three start
     * hidden until refreshProfit decides otherwise.
     */
    val profitVisibility = MutableLiveData(8)
    val averageVisibility = MutableLiveData(8)
    val holdingVisibility = MutableLiveData(8)
    // The same visibilities under the names the profit layout's binding (app.DetailProfitBinding)
    // reads: the no-profit guide's group views, the average header and the holding container.
    @JvmField val groupVisibility: MutableLiveData<Int> = profitVisibility
    @JvmField val headerVisibility: MutableLiveData<Int> = averageVisibility
    @JvmField val containerVisibility: MutableLiveData<Int> = holdingVisibility
    /**
     * These single-shot events carry null, so observers react to the firing rather than to the
     * value. The one exception is editLogEvent, which carries the log to edit, or null for a new
     * entry.
     */
    val openHoldingInputEvent = SingleLiveEvent<Unit?>()
    val selectedGroupIdEvent = SingleLiveEvent<Long?>()
    val openCalcEvent = SingleLiveEvent<Unit?>()
    val calcEmptyEvent = SingleLiveEvent<Unit?>()
    val editLogEvent = SingleLiveEvent<BuyLog?>()
    val clearSelectionEvent = SingleLiveEvent<Unit?>()
    /**
     * Has no replay and no buffer. emit waits for active collectors, and a value emitted while
     * nothing collects is dropped.
     */
    private val syncEventsFlow = MutableSharedFlow<SyncEvent>()
    val syncEvents: SharedFlow<SyncEvent> = syncEventsFlow.asSharedFlow()
    /**
     * refreshProfit cancels this job before starting a new one, so only the latest load writes the
     * rows.
     */
    private var calculateJob: Job? = null
    /**
     * Set by recalculateSelected and cleared when its debounce fires or the request fails. While
     * it is set, onProfitCalcClick refuses to start another calculation.
     */
    private var isCalculating = false
    private var refreshJob: Job? = null
    var stockTarget: StockTarget? = null
    var isHolding = false
    var groupId: Long? = null
    /**
     * refreshProfit overwrites this with the resolved asset id. Incoming events compare their ids
     * against it.
     */
    var selectedId: Long? = null
    /**
     * Stored as a fraction, not a percentage; refreshProfit divides the group or app rate by 100.
     */
    var commissionRate: BigDecimal? = null
    var manualAverage: BigDecimal? = null
    val profitCalculator = ProfitCalculator()
    var debounce: DebouncedAction? = null
    private var profitType: ProfitType = ProfitType.Unknown
    private var titleItem: ListItem.Title = ListItem.Title()
    private var header: ListItem.Header? = null
    private var profitItem: ListItem.ProfitListItem? = null
    private var logItems: List<ListItem.LogItem>? = null
    /**
     * Mirrors the isChecked flags of logItems, so the two must be updated together.
     */
    private val selectedLogIds = HashSet<Long>()

    init {
        EventBus.getDefault().register(this)
        viewModelScope.launch {
            // collectLatest would cancel an unfinished handler, but refreshProfit does not
            // suspend, so each handler runs to completion.
            profitRepository.observe().collectLatest { event ->
                if (event is FavoriteStocksDataSource.Event.Changed && event.id == selectedId) refreshProfit(true)
            }
        }
    }

    /**
     * Cancelling the pending debounce stops it from calling refreshProfit after clearing.
     * Unregistering releases EventBus's reference to this object.
     */
    override fun onCleared() {
        debounce?.job?.cancel()
        debounce?.job = null
        debounce = null
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    /**
     * Marks the profit row as loading and asks the repository whether recalculation for the
     * selected asset is valid. If it is, any message is shown and a refresh is scheduled 5000 ms
     * later, replacing any earlier scheduled one. If not, loading is cleared and a failure toast
     * is shown. refreshJob keeps only the newest request alive.
     */
    fun recalculateSelected() {
        val id = selectedId ?: return
        isCalculating = true
        profitItem = profitItem?.copy(isLoading = true)
        updateListItems()
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            val result = profitRepository.getValidity(id)
            if (result != null && result.isValid) {
                result.message?.let { ToastNotifier.show(it) }
                debounce?.job?.cancel()
                debounce?.job = null
                val source = DebouncedAction(5000L) {
                    isCalculating = false
                    // The selection may have moved during the 5 seconds, so the refresh runs only
                    // if the same asset is still selected.
                    if (selectedId == id) {
                        refreshProfit(true)
                    }
                }
                source.start()
                debounce = source
            } else {
                isCalculating = false
                profitItem = profitItem?.copy(isLoading = false)
                updateListItems()
                // Without a context the toast text falls back to an empty string.
                ToastNotifier.show(AppContextHolder.getContext()?.getString(R.string.alert_request_failed) ?: "")
            }
        }
    }

    /**
     * Does nothing without a stockTarget. The third argument records whether the group is a
     * holding group or an interest group.
     */
    fun logEvent(category: String) {
        val target = stockTarget ?: return
        Analytics.logClick(
            "종목상세_수익노트",
            category,
            if (isHolding) "보유그룹" else "관심그룹",
            target.itemCode()
        )
    }

    @Subscribe
    private fun onBuyLogUpdateSuccessEvent(event: ProfitRepository.Events.BuyLogUpdatedEvent) {
        val id = event.id
        if (selectedId != null && id == selectedId) {
            refreshProfit(true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: RealtimeTradeAlarmData) {
        val target = stockTarget ?: return
        val group = findFavoriteGroup(groupId, target.itemCode())
        if (group == null) return
        if (
            selectedId != null &&
            selectedId == event.rtsFavoriteStockId &&
            group.type == PageGroupInterface.Type.SecuritiesHolding &&
            event.rtsAccountHash.equals(group.accountKey, true)
        ) {
            // compareTo is used because BigDecimal.equals also compares scale, so 0.00 would not
            // equal ZERO.
            if (event.rtsCalcQty.compareTo(BigDecimal.ZERO) == 0) {
                calcEmptyEvent.value = null
            } else {
                refreshProfit(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: Profit.ConversionCurrencyChangedEvent) {
        if (event.from == profitCurrency) {
            refreshProfit(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        if (event.isSuccess && event.groupId == groupId) {
            refreshProfit(false)
        }
    }

    /**
     * Resolves group, type and asset id, then resets the calculator and commission before loading
     * data. Without a group, an asset id or a usable type (Unknown or Recent), it shows the
     * no-profit guide, hides the other areas and stops. With updateAsset set, the loaded average
     * price and quantity are copied onto the cached favorite asset.
     */
    private fun refreshProfit(updateAsset: Boolean = false, message: String? = null) {
        val target = stockTarget ?: return
        val group = findFavoriteGroup(groupId, target.itemCode())
        val profitType = ProfitType.fromGroup(group)
        val assetId = group?.favoriteAssetList.orEmpty()
            .filter { it.asset.code == target.itemCode() }
            .map { it.id }
            .firstOrNull()

        if (group == null || assetId == null || profitType == ProfitType.Unknown || profitType == ProfitType.Recent) {
            profitVisibility.value = 0
            averageVisibility.value = 8
            holdingVisibility.value = 8
            return
        }

        profitVisibility.value = 8
        // Non-overseas targets are treated as KOREA listings.
        profitCalculator.holding = OverseasHolding(target.itemCode(), (target as? OverseasStockTarget)?.exchangeCountry ?: ExchangeCountry.KOREA)
        profitCalculator.reset()
        this.profitType = profitType
        selectedId = assetId
        isHolding =
            profitType == ProfitType.Holding || profitType == ProfitType.RealTimeSyncHolding

        manualAverage = null
        // Holding types use the group's own commission rate, others use the app-wide rate; both
        // are percentages divided by 100, e.g. 0.25 becomes 0.0025. Dividing by 100 always
        // terminates, so divide needs no MathContext. Going through toString gives BigDecimal the
        // printed digits rather than the float's binary expansion.
        commissionRate = if (profitType == ProfitType.Holding || profitType == ProfitType.RealTimeSyncHolding) {
            BigDecimal(group.commissionRate.toString()).divide(BigDecimal.valueOf(100.0)) ?: BigDecimal.ZERO
        } else {
            BigDecimal(Profit.fetchRate().div(100f).toString())
        }

        // The new logs replace the old ones, so earlier checks no longer apply.
        selectedLogIds.clear()
        calculateJob?.cancel()
        // Both loads run in parallel; awaitAll rethrows the first failure and ends the job.
        calculateJob = viewModelScope.launch {
            val holdingDeferred = async { profitRepository.getHolding(assetId) }
            val logsDeferred = async { profitRepository.getBuyLogs(assetId) }
            awaitAll(holdingDeferred, logsDeferred)

            // A missing holding is treated as HoldingInfo.empty().
            val holding = holdingDeferred.await() ?: HoldingInfo.empty()
            val logs = logsDeferred.await()
            // The average area appears only for a Normal group that has logs.
            averageVisibility.value = if (profitType != ProfitType.Normal || logs.isEmpty()) 8 else 0
            // The holding area appears only when both the standard price and the quantity are
            // positive.
            holdingVisibility.value =
                if (holding.standardPrice > 0.0 && holding.quantity > 0.0) 0 else 8

            profitCalculator.setQuantityAndPrice(holding.quantity, holding.standardPrice)
            // Only US-listed overseas stocks use the saved profit conversion currency; everything
            // else is computed in KRW.
            val currency = if (target is OverseasStockTarget && target.exchangeCountry == ExchangeCountry.USA) {
                Profit.loadCurrency(profitCurrency)
            } else {
                ConversionCurrency.KRW
            }
            profitCalculator.updateConversionCurrency(currency)

            profitItem = if (logs.isEmpty()) null else buildProfitItem(holding, logs)

            // Log rows are built only for overseas stocks in a Normal group; other cases get an
            // empty list, which lets the title show when there is also no profit row.
            logItems =
                if (target is OverseasStockTarget && profitType == ProfitType.Normal) {
                    logs.map { buildLogItem(it, StockPriceFormatter(target.exchangeCountry)) }
                } else {
                    emptyList()
                }

            header = if (profitType == ProfitType.Normal) ListItem.Header() else null
            updateListItems()
            clearSelectionEvent.value = null
            loadAccountLabels()
            if (message != null) {
                ToastNotifier.show(message)
            }
            // Posts FavoriteAssetUpdateSuccessEvent so other observers of the group see the new
            // average price and quantities.
            if (updateAsset) {
                val asset = FavoriteAssetManager.findFavorite(assetId)
                if (asset != null) {
                    asset.avgPrice = holding.standardPrice
                    asset.calcQuantity = holding.quantity
                    asset.quantity = holding.quantity
                    EventBus.getDefault().post(
                        FavoriteAssetManager.FavoriteAssetUpdateSuccessEvent(group.id)
                    )
                }
            }
        }
    }

    private fun updateListItems() {
        val logs = logItems
        // The title row is shown only while there is neither a profit item nor any trade log.
        val titlePart: List<ListItem> =
            if (profitItem == null && logs != null && logs.isEmpty()) {
                listOf(titleItem)
            } else {
                emptyList()
            }
        // While logItems is still null, before the first load, neither the title nor any log rows
        // appear.
        itemsLiveData.value = titlePart +
            listOfNotNull(profitItem) +
            (logItems ?: emptyList()) +
            listOfNotNull(header)
    }

    /**
     * Applies the commission, recalculates and copies the summary strings onto the existing profit
     * row. It returns without change if there is no summary, and it never creates a row. It does
     * not publish, so callers must call updateListItems. When the calculator's currency differs
     * from the target currency, the KRW figures are used.
     */
    fun updateProfitItem() {
        profitCalculator.setCommissionRate(commissionRate ?: BigDecimal.ZERO)
        profitCalculator.recalculate()
        val result = profitCalculator.summary ?: return
        val hasConversion =
            profitCalculator.currency != null && profitCalculator.targetCurrency != profitCalculator.currency
        profitItem = profitItem?.copy(
            countText = if (hasConversion) result.purchaseKrw else result.purchaseAmount,
            quantityLabel = "${result.quantity}주",
            rateText = if (hasConversion) result.profitRate else result.profitRate,
            change = result.change,
            changeRateText = result.returnRate,
            profitText = if (hasConversion) result.profitKrw else result.profitAmount,
            averageText = if (hasConversion) {
                // A price of "0" shows the not-entered placeholder text instead.
                if (result.price != "0") result.price else "미입력"
            } else {
                if (result.price != "0") result.price else "미입력"
            },
            unitLabel = profitCalculator.currency?.displayName.orEmpty(),
            commissionText = if (hasConversion) result.evaluationKrw else result.evaluation
        )
    }

    /**
     * Firm info comes from the group's securityFirmKey, and the fee label depends on whether the
     * group is a holding type.
     */
    private suspend fun buildProfitItem(holding: HoldingInfo, logs: List<BuyLog>): ListItem.ProfitListItem {
        val target = stockTarget
        val group = findFavoriteGroup(groupId, target?.itemCode())
        val firmInfo = securityFirmRepository.getSecurityFirmInfo(group?.securityFirmKey)
        val item = ListItem.ProfitListItem(profitType, firmInfo)
        item.feeLabel = if (item.profitType == ProfitType.Holding || item.profitType == ProfitType.RealTimeSyncHolding) {
            "(보유종목) 수수료"
        } else {
            "(관심종목) 수수료"
        }

        if (logs.isNotEmpty()) {
            // With a positive quantity the buy section shows and the sell section hides; with zero
            // the reverse.
            if (holding.quantity > 0.0) {
                item.buyVisibility = 0
                item.sellVisibility = 8
                item.isConverted = profitCalculator.hasConversion()
                // The currency name is underlined through HTML, and any line breaks are turned
                // into <br> before parsing.
                item.currencyLabel = if (profitCalculator.hasConversion()) {
                    HtmlCompat.fromHtml(
                        "(<u>${profitCalculator.currency!!.displayName}</u>)".replace("(\\r)?\\n".toRegex(), "<br>"),
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                } else {
                    SpannableString("(KRW)")
                }
                item.holdingDaysLabel = try {
                    // Integer division truncates to whole days, so 36 hours since holdingFrom
                    // gives "1일". A date that fails to parse is logged and shown as "-".
                    val holdingDays = (Date().time - DateFormatter.toDate(holding.holdingFrom).time) / 1000 / 60 / 60 / 24
                    "${holdingDays}일"
                } catch (e: Exception) {
                    Logger.logException(e)
                    "-"
                }
            } else {
                item.buyVisibility = 8
                item.sellVisibility = 0
            }

            try {
                // If lastCalcFinishedAt fails to parse, the label keeps its default.
                item.lastCalcLabel =
                    PostContent.createdAtLabel(DateFormatter.toDate(holding.lastCalcFinishedAt).time, false)
            } catch (_: Exception) {
                // The label keeps its default value.
            }
            item.commissionVisibility = 8
            item.lastCalcVisibility = 0
            item.tradeVisibility = 8
            item.isSelectable = false
        }
        return item
    }

    /**
     * Maps SELLING to ASK and BUYING to BID. An executedAt that fails to parse is logged and shown
     * as an empty string.
     */
    private fun buildLogItem(log: BuyLog, formatter: StockPriceFormatter): ListItem.LogItem {
        val item = ListItem.LogItem(
            log = log,
            isHoldingType = profitType == ProfitType.Holding || profitType == ProfitType.RealTimeSyncHolding
        )
        item.id = log.id
        val askBid = when (log.side) {
            BuyLog.Side.SELLING -> AskBid.ASK
            BuyLog.Side.BUYING -> AskBid.BID
        }
        item.askBid = askBid
        item.sideName = item.askBid.koreaName
        item.executedAt = try {
            DateFormatter.format(log.executedAt, "yy.MM.dd HH:mm")
        } catch (e: ParseException) {
            Logger.logException(e)
            ""
        }
        item.priceVisibility = 8
        // Quantity and price go through their string forms into BigDecimal, so 3 × 150.5
        // multiplies exactly to 451.5 before formatting.
        val quantity = BigDecimal(log.qty.toString())
        val price = BigDecimal(log.price.toString())
        val amount = quantity.multiply(price)
        item.quantityText = "${formatter.formatQuantity(quantity)}주"
        item.priceText = formatter.formatPrice(price.toDouble(), false)
        item.amountText = formatter.formatPrice(amount.toDouble(), false)
        return item
    }

    /**
     * A null log asks the editor for a new entry; onLogCheckChanged sends an existing log instead.
     */
    override fun onAddBuyClick() {
        editLogEvent.value = null
        logEvent("보유현황_매수입력클릭")
    }

    override fun onCurrencyClick() {
        // Works only when a currency conversion is in effect; the analytics call additionally
        // needs a stockTarget.
        if (profitCalculator.hasConversion()) {
            openHoldingInputEvent.value = null
            val target = stockTarget ?: return
            Analytics.logClick("종목상세_수익노트", "보유현황_기준화폐_버튼클릭", null, target.itemCode())
        }
    }

    /**
     * Without a securities firm, the tab calculates from logs. A calculation already running
     * blocks a new one. If the stored dialog expiry has passed, or is absent (the default is 500
     * ms in the past), the dialog opens; otherwise recalculation starts directly. With a firm, the
     * group's account balance is synced and any resulting event goes to syncEvents. The sync needs
     * both a group and an account key.
     */
    override fun onProfitCalcClick(item: ListItem.ProfitListItem) {
        val securityFirm = item.securityFirm
        if (securityFirm == null) {
            if (isCalculating) {
                ToastNotifier.show("보유현황 수익률 계산이 진행중입니다. 잠시만 기다려주세요.")
                return
            }
            val expiredDate = AppPreferences.getPreferences().getLong(
                "trade_log_calculate_dialog_expired_date",
                System.currentTimeMillis() - 500L
            )
            if (expiredDate <= System.currentTimeMillis()) {
                openCalcEvent.value = null
            } else {
                recalculateSelected()
            }
            logEvent("보유현황_계산클릭")
        } else {
            val target = stockTarget ?: return
            val group = findFavoriteGroup(groupId, target.itemCode()) ?: return
            val exchangeCountry = group.exchangeCountryDefaultKorea
            val accountKey = group.accountKey ?: return
            viewModelScope.launch {
                val event = stockHoldingRepository.syncBalance(securityFirm, exchangeCountry, accountKey)
                if (event != null) {
                    syncEventsFlow.emit(event)
                }
            }
        }
    }

    override fun onGroupSettingClick() {
        val target = stockTarget ?: return
        val group = findFavoriteGroup(groupId, target.itemCode()) ?: return
        selectedGroupIdEvent.value = group.id
    }

    override fun onLogEditClick() {
        // Enters edit mode: shows the delete and cancel buttons and the check boxes on every log
        // row.
        profitItem = profitItem?.copy(editVisibility = 8, logDeleteVisibility = 0, cancelVisibility = 0)
        logItems = logItems?.map { it.copy(checkVisibility = 0) }
        updateListItems()
        logEvent("매매내역_편집클릭")
    }

    override fun onLogDeleteClick() {
        // Deletes the checked logs and, when the repository reports success, clears the selection
        // and recalculates. The click is logged even when nothing is checked.
        if (selectedLogIds.size > 0) {
            val logIds: Set<Long> = selectedLogIds
            viewModelScope.launch {
                if (profitRepository.getBaseResponse(logIds.toList())) {
                    selectedLogIds.clear()
                    recalculateSelected()
                }
            }
        }
        logEvent("매매내역편집_삭제클릭")
    }

    override fun onLogCancelClick() {
        // Leaves edit mode and unchecks every row, keeping selectedLogIds in step with the flags.
        profitItem = profitItem?.copy(
            editVisibility = 0,
            logDeleteVisibility = 8,
            cancelVisibility = 8,
            isSelectable = false
        )
        logItems = logItems?.map { it.copy(checkVisibility = 8, isChecked = false) }
        updateListItems()
        selectedLogIds.clear()
        logEvent("매매내역편집_취소클릭")
    }

    /**
     * The profit row's isSelectable doubles as the all-selected flag, and each click flips it.
     * With three logs, the first click checks all three ids and the next clears them.
     */
    override fun onLogAllClick() {
        val profitItem = profitItem ?: return
        val allSelected = !profitItem.isSelectable
        this.profitItem = this.profitItem?.copy(isSelectable = allSelected)
        logItems = logItems?.map { it.copy(isChecked = allSelected) }
        updateListItems()
        if (allSelected) {
            selectedLogIds.clear()
            selectedLogIds.addAll(logItems?.map { it.id } ?: emptyList())
            logEvent("매매내역삭제_전체선택")
        } else {
            selectedLogIds.clear()
            logEvent("매매내역편집_전체클릭")
        }
    }

    /**
     * In trade mode (tradeVisibility 0) a tap toggles that row's check. The all-selected flag is
     * then recomputed by comparing counts, e.g. 3 of 3 checked sets it. Outside that mode the tap
     * opens the log editor instead.
     */
    override fun onLogCheckChanged(item: ListItem.LogItem) {
        val profitItem = profitItem
        if (profitItem != null && profitItem.tradeVisibility == 0) {
            val isChecked = !item.isChecked
            logItems = logItems?.map { log ->
                if (log.id == item.id) log.copy(isChecked = isChecked) else log
            }
            if (isChecked) {
                selectedLogIds.add(item.id)
            } else {
                selectedLogIds.remove(item.id)
            }
            val selectedAll = logItems?.size == selectedLogIds.size
            this.profitItem = this.profitItem?.copy(isSelectable = selectedAll)
            updateListItems()
        } else {
            editLogEvent.value = item.log
            logEvent("매매내역_수정화면진입")
        }
    }

    /**
     * Overseas targets publish their label and the group's account key, or an empty key list if
     * there is none. CrixMaster targets publish their Korean name as the market label.
     */
    private fun loadAccountLabels() {
        val target = stockTarget ?: return
        if (target is OverseasStockTarget) {
            labelsLiveData.value = listOf(target.label)
            val accountKeys = listOfNotNull(findFavoriteGroup(groupId, target.itemCode())?.accountKey)
            if (accountKeys.isNotEmpty()) {
                accountKeysLiveData.value = accountKeys.toList()
            } else {
                accountKeysLiveData.value = emptyList()
            }
        } else if (target is CrixMaster) {
            marketLabelsLiveData.value = listOf(target.koreanName)
        }
    }

    private fun findFavoriteGroup(groupId: Long?, code: String?): FavoriteGroup? {
        // Looks up by group id first, using -1 when it is null, then falls back to the first group
        // found by asset code.
        return FavoriteAssetManager.findGroupById(groupId ?: -1L)
            ?: FavoriteAssetManager.findGroupByAssetCode(code)
    }

    /**
     * Results of a balance sync that the screen collects from syncEvents: a real account carrying
     * its data and result code, or a simulated account identified by its firm key.
     */
    sealed interface SyncEvent {
        data class SyncBalanceAccount(
            val data: SimpleTradeData,
            val appIronResultCode: String
        ) : SyncEvent

        data class SyncBalanceSimulatedAccount(val firmKey: String) : SyncEvent
    }

    companion object {
        /**
         * The conversion key shared by currency loading in refreshProfit and the currency-change
         * check.
         */
        val profitCurrency = ConversionFrom.Profit

        /** The holdings and buy-log source of [model], for the tab's loaders (ProfitIndexRemover and the like). */
        @JvmStatic
        internal fun repositoryOf(model: DetailProfitViewModel): FavoriteStocksDataSource = model.profitRepository

        /**
         * [model]'s refreshProfit with [updateAsset]; [defaults] marks the arguments left at their defaults
         * (2: no message), as the default-argument bridge takes it.
         */
        @JvmStatic
        internal fun refreshProfit(model: DetailProfitViewModel, updateAsset: Boolean, defaults: Int) {
            // Either branch leaves the message null, so the refresh shows no toast.
            if (defaults and 2 != 0) model.refreshProfit(updateAsset) else model.refreshProfit(updateAsset, null)
        }
    }
}
