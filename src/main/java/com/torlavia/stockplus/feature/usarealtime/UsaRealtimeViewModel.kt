package com.torlavia.stockplus.feature.usarealtime

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.model.response.UsaRealtimeItemsResponse
import com.torlavia.stockplus.util.StockPlusBannerHelper
import common.CountryCode
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import o.BannerItemMapper
import o.BannerRepository
import o.OrderMode
import o.StockPlusApi
import o.UsaRealtimeTicketItemViewModel
import realtime.TicketHeaderItem
import realtime.UsaRealtimeTicketState

/**
 * The US real-time quote screens' state: the ticket state (from the usa_realtime status), the
 * monthly quota and chance, the user's tickets page by page, and the holdings-sync requests that
 * a ticket needs. The activity's instance also carries the reselected tab its pages scroll up on.
 */
class UsaRealtimeViewModel(
    private val apiSource: () -> StockPlusApi = { KSApp.appComponent().stockPlusApi() },
    private val bannerSource: () -> BannerRepository = { KSApp.appComponent().bannerRepository() },
) : ViewModel() {

    private val api: StockPlusApi by lazy(apiSource)

    /** The tab tapped again while selected; the pages scroll to the top on their own index. */
    val selectedTab = MutableLiveData<Int>()
    val scrollPosition: LiveData<Int> get() = selectedTab
    val reselectedTab: LiveData<Int> get() = selectedTab

    val ticketState = MutableLiveData<UsaRealtimeTicketState>()

    /** How many users get a ticket each month. */
    val quota = MutableLiveData<Int>()
    val ticketRecipientCount: LiveData<Int> get() = quota

    /** Whether a ticket can still be had this month (checked before a holdings sync). */
    private val chance = MutableLiveData<Boolean>()
    val ticketAvailable: LiveData<Boolean> get() = chance
    val isRealtimeRequested: LiveData<Boolean> get() = chance

    /** The firms that support US trading and holdings sync; no source in this build sets it. */
    val agreementText = MutableLiveData<String>()

    /** The screen's banners (the banner repository's groups of the screen's banner key). */
    val bannerGroups = MutableLiveData<List<BannerGroupDto>>()

    val header = MutableLiveData<TicketHeaderItem>()

    /** A page of tickets and whether it replaces the list (the first page) or extends it. */
    val ticketPage = MutableLiveData<Pair<List<UsaRealtimeTicketItemViewModel>, Boolean>>()

    val refreshEvent = MutableLiveData<Unit>()

    /** A holdings sync asked for by the ticket page: the data, the firm, the mode and the event label. */
    class TicketSyncEvent(
        val data: SimpleTradeData,
        val agreementLabel: String,
        val owner: OrderMode,
        val eventLabel: String,
    )

    /** The same request as the web page asks for it. */
    class SyncHoldingRequest(
        val simpleTradeData: SimpleTradeData,
        val agreementKey: String,
        val option: OrderMode,
        val source: String,
    )

    private val ticketEvents = MutableSharedFlow<TicketSyncEvent>(extraBufferCapacity = 1)
    val ticketFlow: SharedFlow<TicketSyncEvent> = ticketEvents.asSharedFlow()

    private val syncHoldingEvents = MutableSharedFlow<SyncHoldingRequest>(extraBufferCapacity = 1)
    val syncHoldingEvent: SharedFlow<SyncHoldingRequest> = syncHoldingEvents.asSharedFlow()

    /** Applied when applied for, SoldOut (the ticket list) when the user holds tickets, else Ready or Unavailable by this month's chance. */
    fun loadStatus() {
        viewModelScope.launch {
            val status = runCatching { api.getUsaRealtimeStatus() }.getOrNull()?.data ?: return@launch
            ticketState.value = when {
                status.applied -> UsaRealtimeTicketState.Applied
                status.hasItem -> UsaRealtimeTicketState.SoldOut
                else -> {
                    val open = runCatching { api.getUsaRealtimeItemsChance() }.getOrNull()?.data?.chance
                    if (open == false) UsaRealtimeTicketState.Unavailable else UsaRealtimeTicketState.Ready
                }
            }
        }
    }

    fun loadTicketStatus() = loadStatus()

    fun loadQuota() {
        viewModelScope.launch {
            val data = runCatching { api.getUsaRealtimeItemsChance() }.getOrNull()?.data ?: return@launch
            quota.value = data.capacity
        }
    }

    /** Checks this month's chance; [ticketAvailable] answers (also when it did not change). */
    fun checkTicketAvailable(force: Boolean) {
        viewModelScope.launch {
            val data = runCatching { api.getUsaRealtimeItemsChance() }.getOrNull()?.data ?: return@launch
            quota.value = data.capacity
            if (force || chance.value != data.chance) chance.value = data.chance
        }
    }

    /** The ticket data of the Ready state: the banners of [params], this month's quota and chance. */
    fun loadTicket(params: StockPlusBannerHelper.Params) {
        viewModelScope.launch {
            val groups = runCatching { bannerSource().getBanners(params.value) }.getOrNull() ?: return@launch
            bannerGroups.value = groups.map { BannerItemMapper.toDto(it) }
        }
        checkTicketAvailable(false)
    }

    /** Reloads the ticket list from its first page. */
    fun loadRealtimeStatus() = loadTickets(null)

    /** One page of tickets after [cursor] (null: the first page, which also sets the header). */
    fun loadTickets(cursor: Long?) {
        viewModelScope.launch {
            val data = runCatching { api.getUsaRealtimeItems(cursor) }.getOrNull()?.data ?: return@launch
            if (cursor == null) header.value = TicketHeaderItem(data.using.size, data.expired.size)
            val items = (data.using + data.expired).map { it.toItemViewModel() }
            ticketPage.value = items to (cursor == null)
        }
    }

    fun cancelRealtime() {
        viewModelScope.launch {
            runCatching { api.deleteUsaRealtimeApplicant() }
            loadStatus()
        }
    }

    fun refreshAll() {
        loadStatus()
        loadQuota()
        loadRealtimeStatus()
    }

    fun reload(force: Boolean) {
        refreshEvent.value = Unit
        if (force) refreshAll() else loadStatus()
    }

    /** Asks the ticket page to sync the holdings of the given firm's account. */
    fun requestRealtime(country: ExchangeCountry, accountNumber: String, eventLabel: String) {
        ticketEvents.tryEmit(TicketSyncEvent(syncData(country), accountNumber, OrderMode.HOLDINGS, eventLabel))
    }

    /** Asks the web page to sync the holdings of the given firm. */
    fun requestSyncHolding(country: ExchangeCountry, securitiesCode: String, source: String) {
        syncHoldingEvents.tryEmit(SyncHoldingRequest(syncData(country), securitiesCode, OrderMode.HOLDINGS, source))
    }

    private fun syncData(country: ExchangeCountry): SimpleTradeData = SimpleTradeData.create(
        if (country == ExchangeCountry.KOREA) CountryCode.DOMESTIC else CountryCode.FOREIGN,
        "", "", "", null, SYNC_SCREEN_TYPE
    )

    private fun UsaRealtimeItemsResponse.Item.toItemViewModel() =
        UsaRealtimeTicketItemViewModel(id, name, usedAt, "$validAt ~ $invalidAt")

    private companion object {
        /** The screen type the holdings-sync trade data carries (as SimpleTradeData's sync data does). */
        const val SYNC_SCREEN_TYPE = 968
    }
}
