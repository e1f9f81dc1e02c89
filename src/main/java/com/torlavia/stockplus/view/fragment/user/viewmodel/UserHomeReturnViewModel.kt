package com.torlavia.stockplus.view.fragment.user.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.exception.MasterDataNotFoundException
import com.torlavia.stockplus.core.model.league.LeagueSummaryItem
import com.torlavia.stockplus.core.model.master.SecurityGroup
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.quotation.RecentSecuritiesMany
import com.torlavia.stockplus.model.data.league.Investment
import com.torlavia.stockplus.model.data.user.HoldingStockItem
import kotlin.math.min
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import o.ApiResult
import o.Logger
import common.DailyEarningSummary
import common.Injected
import common.InvestmentRepository
import common.QuotationRepository
import o.RankingRepository
import o.safeApiCall
import realtime.securityGroup

/**
 * 유저 수익률 탭 관련 뷰모델
 */
class UserHomeReturnViewModel @Injected constructor(
    private val rankingRepository: RankingRepository,
    private val quotationRepository: QuotationRepository,
    private val investmentRepository: InvestmentRepository
) : ViewModel() {

    /**
     * 유저 리그 요약 데이터
     */
    val leagueSummaries = MutableLiveData<List<LeagueSummaryItem>>(emptyList())
    val openedHoldings = MutableLiveData<List<HoldingStockItem>>(emptyList())
    val closedHoldings = MutableLiveData<List<HoldingStockItem>>(emptyList())
    val dailyEarnings = MutableLiveData<DailyEarningSummary>()

    /**
     * 최근 거래가 정보 API 응답
     */
    val recentSecurities = MutableLiveData<List<RecentSecuritiesMany>>(emptyList())

    /**
     * 유저 아이디
     */
    var userId: Long = 0L

    /**
     * 유저에 의해 follow 된 상태인지
     */
    var isFollowedByMe: Boolean = false

    /**
     * 유저 리그 코드
     */
    var leagueCode: String? = null

    /**
     * 해당 유저가 나인지 아닌지 여부
     */
    var isMe: Boolean = false

    /**
     * 최근 거래가 정보 조회 요청 (100개 단위로 나누어 조회)
     *
     * @param assets 종목 코드 리스트
     * @return 최근 거래가 리스트
     */
    private suspend fun fetchRecentSecurities(assets: List<String>): List<RecentSecuritiesMany> {
        // Quotes are requested in chunks of at most this many codes per call.
        val assetLimit = 100
        val recentSecuritiesResult = mutableListOf<RecentSecuritiesMany>()
        // Any exception stops the loop and returns only the chunks fetched so far, so callers may
        // get fewer quotes than codes.
        try {
            // An empty list takes this single-call path too.
            if (assets.size <= assetLimit) {
                recentSecuritiesResult.addAll(
                    quotationRepository.fetchRecentSecuritiesMany(
                        assets = assets,
                        fields = "simple"
                    )
                )
            } else {
                // Ceiling division, e.g. 250 codes gives 2 + 1 = 3 calls, and exactly 200 gives 2.
                val loopCount = (assets.size / assetLimit) +
                        if (assets.size % assetLimit > 0) 1 else 0
                for (i in 0 until loopCount) {
                    val start = assetLimit * i
                    // Clamps the last chunk, e.g. for 250 codes the third chunk is 200 until 250.
                    val end = min(assetLimit * (i + 1), assets.size)
                    recentSecuritiesResult.addAll(
                        quotationRepository.fetchRecentSecuritiesMany(
                            assets = assets.subList(start, end),
                            fields = "simple"
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // 실패 시 그때까지 조회된 결과를 반환
        }
        return recentSecuritiesResult
    }

    /** The returns tab's names for the live data above: the daily earnings summary, the league rankings and the holdings. */
    val summaryData: LiveData<DailyEarningSummary> get() = dailyEarnings
    val rankingData: LiveData<List<LeagueSummaryItem>> get() = leagueSummaries
    val openedStocks: LiveData<List<HoldingStockItem>> get() = openedHoldings
    val closedStocks: LiveData<List<HoldingStockItem>> get() = closedHoldings

    /** The ranking type the tab is opened with; the earnings are fetched for it as the league code. */
    var rankingType: String?
        get() = leagueCode
        set(value) {
            leagueCode = value
        }

    val isFollowing: Boolean get() = isFollowedByMe

    /** The shown user's own holdings are open to them, like a followed user's. */
    val isPrivateUser: Boolean get() = isMe

    /** Loads the user's earnings, league summaries and holdings. */
    fun loadReturns() {
        viewModelScope.launch { RankingLoader(this@UserHomeReturnViewModel).load() }
    }

    /** Re-reads the current prices of the given opened holdings into [recentSecurities]. */
    fun syncOpenedStocks(holdings: List<HoldingStockItem>) {
        viewModelScope.launch { RecentSecuritiesLoader(holdings, this@UserHomeReturnViewModel).load() }
    }

    companion object {
        const val DEFAULT_FETCH_COUNT = 8
    }

    /**
     * 랭킹 정보 조회
     */
    class RankingLoader(private val model: UserHomeReturnViewModel) {
        /**
         * 유저 랭킹 데이터 불러오기
         */
        suspend fun load() {
            // A failed call or unsuccessful response leaves every live data value unchanged.
            val result = safeApiCall {
                model.rankingRepository.fetchUsersEarnings(model.userId, model.leagueCode)
            }
            if (result is ApiResult.Success) {
                val response = result.data
                Logger.debug("user ranking earning resul : %s", response)

                // 컨포넌트, 서버 에러 대응
                if (response.isSuccess) {
                    val data = response.data
                    val user = data.user
                    val league = data.leagues
                    // These flags are plain fields, not live data, so they are set before the
                    // observed values below are published.
                    model.isFollowedByMe = user.isFollowedByMe
                    model.isMe = user.isMe

                    // 리그 요약 데이터 삽입.
                    model.leagueSummaries.value = league
                        .asSequence()
                        .map(LeagueSummaryMapper).toList()


                    // 일간 수익 데이터 삽입.
                    model.dailyEarnings.value = DailyEarningSummary(
                        data.dailyEarning, user.isFirmMessageReceiving)

                    // 보유 종목 리스트
                    val openedHoldings = withContext(context = dispatcher) {
                        // Each investment may need a master data lookup, so the conversion runs on
                        // the ranking dispatcher.
                        holdingsFrom(data.openedInvestments)
                    }
                    // 보유 종목의 현재 증권 가격을 조회
                    val codes = openedHoldings.asSequence()
                        .mapNotNull(HoldingCodeExtractor).toList()
                    // Skips the quote request entirely when no holding has a resolved code.
                    if (codes.isNotEmpty()) {
                        // 현재가 조회
                        val recentSecurities = withContext(context = dispatcher) {
                            model.fetchRecentSecurities(codes)
                        }
                        // 보유 종목의 현재 삽입
                        for (openedHolding in openedHoldings) {
                            // Matching is by full code, which holdingsFrom fills from master data.
                            // A holding without a match keeps its existing price and change.
                            val sec = recentSecurities.firstOrNull {
                                it.code == openedHolding.code
                            }
                            sec?.let {
                                // Converting to Int drops any fractional part of the trade price.
                                openedHolding.tradePrice = it.tradePrice.toInt()
                                // Enum valueOf throws on an unrecognised name, and that exception
                                // is not caught inside load.
                                openedHolding.change = Change.valueOf(it.change)
                            }
                        }
                    }
                    // 보유 종목의 현재가 데이터 라이브 데이터 삽입
                    model.openedHoldings.value = openedHoldings

                    // 특정 리그의 청산된 보유 종목
                    val closedHoldings = withContext(context = dispatcher) {
                        holdingsFrom(data.closedInvestments)
                    }
                    model.closedHoldings.value = closedHoldings

                }
            }
        }

        /**
         * 랭킹용 dispatcher
         */
        val dispatcher: CoroutineDispatcher
            get() = KSApp.invokeMember(
                arrayOf<Any?>(KSApp.memberTarget()), 1500794680, -1500794660,
                (Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                    .invoke(null) as Context).applicationContext.resources
                    .getString(R.string.stockplus_trade_setting_realtime_account_title)
                    .substring(0, 33).codePointAt(19) + 864977424
            ) as CoroutineDispatcher

        /**
         * 실제 거래종목 변환
         */
        suspend fun holdingsFrom(investments: List<Investment>): List<HoldingStockItem> {
            // Output keeps the input order and size. One item is produced per investment even when
            // the lookup fails.
            return investments.map { investment ->
                val item = HoldingStockItem.fromInvestment(investment)
                try {
                    // When no security is found, code and the ETF or ETN flag keep what
                    // fromInvestment set.
                    model.investmentRepository.findSecurity(item.shortenCode)?.let {
                        item.code = it.code
                        item.isETForETN = SecurityGroup.ETF == it.securityGroup()
                                || SecurityGroup.ETN == it.securityGroup()
                    }
                } catch (e: MasterDataNotFoundException) {
                    // Missing master data is logged and the item is still returned.
                    Logger.error(e)
                }
                return@map item
            }
        }
    }

    /**
     * 최근 거래가 데이터 조회
     */
    class RecentSecuritiesLoader(
        private val holdings: List<HoldingStockItem>,
        private val model: UserHomeReturnViewModel
    ) {
        /**
         * Codes are not checked for emptiness here, so an empty holdings list still makes one
         * request.
         */
        suspend fun load() {
            val codes = holdings.asSequence()
                .mapNotNull(HoldingCodeMapper).toList()
            val result = safeApiCall { model.fetchRecentSecurities(codes) }
            if (result is ApiResult.Success) {
                model.recentSecurities.value = result.data
            }
        }
    }
}
