/*
 * Registers activity-embedding rules at app startup so that, on wide windows, screens opened from
 * MainActivity appear beside it in a two-pane split. The androidx.startup Initializer runs
 * CommonLibraryInitializer first. Then create reads an injected preference and either calls
 * registerSplitRules or returns a RuleController with no rules added. registerSplitRules builds
 * one shared SplitAttributes with a 1dp divider and adds three rules, one after another, to the
 * app-wide rule set. These are a pair rule listing each primary/secondary pairing, a placeholder
 * rule that fills the empty pane next to MainActivity, and an expand rule for activities that must
 * take the full window.
 */
package com.torlavia.stockplus.startup

import android.content.ComponentName
import android.content.Context
import android.content.Intent

import androidx.core.content.ContextCompat
import androidx.startup.Initializer
import androidx.window.WindowSdkExtensions
import androidx.window.embedding.ActivityFilter
import androidx.window.embedding.ActivityRule
import androidx.window.embedding.DividerAttributes
import androidx.window.embedding.EmbeddingAspectRatio
import androidx.window.embedding.RuleController
import androidx.window.embedding.SplitAttributes
import androidx.window.embedding.SplitPairFilter
import androidx.window.embedding.SplitPairRule
import androidx.window.embedding.SplitPlaceholderRule
import androidx.window.embedding.SplitRule

import com.torlavia.balance.BalanceSyncActivity
import com.torlavia.stockplus.R
import com.torlavia.stockplus.feature.experiment.ExperimentActivity
import com.torlavia.stockplus.feature.investmentrecommendation.activity.InvestmentRecommendAIChartAnalysisDetailActivity
import com.torlavia.stockplus.feature.usarealtime.UsaRealtimeActivity
import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.chartanalysis.ChartAnalysisActivity
import com.torlavia.stockplus.ui.fenvoza.FenvoZaActivity
import com.torlavia.stockplus.ui.community.league.LeagueActivity
import com.torlavia.stockplus.ui.cs.CallCenterActivity
import com.torlavia.stockplus.ui.event.EventWebViewActivity
import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity
import com.torlavia.stockplus.ui.fundamental.FundamentalDetailActivity
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity
import com.torlavia.stockplus.ui.leadinvestor.LeadInvestorDetailActivity
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.ui.markettrend.exchange.calculate.ForexCalculatingActivity
import com.torlavia.stockplus.ui.markettrend.foreign.indices.MarketTrendGlobalIndicesDetailActivity
import com.torlavia.stockplus.ui.markettrend.trading.trends.TradingTrendsActivity
import com.torlavia.stockplus.ui.markettrend.wics.MarketTrendWicsSectorListActivity
import com.torlavia.stockplus.ui.markettrend.wics.WicsSectorStockListActivity
import com.torlavia.stockplus.ui.memolist.MemoListActivity
import com.torlavia.stockplus.ui.more.newsscrap.NewsScrapActivity
import com.torlavia.stockplus.ui.more.smartaccount.SmartOpenAccountListActivity
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import com.torlavia.stockplus.ui.notice.NoticeListActivity
import com.torlavia.stockplus.ui.notification.NotificationSettingActivity
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity
import com.torlavia.stockplus.ui.plusfriend.home.PlusFriendHomeActivity
import com.torlavia.stockplus.ui.plusfriend.image.ImageMoreActivity
import com.torlavia.stockplus.ui.post.PostDetailActivity
import com.torlavia.stockplus.ui.premium.PremiumServiceHistoryActivity
import com.torlavia.stockplus.ui.premium.PremiumServiceListActivity
import com.torlavia.stockplus.ui.setting.MoreSettingActivity
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity
import com.torlavia.stockplus.ui.stockanalyze.StockAnalyzeWebviewActivity
import com.torlavia.stockplus.ui.theme.ThemeHomeActivity
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import com.torlavia.stockplus.ui.userlevel.UserLevelActivity
import com.torlavia.stockplus.ui.web.ChatGptWebViewActivity
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity
import com.torlavia.stockplus.view.activity.PremiumServiceInformationActivity
import com.torlavia.stockplus.view.activity.alarm.NotificationHistoryActivity
import com.torlavia.stockplus.view.activity.detail.AIFinderActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.activity.detail.DetailLandscapeChartActivity
import com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity
import com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailActivity
import com.torlavia.stockplus.view.activity.more.StockMoaWebViewActivity
import com.torlavia.stockplus.view.activity.point.PointActivity

import realtime.Diagnostics
import app.AppPreferences as GlobalPreferences
import common.Injected
import realtime.Logs
import realtime.SplitPlaceholderActivity

/**
 * Startup component whose result is a RuleController. Because it is declared as Initializer<Any>,
 * code that asks androidx.startup for this initializer's result gets that controller typed as Any
 * and has to cast it. AppInitializer keeps the result of each initializer it has run, so create
 * does its work once per process. The only state the class holds is the injected preferences; all
 * rule building lives in the companion object.
 */
class SplitInitializer : Initializer<Any> {

    /**
     * Has to be assigned before create reads isRealtimeEnabled. Because it is lateinit, reading it
     * before assignment throws UninitializedPropertyAccessException instead of yielding a default,
     * and that exception leaves create without a result. Only create reads it; registerSplitRules
     * never does.
     */
    @Injected
    lateinit var globalPreferences: GlobalPreferences

    /**
     * Decides whether this initializer adds embedding rules for the process. With the preference
     * on, the pair, placeholder and expand rules are added and the controller holding them is
     * returned. With it off, nothing is added here, so activities open in full window as they
     * would without these rules. A RuleController is still returned, so both branches give
     * androidx.startup a result of the same type.
     */
    override fun create(context: Context): Any {
        // Registers this initializer with the diagnostics monitor for the given context. It runs
        // first in create, on both branches, and ahead of the read of globalPreferences, so it
        // does not depend on the setting.
        Diagnostics.MONITOR.forContext(context).register(this)
        // 설정이 켜져 있을 때만 분할 규칙을 등록한다.
        return if (globalPreferences.isRealtimeEnabled) {
            // Adds all three rules and returns the controller they were added through. The
            // preference is read only this once per run of create. Rules given to
            // RuleController.addRule stay in the app-wide rule set until they are removed or the
            // process ends.
            registerSplitRules(context)
        } else {
            // No rules are added on this branch. Returning a controller here still means the
            // caller always gets a RuleController, whatever the setting is.
            RuleController.getInstance(context)
        }
    }

    /**
     * androidx.startup runs CommonLibraryInitializer to completion before it calls create. If that
     * dependency throws, create is never reached. Listing another initializer here is the way to
     * order more setup ahead of rule registration.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        listOf(CommonLibraryInitializer::class.java)

    /**
     * Keeps rule registration apart from the instance, so it can be called with only a Context. It
     * does not look at globalPreferences, so calling it directly adds the rules whatever the
     * setting is.
     */
    companion object {
        // Builds the shared split attributes first, then three rules, adding each one to the
        // controller as soon as it is built. Every filter is made with ComponentName(context,
        // ...), which ties its class name to the package of context. A context from another
        // package would therefore produce names that do not match this app's activities.
        fun registerSplitRules(context: Context): RuleController {
            // Logs the device's Window SDK extension level each time rules are registered. Which
            // embedding features the device honours depends on that level, for example whether the
            // divider configured below is drawn. That makes this log line the first thing to
            // compare when splits behave differently on two devices.
            Logs.DEFAULT.log("windowsdkextends : ${WindowSdkExtensions.getInstance().extensionVersion}")

            // Every RuleController obtained through getInstance works on the same app-wide rule
            // set. So each addRule below changes splitting for the whole app, not just for this
            // controller object.
            val headerRuleController = RuleController.getInstance(context)
            // The divider is a fixed, non-draggable 1dp line between the panes. Its color is
            // resolved from R.color.g50 once, here, and kept as an int until the rules are built
            // again. The shared SplitAttributes then use ratio(0.35f), which gives the primary
            // container 35 percent of the task width and the secondary the rest.
            // LayoutDirection.LOCALE places the primary on the start side: left for left-to-right
            // locales, right for right-to-left ones. Worked example: in a 1280dp window,
            // MainActivity gets about 448dp and the opened screen about 832dp, less the divider.
            val dividerAttributes = DividerAttributes.FixedDividerAttributes.Builder()
                .setWidthDp(1)
                .setColor(ContextCompat.getColor(context, R.color.g50))
                .build()

            // 분할 레이아웃 설정 가능
            val splitAttributes = SplitAttributes.Builder()
                .setSplitType(
                    SplitAttributes.SplitType.ratio(0.35f)
                )
                .setDividerAttributes(dividerAttributes)
                .setLayoutDirection(SplitAttributes.LayoutDirection.LOCALE)
                .build()

            // One rule covers every pairing. When the listed primary starts the listed secondary
            // in a wide enough task, the two are shown side by side with the attributes above. A
            // null intent action means the filter matches any action. Most filters have
            // MainActivity as primary; one starts from ExperimentActivity and four from
            // DetailLandscapeChartActivity. Because all filters share this one rule, they share
            // its width threshold, ratio and finish behaviour, so a pairing that needs different
            // values must go into its own SplitPairRule. The entry written as a string builds its
            // ComponentName from the context's package plus that class name.
            val mainToStockNewsPairRule = SplitPairRule.Builder(
                /* filters = */
                setOf(
                    // DetailActivity 종목검색 : DetailActivity 나오는 액티비티 설정할 수 있음
                    SplitPairFilter(
                        primaryActivityName = ComponentName(context, MainActivity::class.java),
                        secondaryActivityName = ComponentName(
                            context,
                            DetailActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),

                    // 종목 뉴스 웹뷰
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            StockNewsWebviewActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 웹뷰
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            StockPlusWebViewActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // IntegratedSearchActivity 통합검색 : IntegratedSearchActivity 나오는 액티비티 설정할 수 있음
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            IntegratedSearchActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 토론방 : 토론방 나오는 액티비티 설정할 수 있음
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            LeagueActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 시세 -> WICS -> 소속종목 : 소속종목 나오는 액티비티 설정할 수 있음
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            WicsSectorStockListActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 시세 > WICS : WICS 나오는 액티비티 설정할 수 있음
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            MarketTrendWicsSectorListActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // ChatGPT 웹뷰
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            ChatGptWebViewActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 수급현황 : 수급현황 나오는 액티비티 설정할 수 있음
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            TradingTrendsActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 시세 상세
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            MarketTrendDetailActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 기업밸류 : 기업밸류
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            FundamentalDetailActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 주도 투자자 상세
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            LeadInvestorDetailActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 글로벌지수
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            MarketTrendGlobalIndicesDetailActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 환율계산기
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            ForexCalculatingActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 차트분석
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            ChartAnalysisActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 증권플러스친구 feed
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            PlusFriendHomeActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 증권플러스친구 detail
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            PlusFriendDetailActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 프리미엄서비스 리스트
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            PremiumServiceListActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 사용자 활동
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            UserDashboardActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 테마리스트
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            ThemeHomeActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 테마 디테일
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            ThemeDetailActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 플러스친구 알림내역
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            NotificationHistoryActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 종목 알림내역
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            NotificationHistoryActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 게시글 상세
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            PostDetailActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 최근본종목 편집
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            RecentStockModifyActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 자산동기화
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            HoldingAssetSyncActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 즐겨찾기 편집
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            FavoriteModifyActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 종목분석 웹뷰
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            StockAnalyzeWebviewActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 이벤트 웹뷰
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            EventWebViewActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 챠트분석
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            ChartAnalysisActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 차트분석 상세에서 더보기
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            InvestmentRecommendAIChartAnalysisDetailActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 유저 레벨 설정
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            UserLevelActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 포인트
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            PointActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 프리미엄서비스 히스토리
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            PremiumServiceHistoryActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 메모 리스트
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            MemoListActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 스크랩 리스트
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            NewsScrapActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 미국 실시간
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            UsaRealtimeActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 트레이드 매매설정
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            TradeSecuritiesSettingActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 알림설정
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            NotificationSettingActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 공지사항 리스트
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            NoticeListActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 고객센터
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            CallCenterActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 가상파킹통장
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            SimulatedInvestmentRegisterActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 실험실
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            ExperimentActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // AI finder
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            AIFinderActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // Stock Moa WebView
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            StockMoaWebViewActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // Smart Open Account Register
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            SmartOpenAccountListActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 설정
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            MoreSettingActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 프리미엄서비스 상세
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            PremiumServiceInformationActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 트레이드 브릿지 (named as the manifest names it: its base, app.BaseRouterActivity, is out of the build)
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            "com.torlavia.trading.bridge.TradeBridgeActivity"
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 잔고동기화 시도
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            MainActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            BalanceSyncActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 잔고동기화 시도
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            ExperimentActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            BalanceSyncActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),

                    // 차트에서 종목 검색
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            DetailLandscapeChartActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            IntegratedSearchActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 알림수정
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            DetailLandscapeChartActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            AlarmModifyActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 알림설정
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            DetailLandscapeChartActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            NotificationSettingActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    ),
                    // 차트설정
                    SplitPairFilter(
                        primaryActivityName = ComponentName(
                            context,
                            DetailLandscapeChartActivity::class.java
                        ),
                        secondaryActivityName = ComponentName(
                            context,
                            FenvoZaActivity::class.java
                        ),
                        secondaryActivityIntentAction = null
                    )
                )
            )
                .setDefaultSplitAttributes(splitAttributes)
                .setMinWidthDp(840)
                .setMaxAspectRatioInPortrait(EmbeddingAspectRatio.ALWAYS_ALLOW)
                .setFinishPrimaryWithSecondary(SplitRule.FinishBehavior.NEVER)
                .setFinishSecondaryWithPrimary(SplitRule.FinishBehavior.ALWAYS)
                .setClearTop(true)
                .build()

            // Registers the pair rule with the settings chained after its filters. A window
            // narrower than 840dp, for example one 800dp wide, gets no split, and the secondary
            // opens over MainActivity instead of beside it. ALWAYS_ALLOW lets a tall portrait
            // window split as long as it is wide enough. Finishing the secondary never finishes
            // MainActivity, while finishing MainActivity always finishes the secondary beside it.
            // With clearTop, starting another secondary from the same primary destroys the current
            // secondary container and everything in it, so the split keeps only one secondary
            // pane.
            headerRuleController.addRule(mainToStockNewsPairRule)

            // SplitPlaceholderRule.Builder
            val splitPlaceholderIntentRule = SplitPlaceholderRule.Builder(
                /* filters = */ setOf(
                    ActivityFilter(
                        ComponentName(context, MainActivity::class.java),
                        null
                    )
                ),
                /* placeholderActivityIntent = */ Intent(
                    context,
                    SplitPlaceholderActivity::class.java
                )
            )
                .setDefaultSplitAttributes(splitAttributes)
                .setMinWidthDp(840)
                .setMaxAspectRatioInPortrait(EmbeddingAspectRatio.ALWAYS_ALLOW)
                .setFinishPrimaryWithPlaceholder(SplitRule.FinishBehavior.ALWAYS)
                .setSticky(false)
                .build()
            // Registers the placeholder rule. When MainActivity is shown on its own in a window at
            // least 840dp wide, the library launches SplitPlaceholderActivity into the secondary
            // pane, using the same ratio and divider as the pair rule. With FinishBehavior.ALWAYS,
            // MainActivity is finished too once every activity in the placeholder container has
            // finished, for instance when the user backs out of the placeholder. Because the rule
            // is not sticky, the placeholder is not kept on top when the window later shrinks
            // below the threshold, and MainActivity is shown alone instead.
            headerRuleController.addRule(splitPlaceholderIntentRule)

            // ActivityRule.Builder
            // 아래 액티비티들은 분할 없이 항상 전체 화면으로 확장된다.
            val expandRuleBuilder: ActivityRule = ActivityRule.Builder(
                setOf(
                    ActivityFilter(
                        ComponentName(context, DetailLandscapeChartActivity::class.java),
                        null
                    ),
                    ActivityFilter(
                        ComponentName(context, ImageMoreActivity::class.java),
                        null
                    )
                )
            )
                .setAlwaysExpand(true)
                .build()

            // 규칙을 [RuleController]에 등록합니다.
            // 확장 규칙입니다. 단독적으로 처리되는 부분이 되도록
            headerRuleController.addRule(expandRuleBuilder)

            // By this point the expand rule has also been added. DetailLandscapeChartActivity and
            // ImageMoreActivity always fill the whole task window, even when started from one pane
            // of a split. DetailLandscapeChartActivity is still a primary in four pair filters, so
            // a search, alarm, notification-setting or FenvoZa screen it starts is matched by the
            // pair rule. The controller returned here reaches androidx.startup through create as
            // this initializer's result.
            return headerRuleController
        }
    }
}
