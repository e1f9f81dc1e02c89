package com.torlavia.stockplus.ui.main.more

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.domain.usecase.GetChatGptState
import com.torlavia.stockplus.model.data.user.Membership
import com.torlavia.stockplus.model.response.UserHomeDashboard
import com.torlavia.stockplus.ui.userlevel.UserLevel
import com.torlavia.stockplus.util.StockPlusBannerHelper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.AppSettingsStore
import app.BannerMapper as BannerItemMapper
import o.BannerRepository
import o.MarketParamsProvider
import o.MenuStateProvider
import o.AmplitudeTracker as MoreAnalytics
import o.MoreMenuEntry as MoreMenuItem
import o.PremiumStore
import realtime.SingleLiveEvent
import common.UserRepository
import o.safeApiCall as apiCall
import o.successOrNull
import androidx.lifecycle.LiveData
import com.torlavia.stockplus.core.model.user.UsersProfileResponse
import common.MoreRepository
import common.SavedTextStore
import com.torlavia.stockplus.core.model.usa.UsaRealtimeStatusResponse
import kotlinx.coroutines.coroutineScope
import o.ApiCall as SafeApiCall
import o.StockPlusApi
import o.SimulatedInvestmentApi
import com.torlavia.stockplus.core.model.remoteconfig.GetChatGptEntity

/**
 * 더보기 탭 [ViewModel].
 *
 * 메뉴 리스트 구성, 뱃지·배너 갱신, 내 정보 헤더 빌드 등 화면에 필요한
 * 비즈니스 로직을 담당한다.
 *
 * UI 상태는 [uiState] 로, 일회성 부수효과는 [events] 로 발행한다.
 */
internal class MoreViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val settings: AppSettingsStore,
    private val analytics: MoreAnalytics,
    private val premiumStore: PremiumStore,
    private val marketParams: MarketParamsProvider,
    private val bannerRepository: BannerRepository,
    private val getChatGptState: GetChatGptState,
    val menuState: MenuStateProvider,
    private val moreRepository: MoreRepository,
    private val simulatedInvestmentApi: SimulatedInvestmentApi,
    private val stockPlusApi: StockPlusApi,
) : ViewModel() {

    private val _uiState: MutableStateFlow<MoreUiState> = MutableStateFlow(MoreUiState())
    val uiState: StateFlow<MoreUiState> = _uiState.asStateFlow()

    /**
     * With no replay or buffer, emit suspends until a collector is present and events are not kept
     * for later subscribers.
     */
    private val _events: MutableSharedFlow<MoreEvent> = MutableSharedFlow()
    val events: SharedFlow<MoreEvent> = _events.asSharedFlow()

    val gptText = MutableLiveData<String>("")

    val menuSignal = SingleLiveEvent<Unit>()

    val bannerSignal = SingleLiveEvent<Unit>()

    /** 마지막으로 조회된 공지사항 ID. */
    var lastPostId: Long = 0

    /** 일회성 부수효과 (애니메이션 트리거 등). */
    sealed interface MoreEvent {
        /** 플로팅 카드 슬라이드 업/다운 애니메이션 트리거. */
        data class FloatingSlideUpAndDownAnimation(val isDown: Boolean) : MoreEvent
        /** 플로팅 카드 재생성 애니메이션 트리거. */
        data class StartGptFloatingAnimation(val text: String) : MoreEvent
    }

    var job: Job? = null

    init {
        // Premium 상태 변화를 구독.
        viewModelScope.launch {
            // collectLatest cancels a pending collector body on each new premium value, but
            // refresh() returns at once after launching, so earlier refreshes keep running and the
            // last to finish wins.
            premiumStore.observe().collectLatest { refresh() }
        }
    }

    /**
     * 해외장 실시간 시세 상태 결정.
     *
     * @return UsaRealtimeType? — null 이면 카드 미노출.
     */
    private suspend fun resolveRealtimeType(): UsaRealtimeType? {
        // The two status calls run concurrently in viewModelScope and are awaited together, so the
        // wait is the slower call rather than their sum.
        val ticket = viewModelScope.async {
            runCatching { stockPlusApi.getRealtimeTicketStatus().data }.getOrNull()
        }
        val status = viewModelScope.async {
            runCatching { stockPlusApi.getUsaRealtimeStatus()?.data }.getOrNull()
        }

        val t = ticket.await()
        val s = status.await()
        // Both lookups must succeed; if either call throws or returns null data, no realtime type
        // is produced and the card stays hidden.
        if (t == null || s == null) return null

        return when {
            // Applied without an item maps to REGISTERED and applied with an item to AVAILABLE;
            // anything not applied falls through to NEED_REGISTER.
            s.applied && !s.hasItem -> UsaRealtimeType.REGISTERED
            s.applied && s.hasItem -> UsaRealtimeType.AVAILABLE
            else -> UsaRealtimeType.NEED_REGISTER
        }
    }

    /** 공지 뱃지와 이벤트 노출 여부를 반영한 메뉴 목록을 만든다. */
    private suspend fun buildMenuItems(hasPermission: Boolean): List<MoreMenuItem> {
        val items = mutableListOf<MoreMenuItem>()
        // Items follow the declaration order of MoreMenu.entries, so reordering the enum reorders
        // the menu.
        for (menu in MoreMenu.entries) {
            when (menu) {
                MoreMenu.NOTICE -> {
                    val response = apiCall { settings.getNoticePosts() }.successOrNull()
                    val list = response?.data ?: emptyList()
                    // A failed call or an empty notice list yields 0, which never exceeds a stored
                    // id of 0 or more, so no badge appears.
                    val postId = list.firstOrNull()?.id ?: 0L
                    // lastPostId is overwritten on every build, including with 0 after a failed
                    // fetch.
                    lastPostId = postId
                    // The badge shows only when the newest post id is strictly greater than the
                    // one kept in menuState; an equal id counts as seen.
                    val showBadge = postId > menuState.latestPostId()
                    items += MoreMenuItem(
                        menu = menu,
                        isNew = showBadge,
                        isPremium = menu.isPremium
                    )
                }
                MoreMenu.EVENT -> {
                    // Without permission the event entry is dropped from the list entirely rather
                    // than shown without a badge.
                    if (hasPermission) {
                        items += MoreMenuItem(
                            menu = menu,
                            isNew = !menuState.isEventRead(),
                            isPremium = menu.isPremium
                        )
                    }
                }
                else -> items += MoreMenuItem(menu, false, menu.isPremium)
            }
        }
        return items
    }

    private suspend fun fetchPremiumBanners(): List<BannerGroupItem>? = runCatching {
        bannerRepository.getBanners(StockPlusBannerHelper.Params.PREMIUM_SERVICE_MORE.value)
    }.getOrNull()

    /**
     * Only the first banner group is read; a missing response, an empty list (index 0 throws
     * inside runCatching) or any failure yields an empty list.
     */
    private suspend fun fetchIconBanners(): List<BannerGroupDto.Item> = runCatching {
        bannerRepository.getBanners(StockPlusBannerHelper.Params.MORE_ICONS.value)
            ?.get(0)
            ?.bannerList
            ?.map { BannerItemMapper.toItem(it) }
    }.getOrNull() ?: emptyList()

    private suspend fun fetchMembership(): Membership? = runCatching {
        stockPlusApi.getMembership().data
    }.getOrNull()

    private suspend fun fetchUserHomeDashboard(memberNo: Long): UserHomeDashboard? = runCatching {
        stockPlusApi.getUserHomeDashboard(memberNo).data
    }.getOrNull()

    fun refresh() {
        viewModelScope.launch {
            val iconBanners = fetchIconBanners()
            val bannerGroups = fetchPremiumBanners().orEmpty()
            // Both banner lists are written in one update, so the UI never sees icons from one
            // refresh and premium banners from another; failures leave empty lists rather than the
            // previous ones.
            _uiState.update { it.copy(bannerGroups = bannerGroups, iconBanners = iconBanners) }
        }
        viewModelScope.launch {
            // The GPT button shows only while the MORE screen's entry is switched on.
            val chatGpt = runCatching { getChatGptState.execute(GetChatGptState.ScreenGpt.MORE) }
                .getOrNull()
                ?.takeIf { it.isShow }
            _uiState.update { it.copy(chatGpt = chatGpt) }
        }
    }

    /** Menu taps the screen should act on. */
    private val _menuClickEvent = MutableSharedFlow<MoreMenu>()
    val menuClickEvent: SharedFlow<MoreMenu> = _menuClickEvent.asSharedFlow()

    /** A link the screen should open. */
    val openUrlEvent: LiveData<String> = MutableLiveData()

    private val _openSimulatedInvestmentHome = SingleLiveEvent<Unit>()
    val openSimulatedInvestmentHome: LiveData<Unit> = _openSimulatedInvestmentHome

    private val _openSimulatedInvestmentRegister = SingleLiveEvent<Unit>()
    val openSimulatedInvestmentRegister: LiveData<Unit> = _openSimulatedInvestmentRegister

    /** The screen's periodic refresh while it is shown; started and checked by the screen. */
    var pollingJob: Job? = null

    /** How many of the screen's pages are on screen now; the periodic refresh skips while 0. */
    var visiblePageCount: Int = 0

    /** The newest notice id seen by the last menu build. */
    val latestNoticeId: Long
        get() = lastPostId

    /** The stored menu state (seen notice, event menu checked). */
    val prefs: MenuStateProvider
        get() = menuState

    /**
     * A user who already has a simulated investment account goes to its home, any other user to
     * the registration; a failed check opens neither.
     */
    suspend fun checkSimulatedInvestmentAccount() {
        val available = runCatching { simulatedInvestmentApi.checkUserAvailable() }.getOrNull() ?: return
        if (available.result == true) {
            _openSimulatedInvestmentHome.value = Unit
        } else {
            _openSimulatedInvestmentRegister.value = Unit
        }
    }

    private fun updateState(title: String?, description: String) {
        // A null title is stored as an empty string, since the state field is non-null.
        _uiState.update { it.copy(title = title.orEmpty(), description = description) }
    }

    /** [MoreViewModel.uiState] 의 단일 형태. UI 는 이 상태를 구독. */
    data class MoreUiState(
        val isLoading: Boolean = false,
        val updatedAt: Long = 0,
        val title: String = "",
        val description: String = "",
        val userLevel: UserLevel? = null,
        val tabIndex: Int = 0,
        val badgeCount: Int = 0,
        val realtimeType: UsaRealtimeType? = null,
        val showBanner: Boolean = false,
        val menuItems: List<MoreMenuItem> = emptyList(),
        val bannerGroups: List<BannerGroupItem> = emptyList(),
        val iconBanners: List<BannerGroupDto.Item> = emptyList(),
        val gptState: GptState? = null,
        val chatGpt: GetChatGptEntity? = null,
    ) {
        /** The icon banners, or null while there are none. */
        val banners: List<BannerGroupDto.Item>?
            get() = iconBanners.takeIf { it.isNotEmpty() }

        /** 플로팅 GPT 카드 표시 상태. */
        data class GptState(
            val text: String,
            val isEnabled: Boolean,
            val hint: String,
            val label: String,
        )
    }

    /** 미국 실시간 시세 카드 상태. */
    enum class UsaRealtimeType {
        NEED_REGISTER,
        REGISTERED,
        AVAILABLE
    }

    private val _userId = MutableLiveData<Long>()
    val userId: LiveData<Long> = _userId

    private val _savedText = MutableLiveData<String>()
    val savedText: LiveData<String> = _savedText

    fun loadSavedText() {
        viewModelScope.launch {
            val text = SavedTextStore.read()
            // An empty string counts as nothing saved, the same as null, and triggers the profile
            // request.
            if (!text.isNullOrEmpty()) {
                _savedText.value = text
            } else {
                // Nothing stored locally, load it from the profile instead
                requestProfile()
            }
        }
    }

    fun setRepresentative() {
        request { userRepository.refreshMyUser() }
    }

    fun refresh(data: UsersProfileResponse.Data) {
        // Each load runs in its own coroutine, so they proceed concurrently with no guaranteed
        // order. viewModelScope uses a SupervisorJob, so one failing load does not cancel the
        // others.
        viewModelScope.launch { loadUserData(data.userId) }
        viewModelScope.launch { loadSettings() }
        viewModelScope.launch { moreRepository.load() }
        viewModelScope.launch { loadMenu() }
        viewModelScope.launch { moreRepository.refresh() }
        viewModelScope.launch { loadProfile() }
        viewModelScope.launch { loadBadges() }
    }

    /**
     * Fire-and-forget: the block's result is discarded and the work is cancelled when the
     * ViewModel is cleared.
     */
    private fun <T> request(block: suspend () -> T) {
        viewModelScope.launch {
            block()
        }
    }

    private fun requestProfile() {
        viewModelScope.launch { loadProfile() }
    }

    private suspend fun loadUserData(userId: Long) {
        moreRepository.loadUserData(userId)
    }

    private suspend fun loadSettings() {
        runCatching { userRepository.refreshMyUser() }
    }

    private suspend fun loadMenu() {
        moreRepository.loadMenu()
    }

    /**
     * A null response or null data leaves userId unchanged. Setting value is allowed here because
     * viewModelScope runs on the main thread.
     */
    private suspend fun loadProfile() {
        runCatching { userRepository.fetchUsersProfile() }
            .getOrNull()
            ?.run {
                _userId.value = userId
            }
    }

    private suspend fun loadBadges() {
        moreRepository.loadBadges()
    }

    private suspend fun requestUsaRealtimeStatus(): UsaRealtimeStatusResponse? = stockPlusApi.getUsaRealtimeStatus()

    suspend fun fetchUsaRealtimeStatusData(): UsaRealtimeStatusResponse.Data? = coroutineScope {
        // Runs the request through the safe-call wrapper; a failed call yields null
        val result = SafeApiCall.safeApiCall { requestUsaRealtimeStatus() }
        // Null here means either the call failed or it succeeded with no data, and callers cannot
        // tell which.
        SafeApiCall.bodyOrNull(result)?.data
    }

    companion object {
        /** The ChatGPT entry's state source, for the split-out loader that reads it off the view model. */
        fun chatGptState(model: MoreViewModel): GetChatGptState = model.getChatGptState

        /** The API the realtime ticket's open status comes from, for the split-out status loader. */
        fun realtimeScheduler(model: MoreViewModel): StockPlusApi = model.stockPlusApi
    }
}
