/*
 * Backs the main screen: it holds the tab, navigation and screen event streams plus one
 * MainUiState (unread badge, placeholder text, floating banner) that several loaders update field
 * by field. The init block registers the instance with EventBus, starts startup work (agreement
 * sync, notice fetch, config and popup refresh, account refresh and fix-ups, the realtime client,
 * a forced asset-master update), then fetches the unread flag; onCleared undoes the registration
 * and the agreement manager. Push events and notification-read events flip hasUnread. Tab
 * selection emits both a plain Tab on one flow and a TabEvent on another, and deep links become a
 * NavigateTarget that is both emitted and returned.
 */
package com.torlavia.stockplus.view.activity

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.AppConfigRefreshUseCase
import o.Logger as AppLogger
import app.AppSettings
import app.BackgroundInitializer
import app.ClientHolder
import app.CustomSetting
import o.BannerRepository as FloatingBannerRepository
import app.GetNewNotificationUseCase
import app.GetPlaceholderContentUseCase
import app.LoadingState
import app.LocalMarketStatusManager
import app.MakeFakeAccountUseCase
import app.MenuState
import o.MarketTrendTabState as NavigateTarget
import o.NoticeRepository
import o.FavoriteSyncRequest
import common.CommunityDeepLink
import app.OpenBannerManager
import realtime.PopupAdSource as PopupDataUpdateUseCase
import app.AppPreferences as RemindSettingPreference
import app.UserAccount
import app.BrokerageLinkManager
import common.ToastUtil
import o.UserAgreementManager
import o.AgreementRepository as UserAgreementViewRequestService
import o.safeApiCall
import o.valueOrNull
import com.torlavia.assetmaster.AssetMasterManager
import com.torlavia.stockplus.core.data.repository.TutorialType
import com.torlavia.stockplus.core.database.asset.MasterDatabase
import com.torlavia.stockplus.core.model.banner.FloatingBannerData
import com.torlavia.stockplus.core.model.notice.Notice
import com.torlavia.stockplus.feature.alarm.history.NotificationHistoryReadEvent
import com.torlavia.stockplus.service.PushMessageEvent
import com.torlavia.stockplus.ui.newanddigging.NewsAndDiggingTab
import com.torlavia.stockplus.util.agreement.UserAgreementService
import com.torlavia.stockplus.view.fragment.main.model.MarketTrendTab
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

class MainViewModel @Inject constructor(
    notice: NoticeRepository,
    private val userAgreementManager: UserAgreementManager,
    private val floatingBannerRepository: FloatingBannerRepository,
    private val localMarketStatusManager: LocalMarketStatusManager,
    private val remindSettingPreference: RemindSettingPreference,
    @JvmField val customSetting: CustomSetting,
    private val makeFakeAccountUseCase: MakeFakeAccountUseCase,
    @JvmField val userAccount: UserAccount,
    @JvmField val appSettings: AppSettings,
    private val getPlaceholderContentUseCase: GetPlaceholderContentUseCase,
    private val getNewNotificationUseCase: GetNewNotificationUseCase,
    appConfigRefreshUseCase: AppConfigRefreshUseCase,
    popupDataUpdateUseCase: PopupDataUpdateUseCase,
    openBannerManager: OpenBannerManager,
    userAgreementViewRequestService: UserAgreementViewRequestService,
    assetMasterManager: AssetMasterManager
) : ViewModel() {
    /** Whether the favourites page showed its swipe hint (the popular sheet logs its entry as a swipe then). */
    var isSwipeHintShown: Boolean = false

    /**
     * No replay and no buffer: emit suspends until every collector takes the event, and with no
     * collector the event is simply dropped.
     */
    private val _tabEvent = MutableSharedFlow<TabEvent>()

    @JvmField val tabEvent: SharedFlow<TabEvent> = _tabEvent.asSharedFlow()

    /**
     * Exposed mutable so other classes can set it directly; menuState is the read-only view of the
     * same flow.
     */
    @JvmField val _menuState = MutableStateFlow<MenuState>(MenuState.Initial)
    @JvmField val menuState: StateFlow<MenuState> = _menuState.asStateFlow()

    /**
     * Replay 1 lets a collector that subscribes after handleDeepLink still get the last target;
     * DROP_OLDEST keeps emit from suspending.
     */
    private val _navigateEvent = MutableSharedFlow<NavigateTarget>(1, 1, BufferOverflow.DROP_OLDEST)

    @JvmField val navigateEvent: SharedFlow<NavigateTarget> = _navigateEvent.asSharedFlow()

    @JvmField val _loadingState = MutableStateFlow<LoadingState>(LoadingState.Initial)

    @JvmField val loadingState: StateFlow<LoadingState> = _loadingState.asStateFlow()

    /**
     * Inside property initializers and init, notice still means the constructor parameter, so this
     * is the repository's own flow.
     */
    @JvmField val notice: StateFlow<Notice> = notice.notice

    @JvmField var isInitialized: Boolean = true

    /**
     * In methods the name notice resolves to the StateFlow property above, so refreshNotice needs
     * this separate handle on the repository.
     */
    private val noticeRepository = notice

    /** Whether the main screen is resumed; the activity sets it. */
    @JvmField var isScreenActive: Boolean = false

    /** The community deep link the activity parsed last, for the community tab. */
    @JvmField val communityDeepLink = MutableStateFlow<CommunityDeepLink>(CommunityDeepLink.None)

    /** The launch sync request that the favourites tab read from its arguments. */
    @JvmField val favoriteSyncRequest = MutableStateFlow<FavoriteSyncRequest>(FavoriteSyncRequest.None)

    /**
     * With replay 0, an event sent while nobody collects is lost; the one-slot DROP_OLDEST buffer
     * makes tryEmit always succeed.
     */
    private val _event = MutableSharedFlow<SEvent>(0, 1, BufferOverflow.DROP_OLDEST)

    /** Screen events for the activity (nav icon updates). */
    @JvmField val event: SharedFlow<SEvent> = _event.asSharedFlow()

    /**
     * Replay 1 hands the last event again to every new collector.
     */
    private val _uiEvents = MutableSharedFlow<UiEvent>(1, 1, BufferOverflow.DROP_OLDEST)

    /** Events for the tabs; each is handled once ([UiEvent.handled]). */
    @JvmField val uiEvents: SharedFlow<UiEvent> = _uiEvents.asSharedFlow()

    private val _clickMenuEvent = MutableSharedFlow<Int>(0, 1, BufferOverflow.DROP_OLDEST)

    /** The more-menu item to show, by index. */
    @JvmField val clickMenuEvent: SharedFlow<Int> = _clickMenuEvent.asSharedFlow()

    private val _bottomNavigationEvent = MutableSharedFlow<Tab>(0, 1, BufferOverflow.DROP_OLDEST)

    /** The bottom navigation's selected tab. */
    @JvmField val bottomNavigationEvent: SharedFlow<Tab> = _bottomNavigationEvent.asSharedFlow()

    private val _tabReselectEvent = MutableSharedFlow<Tab>(0, 1, BufferOverflow.DROP_OLDEST)

    /** A tab that was selected again while shown. */
    @JvmField val tabReselectEvent: SharedFlow<Tab> = _tabReselectEvent.asSharedFlow()

    sealed interface SEvent {
        data class UpdateNavIcon(val position: Int) : SEvent
    }

    /**
     * handled is declared in the class body, not in a data class constructor, so equals, hashCode,
     * copy and toString of OpenLeague ignore it.
     */
    sealed class UiEvent {
        var handled: Boolean = false

        data class OpenLeague(val leagueId: Long) : UiEvent()
    }

    fun refreshNotice() {
        noticeRepository.fetchNotice()
    }

    /** The securities-firm links the screen checks before it opens a holding group. */
    @JvmField val brokerageLinkManager = BrokerageLinkManager()

    /** Shows the screen's toasts. */
    @JvmField val toastHelper = ToastUtil

    /**
     * Checks again, once the screen has handled its launch or a new intent, whether unread
     * notifications wait for the user. A failed call or null data counts as none.
     */
    suspend fun checkPendingActions() {
        // Runs the same query as the last coroutine in init, but as a suspend call so the caller
        // can wait for the result.
        val hasUnread = safeApiCall {
            getNewNotificationUseCase.execute().data?.isExist
        }.valueOrNull() ?: false
        // copy replaces only hasUnread, so content and banner set by other loaders are kept.
        _uiState.update { oldValue -> oldValue.copy(hasUnread = hasUnread) }
    }



    data class MainUiState(
        val hasUnread: Boolean = false,
        val content: String = "",
        val banner: FloatingBannerData? = null
    )

    /**
     * Must stay above the init block: initializers run in source order, and init's coroutines and
     * EventBus callbacks write to this flow.
     */
    private val _uiState = MutableStateFlow<MainUiState>(MainUiState())
    @JvmField val uiStateFlow: StateFlow<MainUiState> = _uiState.asStateFlow()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: PushMessageEvent) {
        /**
         * An incoming push only turns the badge on; it stays on until a
         * NotificationHistoryReadEvent or a new unread check.
         */
        _uiState.update { oldValue -> oldValue.copy(hasUnread = true) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotificationHistoryReadEvent) {
        _uiState.update { oldValue -> oldValue.copy(hasUnread = false) }
    }

    /**
     * The steps below run once per ViewModel, in this order, on the thread that creates it.
     */
    init {
        AppLogger.info("MainViewModel init")
        /**
         * PushMessageEvent
         * NotificationHistoryEvent 등록
         * 
         */
        EventBus.getDefault().register(this)
        userAgreementViewRequestService.syncAgreements(UserAgreementService.Trading)
        // The rest of init does not wait for this coroutine.
        viewModelScope.launch {
            BackgroundInitializer.initialize()
        }
        notice.fetchNotice()
        userAgreementManager.start()
        appConfigRefreshUseCase.execute()
        viewModelScope.launch {
            var isAFundUser = false
            // A thrown exception becomes null here, so a failed call counts as not simulated: for
            // example, a throw or a null result gives false, and a result of true gives true.
            val isRepresentativeAccountResult = kotlin.runCatching {
                makeFakeAccountUseCase.execute()
            }.getOrNull()
            if (isRepresentativeAccountResult?.result != null) {
                isAFundUser = isRepresentativeAccountResult.result
            }
            // Runs on every outcome, so the market status manager always gets a definite flag.
            localMarketStatusManager.setSimulatedInvestment(isAFundUser) }

        // 팝업 데이터 갱신
        popupDataUpdateUseCase.refresh()

        // An error from the account refresh is swallowed so the remaining startup steps still run.
        kotlin.runCatching {
            userAccount.refresh()
        }
        openBannerManager.load()
        kotlin.runCatching {
            // The connection is started before the subscription; when the client is disabled
            // neither starts, and any exception is swallowed.
            if (ClientHolder.instance.isEnabled) {
                ClientHolder.instance.connection.start()
                ClientHolder.instance.subscription.start()
            }
        }

        // One runCatching covers the whole block, so an exception in any getter skips every later
        // step in it, the tutorial syncs included.
        kotlin.runCatching {
            val professionType = userAccount.getProfessionType()
            val traderType = userAccount.getTraderType()
            val investArea = userAccount.getInvestArea()

            // 코스콤 계좌인 경우 리드계좌 제거
            val isKoscomAccount = "KOSCOM".equals(traderType, true)
            if (isKoscomAccount) {
                userAccount.setLeadAccount("")
            }
            // Both string checks ignore case, and the area is written only while it is empty, so
            // an area already set is never overwritten.
            val isOnestockAccount = "hdable".equals(professionType, true) && investArea.isEmpty()
            if (isOnestockAccount) {
                userAccount.setInvestArea("hdable")
            }

            // 종목상세 튜토리얼
            remindSettingPreference.syncTutorialKey(
                preferenceKey = TutorialType.StockDetail.preferenceKey,
                anotherKey = TutorialType.DetailFavorite.preferenceKey
            )

            // The StockDetail key is synced against a second key here, after the DetailFavorite
            // sync above.
            remindSettingPreference.syncTutorialKey(
                preferenceKey = TutorialType.StockDetail.preferenceKey,
                anotherKey = TutorialType.DetailAlarm.preferenceKey
            )
        }

        // The flag is cleared right after the forced update, so the update runs once per time the
        // flag is set.
        if (MasterDatabase.perfMetricEnabled) {
            AppLogger.info("MasterDatabase forceUpdate")
            assetMasterManager.update(force = true, tag = "MasterDatabase.forceMasterChange")
            MasterDatabase.perfMetricEnabled = false
        }

        // Initial unread check; a failed call or null data leaves the badge off.
        viewModelScope.launch {
            val hasUnread = safeApiCall {
                getNewNotificationUseCase.execute().data?.isExist
            }.valueOrNull() ?: false
            _uiState.update { oldValue -> oldValue.copy(hasUnread = hasUnread) }
        }
    }

    sealed interface TabEvent {
        data class OnSelectTab(val tab: Tab) : TabEvent
        data class OnReselectTab(val tab: Tab) : TabEvent
        data object OnTabRefresh : TabEvent
    }

    /**
     * emitSelectTab sends ordinal as the navigation position, so reordering these constants shifts
     * the positions.
     */
    enum class Tab {
        FAVORITE, COMMUNITY, MARKET_TREND, INVESTMENT_RECOMMEND, MORE
    }

    /**
     * Pairs with register and start in init; unregistering stops EventBus from calling a cleared
     * instance.
     */
    override fun onCleared() {
        EventBus.getDefault().unregister(this)
        userAgreementManager.clear()
        super.onCleared()
    }

    fun reselectTab(tab: Tab) = viewModelScope.launch {
        // tryEmit on the one-slot DROP_OLDEST flow never fails, and emit on the unbuffered flow
        // then waits for the tab collectors.
        _tabReselectEvent.tryEmit(tab)
        _tabEvent.emit(TabEvent.OnReselectTab(tab))
    }

    fun handleDeepLink(data: Uri): NavigateTarget {
        // Scheme and host compare ignoring case; for example, an https link of any shape gives
        // Empty.
        val target = if (!"stockplus".equals(data.scheme, true)) {
            NavigateTarget.Empty
        } else {
            when {
                "marketTrend".equals(data.host, true) -> {
                    // The first path segment is lowercased before lookup; a link with no segment
                    // passes null, which falls to the else branch.
                    when (data.pathSegments?.firstOrNull()?.lowercase()
                        .let(MarketTrendTab.Companion::findByKey)) {
                        MarketTrendTab.DOMESTIC -> {
                            // toBoolean gives true only for "true" in any case, false for any
                            // other value, and null when the parameter is missing.
                            NavigateTarget.Domestic(runCatching { data.getQueryParameter("tradingTrendOpen")?.toBoolean() }.getOrNull())
                        }

                        MarketTrendTab.FOREIGN -> {
                            NavigateTarget.Foreign
                        }

                        MarketTrendTab.EXCHANGE -> {
                            NavigateTarget.Exchange
                        }

                        MarketTrendTab.FUTURE -> {
                            // The query value is passed on unchecked and may be null; Ipo's
                            // section is handled the same way.
                            NavigateTarget.Future(data.getQueryParameter("tab"))
                        }

                        MarketTrendTab.COIN -> {
                            NavigateTarget.Coin
                        }

                        MarketTrendTab.IPO -> {
                            NavigateTarget.Ipo(data.getQueryParameter("section"))
                        }

                        else -> {
                            NavigateTarget.Empty
                        }
                    }
                }

                else -> {
                    NavigateTarget.Empty
                }
            }
        }

        // The target, Empty included, is both emitted and returned, so the caller can act on it
        // right away.
        viewModelScope.launch {
            // Empty is emitted too, so collectors see every call.
            _navigateEvent.emit(target)
        }
        return target
    }

    fun dismissBanner() {
        // Without a banner in state there is nothing to save or hide.
        val banner = _uiState.value.banner ?: let {
            return
        }
        viewModelScope.launch {
            // Saved before the state is cleared; if saving throws, the update below never runs and
            // the banner stays.
            floatingBannerRepository.saveFloatingBanner(banner)
            // UI반영
            _uiState.update { oldValue -> oldValue.copy(banner = null) }
        }
    }

    fun emitSelectTab(tab: Tab) = viewModelScope.launch {
        // The community tab's "new" icon gives way to the normal one on the first visit while
        // the badge is on (the activity swaps it and records the visit).
        if (tab == Tab.COMMUNITY && remindSettingPreference.hasNewCommunity()) {
            _event.tryEmit(SEvent.UpdateNavIcon(tab.ordinal))
        }
        // The plain Tab goes out first without waiting, then the TabEvent, which waits for its
        // collectors.
        _bottomNavigationEvent.tryEmit(tab)
        _tabEvent.emit(TabEvent.OnSelectTab(tab))
    }

    fun emitTabRefresh() = viewModelScope.launch {
        _tabEvent.emit(TabEvent.OnTabRefresh)
    }

    fun loadBanner() = viewModelScope.launch {
        // Whatever the repository returns replaces banner, so a null result hides any banner
        // already shown.
        val result = floatingBannerRepository.getFloatingBanner()
        _uiState.update { oldValue -> oldValue.copy(banner = result) }
    }

    fun loadPlaceholder() = viewModelScope.launch {
        // A failure or null result returns early and keeps the previous placeholder text.
        val placeholderContent = runCatching { getPlaceholderContentUseCase.execute() }.getOrNull() ?: return@launch
        _uiState.update { oldValue -> oldValue.copy(content = placeholderContent.content) }
    }

    companion object {
        @JvmStatic
        fun parseNewsAndDiggingUri(uri: Uri?): Bundle? {
            // Null-safe and case-sensitive: a null uri or any other host returns null.
            if (uri?.host != "newsAndDigging") {
                return null
            }
            // Every slash is removed before uppercasing: "/news" becomes "NEWS", "/a/b" becomes
            // "AB", and no path gives an empty name.
            val tabName = uri.path?.replace("/", "")?.uppercase() ?: ""

            // The bundle's tab entry keeps the derived name even when it matches no
            // NewsAndDiggingTab constant.
            return bundleOf("tab" to tabName).apply {
                // An unknown or empty name makes valueOf throw and falls back to NEWS, so such a
                // link still gets its filter attached.
                val parsedTab = runCatching {
                    NewsAndDiggingTab.valueOf(tabName)
                }.getOrDefault(NewsAndDiggingTab.NEWS)

                // 필터는 NEWS 탭일 때만 붙인다.
                if (parsedTab == NewsAndDiggingTab.NEWS) {
                    // The filter is uppercased: a link to /news with filter=abc gives tab NEWS and
                    // filter ABC.
                    uri.getQueryParameter("filter")?.let { filter ->
                        putString("filter", filter.uppercase())
                    }
                }
            }
        }
    }



}
