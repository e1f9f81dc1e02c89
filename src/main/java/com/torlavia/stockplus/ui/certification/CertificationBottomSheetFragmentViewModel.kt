/*
 * Backs the certification bottom sheet. It reads the stock code, holder config, holdings and flags
 * from SavedStateHandle, then loads the stock, its latest trade price and the security firm list,
 * and publishes one UiState through viewState. Sheet controls edit the holder config inside that
 * state, and hasChanges compares each edit with the rule captured in init to set isChanged.
 * saveHolderConfig sends the edited config and writes back what the server returns, while
 * reloadHolding refetches holdings and event for the same stock. Derived views such as stockInfo,
 * uiState and listName are recomputed on every read, and one-off actions leave through events.
 */
package com.torlavia.stockplus.ui.certification

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.domain.usecase.CheckedStockSynchronizedPeriod
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmResponse
import com.torlavia.stockplus.network.entities.OptionType
import com.torlavia.stockplus.network.entities.v14.HolderConfigEntity
import com.torlavia.stockplus.network.entities.v14.HoldingStockEntity
import com.torlavia.stockplus.network.entities.v14.StockEventEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.ApiCall as ApiCalls
import common.ApiErrorHandler
import o.ApiResult
import common.CertificationHelper
import shared.CertificationTracker
import common.OptionTypeMapper
import common.Injected as InjectConstructor
import o.QuotationApi
import o.StockPlusApi as StockApi
import o.HolderDetailResponse
import app.StockMaster as StockItem
import o.StockRepository
import shared.SyncType
import common.ToastUtil as Toasts
import common.UserSession

/**
 * Every dependency comes through the constructor; the handle is read only while properties
 * initialise, so the sheet's arguments are fixed for the ViewModel's life.
 */
class CertificationBottomSheetFragmentViewModel @InjectConstructor constructor(
    private val stockApi: StockApi,
    private val composer: QuotationApi,
    val userSession: UserSession,
    private val userRepository: common.UserRepository,
    private val certificationManager: CheckedStockSynchronizedPeriod,
    val certificationHelper: CertificationHelper,
    val certificationTracker: CertificationTracker,
    private val accessor: StockRepository,
    handle: SavedStateHandle,
) : ViewModel() {

    /**
     * Set by loadAndUpdate to the repository's result when it is a StockItem, and to null
     * otherwise; stockInfo and companyInfo read it first.
     */
    var currentStock: StockItem? = null

    /** The exchange country of the stock the sheet is for; the account sync screen opens on its market. */
    class StockCountryInfo(val exchangeCountry: com.torlavia.stockplus.core.model.master.ExchangeCountry) {
        /** The country as the sync screen's extra names it ("KOREA", ...). */
        val exchangeCountryCode: String get() = exchangeCountry.name
    }

    /**
     * Falls back to the stock inside the loaded metric when currentStock is null, and is null
     * before loading succeeds; each read builds a new StockCountryInfo.
     */
    val stockInfo: StockCountryInfo?
        get() = (currentStock ?: viewState.value.metric?.stock)?.let { StockCountryInfo(it.exchangeCountryType) }

    /** The signed-in user's profile as the sheet shows it. */
    class UserProfile(private val imageUrl: String?) {
        fun profileImageUrl(): String? = imageUrl
    }

    /**
     * Reads the repository's profile image on every access instead of keeping a copy.
     */
    val userProfile: UserProfile
        get() = UserProfile(userRepository.profileImageUrl)

    /**
     * Required: when this or holder_config is missing, init flags a network error and no load
     * runs.
     */
    val shortCode = handle.get<String>("short_code")

    /**
     * Used both to pick the group name in listName and to find the account in orderTradeData,
     * which does nothing without it.
     */
    private val favoriteStockListId: Long? = handle.get<Long>("favorite_stock_list_id")

    /** The expired-sync sheet's company: its stock code, which o.LogoUrlBuilder turns into the logo address. */
    class ExpireCompany(val logoUrl: String?)

    /** The expired holdings the sheet lists, under their favourite group's name. */
    class ExpireHoldings(
        val company: ExpireCompany,
        val holdingStocks: List<HoldingStockEntity>,
        val listName: String?,
    )

    /** What the expired-sync sheet shows; it closes when the sheet's data could not be loaded. */
    data class ExpireUiState(val holdings: ExpireHoldings? = null, val isClosed: Boolean = false)

    /** The name of the favourite group the sheet was opened for. */
    val listName: String?
        get() = holdingStocks?.firstOrNull { it.favoriteStockListId == favoriteStockListId }?.listName

    /** The stock the sheet is for, once loaded. */
    val companyInfo: StockItem?
        get() = currentStock

    private val holderConfig = handle.get<HolderConfigEntity>("holder_config")
    /**
     * Kept as an ArrayList because loadAndUpdate sorts it in place; null and empty differ, since
     * only an empty list can give the EmptyHolding warning.
     */
    private val holdingStocks = handle.get<ArrayList<HoldingStockEntity>>("holding_stocks")
    private val validEvent = handle.get<StockEventEntity>("valid_event")
    /**
     * Controls only whether the apply-to-all checkbox is shown; its checked state always starts
     * false.
     */
    private val allChecked = handle.get<Boolean>("all_checked") ?: false
    /**
     * When true, both loads keep only holdings whose sync period is THREE_MONTH_EXCEED.
     */
    private val expireStockSynchronized = handle.get<Boolean>("expire_stockSynchronized") ?: false

    /**
     * The sheet's single state; every change goes through update, which applies each edit as an
     * atomic compare-and-set on the current value.
     */
    private val _viewStateFlow: MutableStateFlow<UiState> = MutableStateFlow(UiState())
    val viewState: StateFlow<UiState> = _viewStateFlow
    /**
     * Created with no replay, so an event emitted while nothing collects is lost.
     */
    val events: MutableSharedFlow<Event> = MutableSharedFlow()

    // Settings at the time the sheet was opened, used to detect changes
    private var initialRule: ValidEventRule? = null

    /**
     * Runs once: it either marks a network error or snapshots the opening rule and starts loading.
     */
    init {
        if (shortCode == null || holderConfig == null) {
            _viewStateFlow.update { it.copy(isNetworkError = true) }
        } else {
            // applyAll is false in the snapshot because the checkbox starts unchecked, so checking
            // it counts as a change.
            initialRule = ValidEventRule(
                enable = holderConfig.enable,
                type = OptionTypeMapper.from(holderConfig),
                applyAll = false
            )
            // Runs in viewModelScope, so the load is cancelled if the ViewModel is cleared first.
            viewModelScope.launch {
                loadAndUpdate(shortCode, holderConfig)
            }
        }
    }

    /**
     * Steps run in order (stock, price, firms, holdings) and end in one state update, so the sheet
     * gets either the full metric or an error flag.
     */
    private suspend fun loadAndUpdate(shortCode: String, holderConfig: HolderConfigEntity) {
        // A missing stock, or one that is not a StockItem, ends the load with isNetworkError after
        // currentStock has been set to null.
        val stock = (accessor.getStock(shortCode) as? StockItem)
            .also { currentStock = it }
            ?: return _viewStateFlow.update { it.copy(isNetworkError = true) }

        // A failed price request (already reported by the error handler or a toast) or an empty
        // result list ends the load as a network error.
        val recentSecurities = fetchRecentSecurities(shortCode)
            ?: return _viewStateFlow.update { it.copy(isNetworkError = true) }

        // Unlike the price, a missing firm list does not stop loading; each logo is then built
        // with null firms.
        val securityFirms = fetchSecurityFirms()

        // Sorts the saved list in place, so holdingStocks stays sorted for listName and later
        // reads.
        holdingStocks?.let { sortHoldingStocks(it) }

        val holdingStock = holdingStocks?.find { it.shortenCode == shortCode }
        // The period of this stock's own holding; with no matching holding, periodOf receives
        // null.
        val synchronizedPeriod = certificationManager.periodOf(holdingStock?.synchronizedAt)

        // For example, an expired sync, holder disabled and no valid event gives Expired with
        // subtitle -1.
        val (warning, subtitleRes) = eventWarning(
            validEvent = validEvent,
            isExpired = synchronizedPeriod == CheckedStockSynchronizedPeriod.Period.THREE_MONTH_EXCEED,
            isHolderEnabled = holderConfig.enable,
        )

        // The expired-only filter keeps the sorted order; a null saved list becomes empty in both
        // branches.
        val holdingList =
            if (expireStockSynchronized) {
                holdingStocks?.filter {
                    certificationManager.periodOf(it.synchronizedAt) ==
                        CheckedStockSynchronizedPeriod.Period.THREE_MONTH_EXCEED
                }.orEmpty()
            } else {
                holdingStocks.orEmpty()
            }

        // userId falls back to 0 when the session id is not numeric; applyAllChecked starts false
        // to match initialRule.
        _viewStateFlow.update {
            it.copy(
                warning = warning,
                subtitleRes = subtitleRes,
                metric = CertificationViewState(
                    stock = stock,
                    holderConfig = holderConfig,
                    validEvent = validEvent,
                    holdingStocks = holdingList,
                    recentPrice = recentSecurities.tradePrice,
                    profileUrl = userRepository.profileImageUrl,
                    userId = userSession.getUserId().toLongOrNull() ?: 0L,
                    applyAllChecked = false,
                    applyAllCheckedVisibility = allChecked,
                    expirationSynchronized = synchronizedPeriod == CheckedStockSynchronizedPeriod.Period.THREE_MONTH_EXCEED,
                    logoUrlList = holdingList.map { holding -> holding.toLogoUrl(securityFirms) },
                ),
            )
        }
    }

    /**
     * Every failure yields null with no message, because the firm list only feeds logos.
     */
    private suspend fun fetchSecurityFirms(): SecurityFirmResponse.Data? {
        return when (val result = ApiCalls.safeApiCall { stockApi.getSecurityFirms() }) {
            is ApiResult.Success -> result.value?.data
            is ApiResult.Failure -> null
            is ApiResult.NetworkError -> null
        }
    }

    /**
     * Returns the first element of the response; failures are reported to the user before null is
     * returned.
     */
    private suspend fun fetchRecentSecurities(shortCode: String): RecentStockData? {
        when (val result = ApiCalls.safeApiCall { composer.getRecentSecurities(shortCode) }) {
            is ApiResult.Success -> return result.value.firstOrNull()
            is ApiResult.Failure -> ApiErrorHandler.handle(result)
            is ApiResult.NetworkError -> Toasts.show(R.string.common_network_error)
        }
        return null
    }

    /**
     * Priority: a valid event beats expiry, and expiry beats empty holdings. The subtitle is -1
     * (none) unless an event or expiry is shown while the holder is enabled.
     */
    private fun eventWarning(
        validEvent: StockEventEntity?,
        isExpired: Boolean,
        isHolderEnabled: Boolean
    ): Pair<TitleWarning, Int> {
        return when {
            validEvent != null -> {
                // An unrecognised key still takes this branch and gives None, so expiry is not
                // checked.
                val warning = when (validEvent.key) {
                    "reverse_stock_split" -> TitleWarning.ReverseStockSplit
                    "free_capital_increase" -> TitleWarning.FreeCapitalIncrease
                    "stock_split" -> TitleWarning.StockSplit
                    "free_capital_reduction" -> TitleWarning.FreeCapitalReduction
                    "paid_capital_increase" -> TitleWarning.PaidCapitalIncrease
                    "paid_capital_reduction" -> TitleWarning.PaidCapitalReduction
                    else -> TitleWarning.None
                }
                warning to if (isHolderEnabled) R.string.certification_bottom_sheet_valid_event_subtitle else -1
            }
            isExpired && !isHolderEnabled -> TitleWarning.Expired to -1
            isExpired && isHolderEnabled ->
                TitleWarning.Expired to R.string.certification_bottom_sheet_valid_event_subtitle
            // Checks the list from the saved arguments, not the metric's list, and a null list
            // never matches.
            isHolderEnabled && holdingStocks != null && holdingStocks.isEmpty() -> TitleWarning.EmptyHolding to -1
            else -> TitleWarning.None to -1
        }
    }

    /**
     * force lets the type change while the holder is disabled; without it the call is ignored in
     * that case.
     */
    fun selectOptionType(type: OptionType, force: Boolean = false) {
        val isCurrentEnabled = viewState.value.metric?.holderConfig?.enable ?: false
        if (!force && !isCurrentEnabled) {
            return
        }

        // Only the level is replaced; isChanged is recomputed, so picking the original type again
        // clears it if enable and applyAll also match the snapshot.
        _viewStateFlow.update {
            val metric = it.metric?.let { current ->
                current.copy(holderConfig = current.holderConfig.copy(level = type.value))
            }
            it.copy(isChanged = hasChanges(metric), metric = metric)
        }
    }

    /**
     * Does nothing before loading, or when the stored level matches no OptionType entry.
     */
    fun saveHolderConfig(forceEnable: Boolean = false) {
        val metric = viewState.value.metric ?: return
        val type = OptionType.entries.find { it.value == metric.holderConfig.level } ?: return
        // forceEnable sends enabled=true without first changing the local flag; the returned
        // config then replaces it.
        val isEnabled = if (forceEnable) true else metric.holderConfig.enable

        viewModelScope.launch {
            updateHolderConfig(
                isEnabled = isEnabled, type = type, applyAll = metric.applyAllChecked
            )?.also { holderConfig ->
                _viewStateFlow.update {
                    // Only a successful response sets isApplied and replaces the config; isChanged
                    // keeps its value.
                    it.copy(
                        isApplied = true,
                        metric = it.metric?.copy(holderConfig = holderConfig)
                    )
                }
            }
        }
    }

    private suspend fun updateHolderConfig(isEnabled: Boolean, type: OptionType, applyAll: Boolean): HolderConfigEntity? {
        // Takes the code from the loaded metric, falling back to an empty string.
        val shortCode = _viewStateFlow.value.metric?.stock?.shortCode ?: ""
        when (val result = ApiCalls.safeApiCall {
            stockApi.updateHolderConfig(shortCode, isEnabled, type, applyAll)
        }) {
            is ApiResult.Success -> return result.value.data
            is ApiResult.Failure -> ApiErrorHandler.handle(result)
            is ApiResult.NetworkError -> Toasts.show(R.string.common_network_error)
        }
        return null
    }

    /**
     * Toggling only the checkbox can set or clear isChanged, because applyAll is part of
     * initialRule.
     */
    fun setApplyAllChecked(isChecked: Boolean) {
        _viewStateFlow.update {
            val metric = it.metric?.copy(applyAllChecked = isChecked)
            it.copy(isChanged = hasChanges(metric), metric = metric)
        }
    }

    /** Turns the holder certification on or off; the title warning follows the new state. */
    fun setHolderEnabled(enable: Boolean) {
        // Does nothing before loading; the warning is recomputed with the new flag, so an expired
        // sync, for example, gains or loses its subtitle.
        _viewStateFlow.update {
            val metric = it.metric?.let { current ->
                current.copy(holderConfig = current.holderConfig.copy(enable = enable))
            } ?: return@update it
            val (warning, subtitleRes) = eventWarning(
                validEvent = metric.validEvent,
                isExpired = metric.expirationSynchronized,
                isHolderEnabled = enable,
            )
            it.copy(isChanged = hasChanges(metric), warning = warning, subtitleRes = subtitleRes, metric = metric)
        }
    }

    /** The realtime trade price; the holdings' profit is recomputed from it. */
    fun updateRecentPrice(price: Double) {
        // Leaves the state as it is when nothing is loaded or the price is unchanged.
        _viewStateFlow.update {
            val metric = it.metric
            if (metric == null || metric.recentPrice == price) it else it.copy(metric = metric.copy(recentPrice = price))
        }
    }

    /**
     * Reuses the loaded stock's code, so nothing happens before the first load succeeds.
     */
    fun reloadHolding() {
        val metric = viewState.value.metric ?: return
        viewModelScope.launch {
            val stockInfo =
                loadStockInfo(metric.stock.shortCode) ?: return@launch
            val holderConfig = stockInfo.holderConfig
            // A missing list becomes an empty one, which then replaces the displayed list.
            val holdingStocks = stockInfo.holdingStocks ?: ArrayList()
            val validEvent = stockInfo.validEvent
            // Same ordering as the first load, so rows and logos stay aligned by index.
            sortHoldingStocks(holdingStocks)
            val holdingList =
                if (expireStockSynchronized) {
                    holdingStocks.filter {
                        certificationManager.periodOf(it.synchronizedAt) ==
                            CheckedStockSynchronizedPeriod.Period.THREE_MONTH_EXCEED
                    }
                } else {
                    holdingStocks
                }
            val securityFirms = fetchSecurityFirms()
            // Reload reapplies the expired-only filter and rebuilds logos from the same list;
            // isChanged is kept from the first load.
            _viewStateFlow.update {
                // Warning and subtitle are not recomputed here, even though validEvent may be
                // replaced.
                it.copy(
                    metric = it.metric?.copy(
                        holderConfig = holderConfig,
                        validEvent = validEvent,
                        holdingStocks = holdingList,
                        logoUrlList = holdingList.map { holding -> holding.toLogoUrl(securityFirms) },
                    )
                )
            }
        }
    }

    /**
     * Returns the response's data; callers treat null as keeping the current state.
     */
    private suspend fun loadStockInfo(stockCode: String): HolderDetailResponse? {
        when (val result = ApiCalls.safeApiCall { stockApi.getHolderConfigDetail(stockCode) }) {
            is ApiResult.Success -> return result.value.data
            is ApiResult.Failure -> ApiErrorHandler.handle(result)
            is ApiResult.NetworkError -> Toasts.show(R.string.common_network_error)
        }
        return null
    }

    /**
     * Any difference in enable, type or applyAll makes the state changed. Without a snapshot, as
     * on the init error path, nothing counts as changed.
     */
    private fun hasChanges(metric: CertificationViewState?): Boolean {
        if (metric == null) {
            return false
        }
        val rule = initialRule ?: return false
        return rule.enable != metric.holderConfig.enable ||
            rule.type != OptionTypeMapper.from(metric.holderConfig) ||
            rule.applyAll != metric.applyAllChecked
    }

    companion object {

        /**
         * Sorts in place and returns nothing, so callers must pass the same list they read
         * afterwards.
         */
        fun sortHoldingStocks(holdingStocks: ArrayList<HoldingStockEntity>) {
            holdingStocks.sortWith { lhs, rhs -> sortComparator(lhs, rhs) }
        }

        // Orders holdings by their short code
        private fun sortComparator(lhs: HoldingStockEntity, rhs: HoldingStockEntity): Int {
            // compareValues puts null codes first, and equal codes keep their relative order
            // because sortWith is stable.
            return compareValues(lhs.shortenCode, rhs.shortenCode)
        }
    }

    /**
     * Immutable snapshot of the loaded sheet that every edit copies; logoUrlList is index-aligned
     * with holdingStocks.
     */
    data class CertificationViewState(
        val stock: StockItem,
        val holderConfig: HolderConfigEntity,
        val validEvent: StockEventEntity?,
        val holdingStocks: List<HoldingStockEntity>,
        val recentPrice: Double,
        val profileUrl: String?,
        private val userId: Long,
        val applyAllChecked: Boolean,
        val applyAllCheckedVisibility: Boolean,
        val expirationSynchronized: Boolean,
        val logoUrlList: List<String>,
    )

    /**
     * subtitleRes of -1 means no subtitle; metric stays null until a load succeeds.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val isNetworkError: Boolean = false,
        val isChanged: Boolean = false,
        val isApplied: Boolean = false,
        val warning: TitleWarning = TitleWarning.None,
        val subtitleRes: Int = -1,
        val metric: CertificationViewState? = null,
    ) {
        override fun toString(): String {
            return "isCompatVectorFromResourcesEnabled(BuiltInFictitiousFunctionClassFactory=" + isLoading +
                ", ProtoBufTypeBuilder=" + isNetworkError +
                ", isValidPerfMetric=" + isChanged +
                ", isCompatVectorFromResourcesEnabled=" + isApplied +
                ", UserApiClientshippingAddresses1=" + warning +
                ", UserApiClientshippingAddresses2=" + subtitleRes +
                ", findIgnoreUnknownProperties=" + metric + ")"
        }
    }

    /**
     * One-off actions sent through events rather than held in state.
     */
    sealed class Event {

        data class SyncBalance(
            val data: SimpleTradeData,
            val type: SyncType,
            val appIronResultCode: String,
            val from: String,
        ) : Event()

        /** Open the order form of a holdings group's firm (the expired-sync sheet). */
        data class ShowOrder(
            val tradeData: SimpleTradeData,
            val accountNumber: String,
            val owner: o.OrderSource,
            val authType: String,
        ) : Event()
    }

    /**
     * Comparison key for hasChanges, which checks its fields one by one against the current
     * metric.
     */
    data class ValidEventRule(
        val enable: Boolean = false,
        val type: OptionType = OptionType.DEFAULT,
        val applyAll: Boolean = false,
    ) {
        override fun toString(): String {
            return "BuiltInFictitiousFunctionClassFactory(BuiltInFictitiousFunctionClassFactory=" + enable +
                ", isValidPerfMetric=" + type +
                ", findIgnoreUnknownProperties=" + applyAll + ")"
        }
    }

    /**
     * Chosen by eventWarning; None also covers unrecognised event keys.
     */
    enum class TitleWarning {
        None,
        StockSplit,
        ReverseStockSplit,
        FreeCapitalIncrease,
        FreeCapitalReduction,
        PaidCapitalIncrease,
        PaidCapitalReduction,
        Expired, // 만료
        EmptyHolding, // 빈 주식
    }

    /** The expired-sync sheet's state, from the sheet's view state. */
    val uiState: kotlinx.coroutines.flow.Flow<ExpireUiState>
        get() = viewState.map { state ->
            ExpireUiState(
                holdings = state.metric?.let { metric ->
                    ExpireHoldings(ExpireCompany(metric.stock.code), metric.holdingStocks, listName)
                },
                isClosed = state.isNetworkError,
            )
        }

    /**
     * Opens the order form for a holdings group's firm: the trade data of a sync of the group's
     * account (common.TradeDataFactory) handed to the sheet as [Event.ShowOrder].
     */
    fun orderTradeData(
        country: com.torlavia.stockplus.core.model.master.ExchangeCountry,
        securityFirmKey: String,
        authType: String,
        orderMode: o.OrderMode,
    ) {
        // Without a favourite group id, or a group with an account key, no order event is sent.
        val groupId = favoriteStockListId ?: return
        val accountKey = com.torlavia.stockplus.manager.FavoriteAssetManager.findGroup(groupId)?.accountKey ?: return
        // Trade data is built synchronously; only the emit needs a coroutine, because emit
        // suspends.
        val data = common.TradeDataFactory().create(country, securityFirmKey, false, accountKey)
        // Because events has no replay, the order form opens only if the sheet is collecting at
        // that moment.
        viewModelScope.launch {
            events.emit(Event.ShowOrder(data, accountKey, orderMode, authType))
        }
    }
}
