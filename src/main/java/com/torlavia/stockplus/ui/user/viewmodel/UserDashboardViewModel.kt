/*
 * Backs a user dashboard screen, which can show either the viewer's own dashboard or another
 * user's. At construction it reads isMe, userId and userUid from the saved state. The screen state
 * lives in one MutableStateFlow of UiState, and the header state is derived from it together with
 * a local expand flag. loadDashboard and refreshDashboard both launch loadInvestmentLevel and
 * write the resulting Level into that state; only loadDashboard also raises and clears the loading
 * and refreshing flags. buildRankingState turns a ranking response into RankingUiState.Success and
 * fills the two ranking caches, which scheduleUpdate requires to be non-empty before it starts a
 * delayed job.
 */
package com.torlavia.stockplus.ui.user.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.user.UserHomeInvestmentRankingResponse
import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.ui.membership.InvestmentLevelResource
import com.torlavia.stockplus.ui.user.UserDashboardTab
import fcl.garnetec.ValueInfo
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import realtime.ChartRepository
import o.DateFormatter as DateUtil
import realtime.FollowRepository
import realtime.HoldingStock
import common.Injected as InjectableConstructor
import app.InvestmentLevelRepository
import common.InvestmentLevelResourceMapper
import o.Logger
import common.QuotationRepository
import o.RankingRepository
import realtime.RankingUiState
import realtime.SingleLiveEvent
import o.StockRepository
import com.torlavia.stockplus.core.model.user.UserHomeProfileResponse.Data as UserProfile
import common.UserRepository
import realtime.formatNumber
import o.formatNumber as formatRate
import retrofit2.HttpException

/**
 * Every dependency arrives through the injected constructor. savedStateHandle is not kept as a
 * property and is read only in init.
 */
class UserDashboardViewModel @InjectableConstructor constructor(
    internal val userRepository: UserRepository,
    private val chartRepository: ChartRepository,
    val investmentLevelRepository: InvestmentLevelRepository,
    private val rankingRepository: RankingRepository,
    private val followRepository: FollowRepository,
    private val stockMasterRepository: StockRepository,
    private val quotationRepository: QuotationRepository,
    private val userDataManager: UserDataManager,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Holds the most recent launch from loadDashboard. A new call replaces the reference without
     * cancelling the earlier job.
     */
    var loadJob: Job? = null
        private set
    private var isInitialized = false
    var refreshJob: Job? = null
    /**
     * loadDashboard resets this to false, and only code in this class can write it.
     */
    var needsRefresh = false
        private set
    /**
     * Written by scheduleUpdate. refreshDashboard reads isActive so it does not restart a wait
     * that is still pending.
     */
    var updateJob: Job? = null

    internal val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    private val _loadingEvents = SingleLiveEvent<Unit>()
    val loadingEvents: LiveData<Unit> = _loadingEvents

    private val _refreshEvents = SingleLiveEvent<Unit>()
    val refreshEvents: LiveData<Unit> = _refreshEvents

    private val _events = MutableSharedFlow<UiEvent>()
    val events: SharedFlow<UiEvent> = _events.asSharedFlow()

    var isMe: Boolean
        private set
    val userId: Long
    var userUid: String
        private set

    private val _navigation = MutableStateFlow<RankingUiState>(RankingUiState.Loading)
    val navigation: StateFlow<RankingUiState> = _navigation.asStateFlow()

    private val rankingCache = ArrayList<String>()
    private val rankingInfoCache = HashMap<String, HoldingStock>()

    init {
        // Absent keys fall back to false and -1. When isMe is true, the uid comes from the
        // repository and any sp_uid argument is ignored.
        isMe = savedStateHandle.get<Boolean>("is_me") ?: false
        userId = savedStateHandle.get<Long>("userId") ?: -1L
        userUid = if (isMe) {
            userRepository.spUid
        } else {
            savedStateHandle.get<String>("sp_uid") ?: ""
        }

        viewModelScope.launch {
            chartRepository.updates().collectLatest {}
        }
        viewModelScope.launch {
            userRepository.events.collectLatest {}
        }
    }

    /**
     * Starts collapsed, is flipped by toggleDescription, and is combined with uiState into
     * uiStateFlow.
     */
    private val descriptionExpanded = MutableStateFlow(false)

    /** The dashboard header's state (app.Root), read from [uiState]. */
    val uiStateFlow: StateFlow<UserDashboardHeaderState> =
        combine(uiState, descriptionExpanded) { state, expanded -> UserDashboardHeaderState.of(state, expanded) }
            .stateIn(viewModelScope, SharingStarted.Eagerly, UserDashboardHeaderState.of(uiState.value, false))

    /** The header's introduction was clicked: it opens to all its lines, or closes to three. */
    fun toggleDescription() {
        descriptionExpanded.update { !it }
    }

    private suspend fun buildRankingState(response: UserHomeInvestmentRankingResponse): RankingUiState.Success {
        // The cumulative series below follows this reversed order, so each point compounds every
        // earlier entry in the reversed list.
        val dailyEarnings = response.dailyEarning.reversed()
        val leagues = response.leagues ?: emptyList()
        // Always produces exactly three items. Leagues past the third are dropped, and missing
        // ones become items with empty texts and Change.UNKNOWN.
        val leagueItems = List(3) { index ->
            val league = leagues.getOrNull(index)
            if (league != null) {
                val userEarning = league.userEarning
                // Shows "-" when either the user's earning or its rank is absent, followed by a
                // fixed suffix.
                val rankText = "${league.shortName} ${userEarning?.rank?.toString() ?: "-"}\uc704"
                val rateText = if (userEarning != null) {
                    "${formatNumber(userEarning.rate * 100.0, 2, false)}%"
                } else {
                    "-"
                }
                val change = if (userEarning == null) Change.UNKNOWN else Change.fromRate(userEarning.rate)
                RankingUiState.LeagueItem(rankText, rateText, change)
            } else {
                RankingUiState.LeagueItem("", "", Change.UNKNOWN)
            }
        }

        val openedInvestments = response.openedInvestments
        val openedCount = openedInvestments?.size ?: 0
        // rankingInfoCache is rebuilt on every call, keyed by stock code, while codes are appended
        // to rankingCache.
        rankingInfoCache.clear()
        if (!openedInvestments.isNullOrEmpty()) {
            // All open codes are fetched in one batched master lookup and indexed by code. If two
            // masters share a code, the last one wins.
            val stockByCode = stockMasterRepository.getStockMasters(openedInvestments.map { it.code })
                .associateBy { it.code }
            for (investment in openedInvestments) {
                val stock = stockByCode[investment.code]
                // Investments with no matching stock master are left out of both caches but still
                // count toward openedCount.
                if (stock != null) {
                    // The flag argument is true only when the master's security group is ETF or
                    // ETN.
                    val holding = HoldingStock(
                        investment.code,
                        investment.korName,
                        SecurityGroup.ETF == stock.securityGroupType || SecurityGroup.ETN == stock.securityGroupType,
                        investment.holdQty,
                        investment.avgBuyPrice,
                        investment.buyAmount,
                        investment.sellAmount
                    )
                    rankingInfoCache[stock.code] = holding
                    rankingCache.add(stock.code)
                }
            }
            // scheduleUpdate returns early unless both caches are non-empty, so a response in
            // which no investment matched a master starts no job.
            scheduleUpdate(100L)
        }

        val closedInvestments = response.closedInvestments
        // These are fixed two-slot arrays. Slots left unused stay null and are dropped by
        // filterNotNull, so each list ends with zero to two entries.
        val closedNames = arrayOfNulls<String>(2)
        val closedRates = arrayOfNulls<String>(2)
        val closedChanges = arrayOfNulls<Change>(2)
        if (!closedInvestments.isNullOrEmpty()) {
            closedInvestments.take(2).forEachIndexed { index, investment ->
                closedNames[index] = investment.korName
                // Profit over cost, in percent: buyAmount 1000 and sellAmount 1100 give (100 /
                // 1000) × 100 = 10.0 before formatting.
                val rate = formatRate(
                    (investment.sellAmount - investment.buyAmount) / investment.buyAmount * 100.0,
                    2
                )
                closedRates[index] = "$rate%"
                // The direction comes from the sign of the profit amount alone, not from the
                // formatted rate.
                closedChanges[index] = Change.getChangeComparedZero(investment.sellAmount - investment.buyAmount)
            }
        }

        val dates = mutableListOf<Long>()
        val cumulativeRates = mutableListOf<Double>()
        val valueInfos = mutableListOf<ValueInfo>()
        // Only the unrounded running value carries into the next step; rounding is applied solely
        // to the stored points.
        var cumulativeRate = 0.0
        dailyEarnings.forEachIndexed { _, earning ->
            Logger.debug("dailyEarning info ==> $earning")
            val time = DateUtil.parse(earning.date, "yyyy-MM-dd").time
            // dates, valueInfos and cumulativeRates grow in step, one entry per daily earning.
            dates.add(time)
            valueInfos.add(ValueInfo(time))
            // 일별 수익률을 복리로 누적
            cumulativeRate = (cumulativeRate + 1.0) * (earning.rate + 1.0) - 1.0
            // For rates 0.10 then -0.05: (0 + 1) × 1.10 - 1 = 0.10, stored as 10.0; then 1.10 ×
            // 0.95 - 1 = 0.045, stored as 4.5 after HALF_UP to two decimals.
            cumulativeRates.add(
                BigDecimal.valueOf(cumulativeRate * 100.0).setScale(2, RoundingMode.HALF_UP).toDouble()
            )
        }

        // Visible only when the state is not hidden and the dashboard belongs to another user.
        val isVisible = !uiState.value.isHidden && !isMe
        return RankingUiState.Success(
            leagueItems,
            isVisible,
            openedCount,
            closedInvestmentNames = closedNames.filterNotNull(),
            closedInvestmentRates = closedRates.filterNotNull(),
            closedInvestmentChanges = closedChanges.filterNotNull(),
            dates = dates,
            cumulativeRates = cumulativeRates,
            valueInfos = valueInfos
        )
    }

    // 50개 단위로 나누어 동시에 조회
    private suspend fun fetchQuotes(codes: List<String>) =
        codes.chunked(50).map { chunk ->
            viewModelScope.async { quotationRepository.getQuotes(chunk) }
        }.awaitAll().flatten()

    /**
     * Reloads the level, then starts a 500 ms update only when no earlier update job is still
     * active.
     */
    fun refreshDashboard() {
        fetchDashboard()

        if (updateJob?.isActive != true) {
            scheduleUpdate(DELAY_MILLIS_INVALIDATE)
        }
    }

    /**
     * Unlike loadDashboard, this leaves isLoading and isRefreshing untouched and changes only the
     * level.
     */
    private fun fetchDashboard() {
        viewModelScope.launch {
            val level = loadInvestmentLevel()
            _uiState.update { it.copy(level = level) }
        }
    }

    /**
     * Cancels any earlier job before launching a new one that waits delayMillis on
     * Dispatchers.Default, so repeated calls restart the wait.
     */
    private fun scheduleUpdate(delayMillis: Long) {
        if (rankingCache.isEmpty() || rankingInfoCache.isEmpty()) return

        updateJob?.cancel()
        updateJob = viewModelScope.launch(Dispatchers.Default) {
            delay(delayMillis)
        }
    }

    /**
     * Acts only when the update concerns this dashboard's user and reports a change.
     */
    private fun onUserUpdated(updatedUserId: Long, isChanged: Boolean) {
        if (userId == updatedUserId && isChanged) {
            _loadingEvents.value = null
        }
    }

    /**
     * The flags are cleared and the level written in a single update, even when the level comes
     * back null.
     */
    fun loadDashboard(showLoading: Boolean = true, isRefresh: Boolean = true) {
        needsRefresh = false
        loadJob = viewModelScope.launch {
            _uiState.update { it.copy(isLoading = showLoading, isRefreshing = isRefresh) }
            val level = loadInvestmentLevel()
            _uiState.update { it.copy(isLoading = false, isRefreshing = false, level = level) }
        }
    }

    companion object {
        /**
         * The delay refreshDashboard passes to scheduleUpdate.
         */
        private const val DELAY_MILLIS_INVALIDATE = 500L

        /**
         * BigDecimal(Double) keeps the exact binary value, so 0.1 becomes 0.1000000000000000055…,
         * unlike the BigDecimal.valueOf used for the chart points.
         */
        @JvmStatic
        fun toBigDecimal(value: Double): BigDecimal = BigDecimal(value)
    }

    // UI 상태를 담는 데이터 클래스
    data class UiState(
        val isRefreshing: Boolean = false,
        val isLoading: Boolean = true,
        val tabs: Tabs = Tabs(),
        val showEmpty: Boolean = false,
        val title: String = "",
        val subtitle: String = "",
        val footer: String? = null,
        val showError: Boolean = false,
        val badge: String = "",
        val rankText: String = "",
        val isHidden: Boolean = false,
        val showBadge: Boolean = false,
        val alarm: Alarm? = null,
        val profile: UserProfile? = null,
        val level: Level? = null
    ) {
        /**
         * isValid is false only for the own-user 404 case. progress and nextProgress are fractions
         * of the range from rangeStart to rangeEnd, capped at 1.
         */
        data class Level(
            val isValid: Boolean,
            val resource: InvestmentLevelResource? = null,
            val evaluationAmount: Long = 0L,
            val rangeStart: Long = 0L,
            val rangeEnd: Long = 0L,
            val progress: Float = 0f,
            val nextProgress: Float = 0f
        )

        /**
         * With no explicit choice, the Post tab is the selected one.
         */
        data class Tabs(
            val tabs: List<UserDashboardTab> = emptyList(),
            val selected: UserDashboardTab = UserDashboardTab.Post
        )

        data class Alarm(
            val isRanker: Boolean,
            val isRankingPushActivated: Boolean,
            val isPostsPushActivated: Boolean
        )
    }

    // 이벤트 타입
    sealed interface UiEvent {
        /**
         * Carries the nickname shown in the follow help sheet and is delivered through the events
         * SharedFlow.
         */
        data class ShowFollowHelpBottomSheet(val nickname: String) : UiEvent
    }

    /**
     * Returns null when a level is hidden from others or a failure other than the own-user 404
     * occurs; such failures are logged.
     */
    private suspend fun loadInvestmentLevel(): UiState.Level? {
        return try {
            // The own dashboard uses the current-level call, while other users' dashboards use a
            // call keyed by userUid.
            val result = if (isMe) {
                investmentLevelRepository.getCurrentInvestmentLevel()
            } else {
                investmentLevelRepository.getInvestmentLevel(userUid)
            }
            result?.run {
                // This return leaves loadInvestmentLevel itself, not just run, so a level hidden
                // from others yields null on another user's dashboard.
                if (!isMe && !displayToOthers) return null
                val resource = InvestmentLevelResourceMapper.fromKey(key)
                val evaluation = evaluationAmount.toLong()
                val start = startEvaluationAmountRange.toLong()
                val end = endEvaluationAmountRange.toLong()
                // Example: start 1,000,000, end 3,000,000 and evaluation 2,500,000 give 1,500,000
                // / 2,000,000 = 0.75. Values above end are capped at 1, but nothing clamps values
                // below start.
                val progress =
                    minOf(1.0f, (evaluation - start) / (end - start).toFloat())
                // This current-level call runs for every dashboard, but its result matters only
                // when isMe is true.
                val realTimeEvaluation = investmentLevelRepository.getCurrentInvestmentLevel().evaluationAmount.toLong()
                // Example: with a real-time value of 3,500,000 against an end of 3,000,000,
                // nextProgress becomes 0; with 2,800,000 it becomes 0.9.
                val nextProgress = if (isMe && (realTimeEvaluation != evaluation)) {
                    if (end < realTimeEvaluation) 0.0f else
                        minOf(1.0f, (realTimeEvaluation - start) / (end - start).toFloat())
                } else {
                    progress
                }
                UiState.Level(
                    isValid = true,
                    resource = resource,
                    evaluationAmount = evaluation,
                    rangeStart = start,
                    rangeEnd = end,
                    progress = progress,
                    nextProgress = nextProgress
                )
            }
        } catch (e: Exception) {
            // A 404 on the own dashboard becomes an invalid, all-zero Level instead of null, which
            // keeps it apart from the logged failures.
            if (e is HttpException && e.code() == 404 && isMe) {
                UiState.Level(
                    isValid = false,
                    resource = null,
                    evaluationAmount = 0,
                    rangeStart = 0,
                    rangeEnd = 0,
                    progress = 0f,
                    nextProgress = 0f
                )
            } else {
                Logger.error(e)
                null
            }
        }
    }

}
