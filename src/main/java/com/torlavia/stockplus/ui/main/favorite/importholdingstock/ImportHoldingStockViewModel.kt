/*
 * Backs the holdings-import screen. On creation it loads sync-enabled firms, service entries and
 * exchanges into a list of rows, and separately loads banners into a StateFlow-held UI state.
 * checkSyncBalance picks one of three outcomes: navigate to a pending URL, open the password step,
 * or post the missing-account error. Each outcome is a one-shot LiveData event. Balance-sync
 * requests go through a SharedFlow of ImportEvent, which tradeEvent narrows to trade data.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.core.model.banner.BannerItem
import com.torlavia.stockplus.util.StockPlusBannerHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.random.Random
import o.BannerRepository
import common.ImportRow
import shared.SyncType as ImportType
import common.NavigationUrlProvider
import common.RouteResolver
import o.SecurityFirmApi
import app.SecurityFirmsServiceIdRepository as ServiceIdProvider
import common.SessionStore
import common.Settings
import o.SimulatedInvestmentApi
import realtime.SingleLiveEvent
import common.dataOrDefault
import common.dataOrNull
import o.safeApiCall

@HiltViewModel
class ImportHoldingStockViewModel @Inject constructor(
    private val securityFirmApi: SecurityFirmApi,
    private val simulatedInvestmentApi: SimulatedInvestmentApi,
    val sessionStore: SessionStore,
    val settings: Settings,
    private val bannerRepository: BannerRepository,
    private val serviceIdProvider: ServiceIdProvider,
    val routeResolver: RouteResolver,
) : ViewModel() {
    /**
     * Holds only banners, which stay empty until a banner group loads.
     */
    data class UiState(
        val banners: List<BannerItem> = emptyList(),
    )

    private val _state = MutableStateFlow(UiState())
    val state: StateFlow<UiState> = _state.asStateFlow()

    /**
     * Starts as an empty list, so observers see an empty grid before loading. It stays empty if
     * the firm fetch yields no data.
     */
    private val _importRowItems = MutableLiveData<List<ImportRow>>(listOf())
    val importRowItems: LiveData<List<ImportRow>> = _importRowItems

    private val _showError = SingleLiveEvent<Unit>()
    val showError: LiveData<Unit> = _showError

    private val _showImportPassword = SingleLiveEvent<String>()
    val showImportPassword: LiveData<String> = _showImportPassword

    private val _navigationUrl = SingleLiveEvent<String>()
    val navigationUrl: LiveData<String> = _navigationUrl

    sealed class ImportEvent {
        /** 잔고 연동 */
        data class SyncBalance(
            val data: SimpleTradeData,
            val type: ImportType,
            val appIronResultCode: String,
            val from: String,
        ) : ImportEvent()
    }

    /**
     * Has no replay and no extra buffer, so an event emitted while nothing collects is not kept
     * for later collectors.
     */
    private val _events = MutableSharedFlow<ImportEvent>()
    val events: SharedFlow<ImportEvent> = _events.asSharedFlow()

    /** The rows the screen's grid shows: the firms, services and exchanges that can sync holdings. */
    val syncItems: LiveData<List<ImportRow>>
        get() = importRowItems

    /** The banner pager's items: the first banner group's banners. */
    val pagerItems: Flow<List<BannerItem>> = state.map { it.banners }

    /** The trade data of each balance sync the screen opens the trade flow for. */
    val tradeEvent: Flow<SimpleTradeData> = events.filterIsInstance<ImportEvent.SyncBalance>().map { it.data }

    private val _alertMessage = SingleLiveEvent<String>()

    /** A message the screen shows in an alert; [showAlert] posts it. */
    val alertMessage: LiveData<String> = _alertMessage

    private val _toastMessage = SingleLiveEvent<String>()

    /** A short message the screen shows as a toast; [showToast] posts it. */
    val toastMessage: LiveData<String> = _toastMessage

    /**
     * Assigns the value directly, so it must be called on the main thread, like every LiveData
     * setValue.
     */
    fun showAlert(message: String) {
        _alertMessage.value = message
    }

    fun showToast(message: String) {
        _toastMessage.value = message
    }

    /** Fires when a balance sync needs a simulated investment account the user does not have. */
    val simulatedInvestRequired: LiveData<Unit>
        get() = showError

    /**
     * The two loads run as separate coroutines, so a banner failure never blocks the rows, and the
     * reverse.
     */
    init {
        viewModelScope.launch {
            // A missing result ends this coroutine, and no rows are published.
            val data = safeApiCall {
                securityFirmApi.getSecurityFirms().data
            }.dataOrNull() ?: return@launch

            // The final order is shuffled firms, then service entries in provider order, then
            // shuffled exchanges. For example, 3 firms, 2 services and 1 exchange fill positions
            // 0–2 in random order, 3–4 fixed, and 5.
            val items = mutableListOf<ImportRow>()
            items.addAll(data.securityFirms.filter {
                it.isSyncHoldingFavoriteStocksEnabled
            }.map {
                ImportRow(
                    firmType = it.key,
                    firmName = it.name,
                    firmImageUrl = it.logoUrl,
                    isNamuh = false,
                    isCrix = false,
                    isApiEnabled = it.isEnabled,
                    isTradingEnabled = it.isTradingEnabled
                )
            }.shuffled(Random(System.currentTimeMillis())))

            // These rows are marked isNamuh, and their API and trading flags are forced true
            // rather than read from the server.
            serviceIdProvider.getSyncHoldingFavoriteStocksFirms().forEach { (key, serviceId) ->
                items.add(
                    ImportRow(
                        firmType = key,
                        firmName = serviceId.name,
                        firmImageUrl = serviceId.logoUrl,
                        isNamuh = true,
                        isCrix = false,
                        isApiEnabled = true,
                        isTradingEnabled = true,
                    )
                )
            }

            // A null exchange list adds nothing, through orEmpty. Otherwise it gets the same
            // filter and clock-seeded shuffle as the firms.
            items.addAll(data.crixExchange?.filter {
                it.isSyncHoldingFavoriteStocksEnabled
            }?.map {
                ImportRow(
                    firmType = it.key,
                    firmName = it.name,
                    firmImageUrl = it.logoUrl,
                    isNamuh = false,
                    isCrix = true,
                    isApiEnabled = it.isEnabled,
                    isTradingEnabled = it.isTradingEnabled
                )
            }?.shuffled(Random(System.currentTimeMillis())).orEmpty())

            // Published once, after all three sources are merged, so observers never see a partial
            // list.
            _importRowItems.value = items
        }

        viewModelScope.launch {
            // Any thrown failure becomes an empty list, which leaves the default empty banners in
            // place.
            val groups = runCatching {
                bannerRepository.fetchBannerGroups(StockPlusBannerHelper.Params.IMPORT_ASSETS.value)
            }.getOrNull().orEmpty()

            // Only the first group's banners are used. With no groups, the state is not updated.
            groups.firstOrNull()?.let { group ->
                _state.update {
                    it.copy(banners = group.bannerList)
                }
            }
        }
    }

    fun checkSyncBalance(appIronResultCode: String) {
        viewModelScope.launch {
            // A pending URL takes precedence over the investment result check
            val url = NavigationUrlProvider.fetchNavigationUrl()
            if (!url.isNullOrEmpty()) {
                _navigationUrl.value = url
                return@launch
            }

            // If no data comes back, the default of false applies, so a failed call ends in the
            // error branch.
            val result = safeApiCall {
                simulatedInvestmentApi.checkUserAvailable().result
            }.dataOrDefault(false)

            if (result) {
                // The result code passed in is handed on as the password step's payload.
                _showImportPassword.value = appIronResultCode
            } else {
                // simulatedInvestRequired returns this same LiveData, so observers of either one
                // receive this event.
                _showError.value = null
            }
        }
    }

    /**
     * Emitting inside a coroutine lets callers avoid suspending. The emission may wait until
     * active collectors have taken the event.
     */
    fun emitSyncBalance(event: ImportEvent.SyncBalance) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }
}
