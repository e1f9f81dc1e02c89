/*
 * Builds the league ranking screen as one list of items. loadLeagues first fetches the league list
 * and reverses it. It then fetches the current user and the selected league's first ranking page
 * in parallel, adds banners, and publishes everything as a single UiState through uiState.
 * selectedIndex, restored from saved state at creation, picks the league, and filterType picks the
 * filter. A participation event from the event bus reruns the whole load, while a follow-state
 * change edits matching ranker items in place without refetching.
 */
package com.torlavia.stockplus.ui.community.league

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.league.League
import com.torlavia.stockplus.core.model.league.LeagueTypeResponse
import com.torlavia.stockplus.core.model.user.GetUserResponse
import com.torlavia.stockplus.core.model.user.User
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.ui.community.league.type.FilterType
import com.torlavia.stockplus.util.StockPlusBannerHelper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.ApiCall
import o.BannerRepository
import o.EventBus2 as EventBus
import realtime.EventSource
import o.LeagueItem
import o.LeagueRepository
import common.UserRepository
import common.Injected as ViewModelInject

class LeagueViewModel @ViewModelInject constructor(
    internal val userRepository: UserRepository,
    private val leagueRepository: LeagueRepository,
    private val eventSource: EventSource,
    private val ioDispatcher: CoroutineDispatcher,
    private val eventBus: EventBus,
    private val bannerRepository: BannerRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Each successful load, and the empty-leagues case, replaces this state wholesale. Other paths
     * copy the current state and change only some fields.
     */
    private val mutableState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableState.asStateFlow()

    private var currentUser: GetUserResponse? = null
    private var loadJob: Job? = null

    internal var selectedIndex = 0
    internal var filterType = FilterType.ALL
    internal var leagues: List<League>? = null
    /**
     * Reset to null when a load starts, then set to the id of the last ranker on the loaded page,
     * or null when the page has no users.
     */
    private var lastUserId: Long? = null

    init {
        // 저장된 탭 파라미터로 선택 탭 복원
        val selectedIndexParam = savedStateHandle.get<String>(TAB_PARAM)
        // Maps the saved tab string to an index into the reversed league list. For example,
        // "month" gives 1, and a missing or unknown value gives 0.
        selectedIndex = when (selectedIndexParam) {
            TAB.WEEK -> 0
            TAB.MONTH -> 1
            TAB.ALL -> 2
            else -> 0
        }
        filterType = FilterType.ALL

        // 이벤트 버스의 랭킹 이벤트 수신
        viewModelScope.launch {
            // With collectLatest, a new event cancels a handler that is still running.
            // onRankingUpdated only launches work, so it returns almost at once.
            eventBus.events
                .filterIsInstance<Event.LeagueEvent.LeagueParticipated>()
                .collectLatest { onRankingUpdated(it) }
        }
        // 팔로우 상태 변경 수신
        viewModelScope.launch {
            userRepository.events.filterIsInstance<UserRepository.Event.FollowStateChanged>()
                .collectLatest { updateFollowState(it.userId, it.followed) }
        }
        // Runs after both collectors are launched, so the first load starts when the view model is
        // created.
        loadLeagues()
    }

    /**
     * Null until leagues are loaded, or when selectedIndex lies outside the list.
     */
    fun selectedLeagueName(): String? = leagues?.getOrNull(selectedIndex)?.shortName

    // 리그 목록·배너·랭킹을 불러와 화면 상태를 구성
    fun loadLeagues() {
        // Cancelling the earlier load keeps a slower, older request from overwriting the state
        // with results for a different tab or filter.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            mutableState.update { it.copy(isLoading = true) }
            // Launching and awaiting at once makes this a plain sequential fetch. asReversed gives
            // a reversed view, so index 0 is the last league in server order.
            val leaguesBody = async { getLeagues() }.await()?.data?.leagues?.asReversed()
            leagues = leaguesBody
            lastUserId = null

            // A null or empty league list yields a fresh error state, which drops any list shown
            // before.
            if (leaguesBody.isNullOrEmpty()) {
                mutableState.update { UiState(isLoading = false, isError = true) }
                return@launch
            }
            // If selectedIndex is out of range, for example 2 when only two leagues come back, the
            // first league is used and the index is reset to 0. This keeps the tab row in step
            // with the ranking that is loaded.
            val selectedTab = leaguesBody.getOrNull(selectedIndex) ?: leaguesBody.first().also {
                selectedIndex = 0
            }
            val userResponseDeferred = async { getMyUser() }
            val leagueRankingDeferred = async { getRankingLeague(selectedTab.leagueType, filterType) }
            // Both results must be non-null to build the list. If either is null, the error branch
            // keeps the old list.
            awaitAll(userResponseDeferred, leagueRankingDeferred)

            val leagueRankingResponse = leagueRankingDeferred.await()
            val user = userResponseDeferred.await()
            currentUser = user

            if (leagueRankingResponse != null && user != null) {
                val list = mutableListOf<LeagueItem>()

                // Banners are fetched only after the user and ranking calls succeed. The banner
                // row, preceded by a placeholder, is added only when there is at least one group.
                loadBanners()?.takeIf { it.isNotEmpty() }?.let {
                    list += LeagueItem.Placeholder
                    list += LeagueItem.Banner(it)
                }
                // The placeholder is appended inside let before the Tab item is returned and
                // added, so the placeholder comes first.
                list += leaguesBody.map { league ->
                    LeagueItem.Tab.League(league.leagueType, league.shortName)
                }.let { tabs ->
                    list += LeagueItem.Placeholder
                    LeagueItem.Tab(tabs, selectedIndex)
                }
                list += leagueRankingResponse.toSummary()
                list += leagueRankingResponse.toPeriodItem(selectedTab.leagueType)

                // 참가자가 없으면 안내 항목 하나만 표시
                if (leagueRankingResponse.users.isNullOrEmpty()) {
                    list += emptyItem()
                } else {
                    list += leagueRankingResponse.users.map { u -> u.toRankerItem() }
                }
                // 마지막 사용자 id 보관
                lastUserId = leagueRankingResponse.users.lastOrNull()?.id
                // Final order: optional placeholder and banner, then placeholder, tabs, header,
                // filter, and last either one empty item or the rankers.
                mutableState.update { UiState(list = list, isLoading = false, isError = false) }
            } else {
                mutableState.update { it.copy(isLoading = false, isError = true) }
            }
        }
    }

    /**
     * Runs on the io dispatcher. A null data field counts as failure in loadLeagues.
     */
    private suspend fun getMyUser() = withContext(ioDispatcher) {
        userRepository.refreshMyUser().data
    }

    // API 호출 결과에서 본문만 꺼냄
    private suspend fun getLeagues() =
        ApiCall.bodyOrNull(ApiCall.safeCall { leagueRepository.getLeagues() })

    // 리그 유형·필터별 랭킹 조회
    /** The first ranking page of [leagueType] under [filterType], for the league loaders outside the class. */
    internal suspend fun getLeagueUserResponseState(leagueType: String, filterType: FilterType) =
        getRankingLeague(leagueType, filterType)

    /**
     * loadLeagues passes no lastUserId, so the default null is sent to the repository.
     */
    private suspend fun getRankingLeague(leagueType: String, filterType: FilterType, lastUserId: Long? = null) =
        withContext(ioDispatcher) {
            leagueRepository.getRankingLeague(leagueType, filterType, lastUserId)
        }

    private suspend fun loadBanners() =
        bannerRepository.getBannerGroups(StockPlusBannerHelper.Params.RANKING.value)

    /**
     * The atomic update changes only Ranker items whose id matches. Every other item is kept as
     * is, and nothing is fetched.
     */
    private fun updateFollowState(userId: Long, isFollowing: Boolean) {
        viewModelScope.launch {
            mutableState.update { state ->
                state.copy(list = state.list.map { item ->
                    if (item is LeagueItem.Ranker && item.id == userId) item.copy(isFollow = isFollowing) else item
                })
            }
        }
    }

    /**
     * The event's contents are ignored, and a full reload runs instead.
     */
    private fun onRankingUpdated(event: Event.LeagueEvent.LeagueParticipated) {
        viewModelScope.launch {
            loadLeagues()
        }
    }

    // 필터별 참가자 없음 안내 문구
    private fun emptyItem() = LeagueItem.Empty(
        when (filterType) {
            // The when covers all three filters, so adding a FilterType value will fail to compile
            // here until a message is chosen.
            FilterType.ALL -> R.string.community_league_empty_all
            FilterType.FOLLOWING -> R.string.community_league_empty_follow
            FilterType.MAJOR -> R.string.community_league_empty_major
        }
    )

    /**
     * The rank fields are widened to Long and stay null when the user has no earning data, unlike
     * in ranker rows.
     */
    private fun LeagueTypeResponse.toSummary() = LeagueItem.Header(
        leagueName = league.shortName,
        leaguePrize = league.winnings?.toInt()?.toLong(),
        myRank = me.leagueEarning?.rank?.toLong(),
        myRankChange = me.leagueEarning?.changedRank?.toLong(),
        myEarningRate = me.leagueEarning?.rate,
        isLeagueJoined = me.isRankingParticipated
    )

    /**
     * leagueType is compared with TAB.ALL, so the "all" league shows no dates.
     */
    private fun LeagueTypeResponse.toPeriodItem(leagueType: String) = LeagueItem.Filter(
        selectedType = filterType,
        // 전체 탭은 기간·업데이트 시각을 표시하지 않음
        startDate = league.startDate.takeIf { leagueType != TAB.ALL },
        endDate = league.endDate.takeIf { leagueType != TAB.ALL },
        baseDate = league.calculatedAt.takeIf { leagueType != TAB.ALL }
    )

    /**
     * Missing earning data becomes rank 0, change 0 and rate 0.0 rather than null.
     */
    private fun User.toRankerItem() = LeagueItem.Ranker(
        id = id,
        rank = leagueEarning?.rank?.toLong() ?: 0L,
        rankChange = leagueEarning?.changedRank?.toLong() ?: 0L,
        profileImage = iAvatarUrl,
        name = nick.orEmpty(),
        isAuthUser = isAuthedRanker(),
        isFollow = isFollowedByMe,
        earningRate = leagueEarning?.rate ?: 0.0,
        securityFirms = recentSecurityFirms.orEmpty()
    )

    data class UiState(
        val list: List<LeagueItem> = emptyList(),
        val isLoading: Boolean = false,
        val isError: Boolean = false
    )

    /**
     * These strings serve both as saved tab parameters and as the leagueType value checked in
     * toPeriodItem.
     */
    object TAB {
        const val WEEK = "week"
        const val MONTH = "month"
        const val ALL = "all"
    }

    companion object {
        /**
         * The key for the tab string read from SavedStateHandle at creation.
         */
        const val TAB_PARAM = "selectedTab"
    }
}
