/*
 * Backs a screen where the user picks a securities firm or crypto exchange whose holdings should
 * be synced. Navigation arguments from SavedStateHandle fix which lists appear and what happens
 * after a sync. refresh() fetches the firm catalogue and fills three Compose states: domestic,
 * foreign and crypto. startSync() builds trade data for the chosen account and emits a SyncEvent.
 * The screen collects that event through events as a RequestAgreement.
 */
package com.torlavia.stockplus.ui.certification

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup
import com.torlavia.stockplus.model.data.security_firm.SecurityFirm
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import o.ApiCall
import o.ApiResult
import o.ErrorHandler
import javax.inject.Inject as InjectConstructor
import o.RefreshMode
import o.SecurityFirmApi
import o.SecurityFirmItem
import o.SecurityFirmList
import o.SecurityFirmRepository
import o.SecurityFirmServices
import common.AppIronRepository as SyncSettings
import shared.SyncType
import o.ToastHelper
import o.TradeDataBuilder

class HoldingAssetSyncViewModel @InjectConstructor constructor(
    private val securityFirmApi: SecurityFirmApi,
    private val securityFirmRepository: SecurityFirmRepository,
    private val tradeDataBuilder: TradeDataBuilder,
    private val syncSettings: SyncSettings,
    securityFirmServices: SecurityFirmServices,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Keeps the injected services so buildDomesticItems can read their serviceMap while loading.
     */
    private val _securityFirmServices = securityFirmServices

    sealed class SyncEvent {
        data class SyncBalance(
            val data: SimpleTradeData,
            val type: SyncType,
            val appIronResultCode: String,
            val from: String,
        ) : SyncEvent()
    }

    // 인자
    val exchangeCountry: String = savedStateHandle["exchange_country"] ?: "KOREA"
    /**
     * Every argument falls back to a default when its key is absent. With no arguments, the
     * country is "KOREA", after-action is Finish, and every hide or skip flag is false.
     */
    private val hideSimulatedInvestment: Boolean = savedStateHandle["hide_simulated_investment"] ?: false
    val hideForeignExchangeCountry: Boolean = savedStateHandle["hide_foreign_exchange_country"] ?: false
    val hideCrix: Boolean = savedStateHandle["hide_crix"] ?: false
    private val skipSyncAccountKey: Boolean = savedStateHandle["holding_asset_skip_sync_account_key"] ?: false

    // 데이터
    val domesticFirms = mutableStateOf<SecurityFirmList?>(null)
    /**
     * These stay null until the first successful load, so the screen can tell "not loaded" apart
     * from an empty list.
     */
    val foreignFirms = mutableStateOf<SecurityFirmList?>(null)
    val crixFirms = mutableStateOf<SecurityFirmList?>(null)

    /** 동기화 성공 후 수행할 액션 */
    val afterAction: HoldingAssetSyncAfterAction =
        savedStateHandle["after_action"] ?: HoldingAssetSyncAfterAction.Finish

    // 동기화 이벤트 (Flow-based)
    val syncEvents = MutableSharedFlow<SyncEvent>()

    /** What the screen acts on: a sync first asks for the holdings agreement, then opens the trade form. */
    sealed class Event {
        data class RequestAgreement(
            val data: SimpleTradeData,
            val parentId: String?,
            val lifecycleOwner: common.SimpleTradeParams,
            val exchangeCountry: String?,
        ) : Event()
    }

    /** The screen's events: each sync request becomes an agreement request for its trade data (default agreement text). */
    val events: Flow<Event>
        get() = syncEvents.map { event ->
            when (event) {
                is SyncEvent.SyncBalance -> Event.RequestAgreement(
                    data = event.data,
                    parentId = null,
                    lifecycleOwner = common.SimpleTradeParams(event.type, event.appIronResultCode, event.from),
                    exchangeCountry = exchangeCountry,
                )
            }
        }

    /** The screen's names for its options: the crypto tab hidden, the tab bar hidden (domestic only). */
    val isCrixHidden: Boolean get() = hideCrix

    /**
     * This just mirrors hideForeignExchangeCountry, so hiding the foreign list also hides the tab
     * bar.
     */
    val isTabHidden: Boolean get() = hideForeignExchangeCountry

    /** Loads the firms of each tab again (on entry and when the favourite groups changed). */
    fun refresh() {
        // Each call launches its own coroutine in viewModelScope, which is cancelled when the
        // ViewModel is cleared. An earlier load is not cancelled, so whichever load finishes last
        // sets the lists.
        viewModelScope.launch { loadSecurityFirms() }
    }

    // --- 동기화 시작 ---

    fun startSync(exchangeCountry: ExchangeCountry, accountHash: String, from: String) {
        // Only the FavoriteGroup after-action asks for a Favorite refresh. Finish and any other
        // value use Default.
        val refreshMode = when (afterAction) {
            HoldingAssetSyncAfterAction.FavoriteGroup -> RefreshMode.Favorite
            else -> RefreshMode.Default
        }
        // skipSyncAccountKey comes from the navigation arguments, not from the caller, so it is
        // the same for every sync started from this screen.
        val data = tradeDataBuilder.build(
            exchangeCountry = exchangeCountry,
            accountHash = accountHash,
            skipSyncAccountKey = skipSyncAccountKey,
            refreshMode = refreshMode
        )

        // The appIronResultCode is read once, at the moment the sync starts, and is copied into
        // the event.
        val event = SyncEvent.SyncBalance(
            data = data,
            type = SyncType.Default,
            appIronResultCode = syncSettings.appIronResultCode.value,
            from = from
        )

        viewModelScope.launch {
            // syncEvents has no replay and no extra buffer. If nothing is collecting events at
            // this point, emit returns at once and the event is lost.
            syncEvents.emit(event)
        }
    }

    // --- 증권사 목록 로딩 ---

    private suspend fun hasSimulatedInvestment(): Boolean {
        // Both failure kinds map to false without a toast or error handler, so a failed check
        // quietly hides the simulated entries.
        return when (val result = ApiCall.execute {
            securityFirmRepository.loadSimulatedInvestment()
        }) {
            is ApiResult.Success -> result.data.result
            is ApiResult.Failure, ApiResult.NetworkError -> false
        }
    }

    private suspend fun buildDomesticItems(): List<SecurityFirmItem> {
        // When the check fails, no simulated items are added. Otherwise each serviceMap entry
        // becomes one item, marked simulated, enabled and tradable.
        if (!hasSimulatedInvestment()) return emptyList()
        return _securityFirmServices.serviceMap().map { (key, service) ->
            SecurityFirmItem(
                key = key,
                name = service.name,
                logoUrl = service.logoUrl,
                isSimulated = true,
                isCrix = false,
                isEnabled = true,
                isTradingEnabled = true
            )
        }
    }

    private suspend fun fetchSecurityFirms(): SecurityFirmResponse.Data? {
        // Both failure kinds return null, but they report differently. A Failure goes to
        // ErrorHandler, while a NetworkError shows the common network-error toast.
        return when (val result = ApiCall.execute { securityFirmApi.getSecurityFirms().data }) {
            is ApiResult.Success -> result.data
            is ApiResult.Failure -> {
                ErrorHandler.handle(result)
                null
            }
            is ApiResult.NetworkError -> {
                ToastHelper.show(R.string.common_network_error)
                null
            }
        }
    }

    private suspend fun loadSecurityFirms() {
        val data = fetchSecurityFirms()
        // Only domesticFirms is reset here. foreignFirms and crixFirms keep whatever a previous
        // load set.
        if (data == null) {
            domesticFirms.value = null
            return
        }

        val syncedSecurityFirmKeys = hashMapOf<String, FavoriteGroup>().also {
            FavoriteAssetManager.groupsOfTypes(listOf(*FavoriteAssetManager.allTypes)).forEach { group ->
                fun isDataValid(): Boolean {
                    return (
                        group.type == PageGroupInterface.Type.UpbitHolding ||
                            group.type == PageGroupInterface.Type.SecuritiesHolding
                        ) &&
                        group.synchronizedTimeStamp != 0L &&
                        group.securityFirmKey != null
                }
                if (isDataValid()) {
                    it[group.securityFirmKey ?: ""] = group
                }
            }
        }

        // 보유 종목 동기화를 지원하는 증권사만 섞인 순서로 변환
        fun toFirmItems(firms: List<SecurityFirm>, isCrix: Boolean): List<SecurityFirmItem> {
            // Example: three firms where only two have sync enabled give two items, in a random
            // order that changes on every load.
            return firms.filter {
                it.isSyncHoldingFavoriteStocksEnabled
            }.map {
                SecurityFirmItem(
                    key = it.key,
                    name = it.name,
                    logoUrl = it.logoUrl,
                    isSimulated = false,
                    isCrix = isCrix,
                    isEnabled = it.isEnabled,
                    isTradingEnabled = it.isTradingEnabled
                )
            }.shuffled()
        }

        // Real firms come first, shuffled. The simulated entries follow in serviceMap order,
        // unless the hide_simulated_investment argument is set.
        val domesticItems = buildList {
            addAll(toFirmItems(data.securityFirms, false))
            if (!hideSimulatedInvestment) {
                addAll(buildDomesticItems())
            }
        }
        val foreignItems = buildList {
            addAll(toFirmItems(data.foreignSecurityFirms, false))
        }
        val crixItems = buildList {
            // A null crixExchange gives an empty crypto list, not null, so the screen sees it as
            // loaded.
            data.crixExchange?.let { addAll(toFirmItems(it, true)) }
        }
        // All three lists are built before any state is written, so the three tabs are updated one
        // after the other with no suspension in between.
        domesticFirms.value = SecurityFirmList(domesticItems)
        foreignFirms.value = SecurityFirmList(foreignItems)
        crixFirms.value = SecurityFirmList(crixItems)
    }
}
