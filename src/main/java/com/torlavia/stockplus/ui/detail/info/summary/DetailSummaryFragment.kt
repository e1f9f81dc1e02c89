/*
 * Shows a stock's summary as a RecyclerView list and handles every tap on its items, opening other
 * screens, help dialogs or a parent tab, or reloading data. Data flows in one direction:
 * DetailSummaryViewModel exposes the items, loading, error and subscription streams, which are
 * observed into the adapter and the loading and error views. Real-time quotes come back through
 * onRealTimeData and go to the same view model. Scrolling reports its direction to the
 * activity-shared DetailViewModel and logs each section once through a table that initViews fills.
 * initViews must run before any scroll, because it creates the layoutManager that
 * updateSectionHeader reads.
 */
package com.torlavia.stockplus.ui.detail.info.summary

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.Market
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.data.model.FinancialTerms
import com.torlavia.stockplus.network.param.KoreaCollectionKey
import com.torlavia.stockplus.ui.detail.info.DetailInfoChildTab
import com.torlavia.stockplus.ui.theme.detail.ThemeDetailActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import com.torlavia.stockplus.view.activity.markettrend.MarketTrendDetailActivity
import o.AmplitudeTracker
import common.AppInstallChecker
import o.HiltDetailBindingFragment as DetailBindingFragment
import realtime.DetailSummaryAdapter
import common.DimensionUtils as DisplayUtils
import realtime.EventLogger
import common.FragmentDetailSummaryBinding
import common.HelpBottomSheet
import common.HelpDialogs
import common.Injected
import common.LiveDataObservers as LiveDataExt
import o.Logger
import common.SummaryItemDecoration

class DetailSummaryFragment : DetailBindingFragment<FragmentDetailSummaryBinding>(),
    DetailSummaryAdapter.Listener {

    /**
     * The parent fragment implements this interface, and onCreate picks it up. If the parent does
     * not implement it, child-tab clicks are only logged.
     */
    interface ChildTabListener { fun onChildTabSelected(tab: DetailInfoChildTab)
    }
    override fun layoutResId(): Int = R.layout.fragment_detail_summary

    @Injected lateinit var amplitudeTracker: AmplitudeTracker

    private var listener: ChildTabListener? = null
    /**
     * summaryViewModel is scoped to this fragment and holds the list state. detailViewModel is
     * shared with the host activity, so the scroll direction set here is visible outside this tab.
     */
    private val summaryViewModel: DetailSummaryViewModel by viewModels()
    private val detailViewModel: DetailViewModel by activityViewModels()

    /**
     * Built lazily with this fragment as its Listener, so every item click in the list comes back
     * to the overrides below.
     */
    private val adapter by lazy { DetailSummaryAdapter(this@DetailSummaryFragment) }
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Ten dp converted to pixels on first use. The item decoration uses it as the gap above each
     * spaced item.
     */
    private val offsetPx: Int by lazy {
        DisplayUtils.dpToPx(10f)
    }
    /**
     * Maps section keys 1 to 5 to the titles sent in scroll events. updateSectionHeader removes
     * each entry once it logs it, so every section is logged at most once until initViews refills
     * the map.
     */
    private val sectionTitles = HashMap<Int, String>()

    override fun initViews() {
        with(binding) {
            recyclerView.setHasFixedSize(true)
            recyclerView.adapter = adapter
            // Without an item animator, frequent submitList updates such as real-time price
            // changes redraw in place instead of running change animations.
            recyclerView.itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            recyclerView.layoutManager = layoutManager
            // Both lambdas test the same condition, so the gap and its fill always match. The gap
            // is skipped for the last position, for headers and for Theme items with a hidden
            // title. For example, a Finance item at a middle position gets an offsetPx gap filled
            // with bg_ground, while a Header gets 0 and transparent. A position outside
            // currentList yields a null item, which passes the type checks.
            recyclerView.addItemDecoration(SummaryItemDecoration(offsetProvider = { outRect, _, position ->
                    val item = adapter.currentList.getOrNull(position)
                    outRect.top =  if (position != adapter.itemCount - 1 &&
                        item !is DetailSummaryListItem.Header &&
                        (item !is DetailSummaryListItem.Theme || item.isVisibleTitle)
                    ) offsetPx else 0
                }, colorProvider = { colorPaint, position ->
                    val item = adapter.currentList.getOrNull(position)
                    colorPaint.color =
                        if (position != adapter.itemCount - 1 &&
                            item !is DetailSummaryListItem.Header &&
                            (item !is DetailSummaryListItem.Theme || item.isVisibleTitle)
                        ) {
                            ContextCompat.getColor(requireContext(), R.color.bg_ground)
                        } else {
                            Color.TRANSPARENT
                        }
                }))

            binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    updateSectionHeader()
                }
            })

            // A dy of 0 matches neither branch, so the last reported direction stays as it is.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    when {
                        dy > 0 -> { detailViewModel.setScrollingDown(true) }
                        dy < 0 -> { detailViewModel.setScrollingDown(false) }
                    }
                }
            })

            errorLayout.setOnNetworkErrorLayoutListener { summaryViewModel.refresh() }
        }

        // The map is cleared and refilled here, so recreating the views makes every section
        // loggable again.
        sectionTitles.clear()
        sectionTitles[1] = "재무정보"
        sectionTitles[2] = "기업정보"
        sectionTitles[3] = "배당정보"
        sectionTitles[4] = "증권사투자의견"
        sectionTitles[5] = "연관종목"
    }

    override fun initObservers() {
        LiveDataExt.observe(
            this, summaryViewModel.items
                .asLiveData(), adapter::submitList
        )
        LiveDataExt.observe(
            this, summaryViewModel.loading
                .asLiveData(), {
                    binding.loadingIndicator.visibility = if (it) View.VISIBLE else View.GONE
                })
        LiveDataExt.observe(
            this, summaryViewModel.showError
                .asLiveData(), {
                    binding.errorLayout.visibility = if (it) View.VISIBLE else View.GONE
                })
        // The subscribed codes are copied to a list for the base real-time subscription. The line
        // after it also subscribes to this stock's own code.
        LiveDataExt.observe(this, summaryViewModel.subscribedCodes, { baseRealtimeSubscribe(it.toList()) })
        subscribeSymbol(summaryViewModel.code)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = parentFragment as? ChildTabListener
    }

    override fun onUrlClick(url: String?) {
        if (url == null) return
        val customTabsIntent = CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setDefaultColorSchemeParams(
                CustomTabColorSchemeParams.Builder()
                    .setToolbarColor(ContextCompat.getColor(requireContext(), R.color.bg_ground))
                    .build()
            )
            .build()
        val detectedUrl =
            if (!url.matches("https?://.*".toRegex())) "http://$url" else url
        try { customTabsIntent.launchUrl(requireContext(), Uri.parse(detectedUrl)) } catch (e: Exception) { Logger.error(e) }
    }

    /**
     * Opens the domestic top-market-value ranking. It passes "kosdaq" when the item's market is
     * KOSDAQ and null for any other market.
     */
    override fun onMarketRankClick(item: DetailSummaryListItem.Header.MarketInfo) {
        startActivity(MarketTrendDetailActivity.createDomesticIntent(
                requireContext(),
                KoreaCollectionKey.TopMarketValue.title,
                KoreaCollectionKey.TopMarketValue.key,
                if (item.market == Market.KOSDAQ) "kosdaq" else null
            ))
    }

    /**
     * The expanded state is stored in the view model before the click is logged.
     */
    override fun onHeaderExpandClick(isExpanded: Boolean) {
        summaryViewModel.setHeaderExpanded(isExpanded)

        EventLogger.logEvent(
            "종목상세_종목정보_요약탭",
            "더보기_버튼클릭",
            "종목개요",
            summaryViewModel.code
        )
    }

    override fun onMoreDataClick(item: DetailSummaryListItem.Header.MoreData) {
        // Only the Tel type acts; it opens the dialer with the item's value as a tel URI. Every
        // other MoreData type is ignored.
        if (item.type == DetailSummaryListItem.Header.MoreData.Type.Tel) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel://${item.value}")))
        }
    }

    /**
     * Each help handler shows its own dialog and then sends the same Amplitude event. Only botName
     * differs, which tells the three help buttons apart.
     */
    override fun onFinanceHelpClick() {
        HelpDialogs.financeHelpDialog()
            .show(childFragmentManager, null)
        amplitudeTracker.logEvent(
            eventName = "도움말_클릭",
            screenName = "종목상세",
            properties = AmplitudeTracker.EventProperties(
                tabName = "종목정보_요약탭",
                botName = "재무정보(?)",
            )
        )
    }

    override fun onCompanyHelpClick() {
        HelpBottomSheet.newInstance(
            title = "기업정보 표시 기준",
            items = listOf(
                HelpDialogs.helpSection(
                    title = "주요 사업부",
                    descriptions = listOf("최근 발표된 매출 중, 비중이 가장 높은 사업부")
                ),
                HelpDialogs.helpSection(
                    title = "최대주주 (및 특수관계인)",
                    descriptions = listOf("일간 갱신 지표")
                ),
                HelpDialogs.helpSection(
                    title = "외국인 보유율",
                    descriptions = listOf("일간 갱신 지표")
                )
            ),
        ).show(childFragmentManager, null)
        amplitudeTracker.logEvent(
            eventName = "도움말_클릭",
            screenName = "종목상세",
            properties = AmplitudeTracker.EventProperties(
                tabName = "종목정보_요약탭",
                botName = "기업정보(?)",
            )
        )
    }

    override fun onDividendHelpClick() {
        HelpDialogs.dividendHelpDialog().show(childFragmentManager, null)
        amplitudeTracker.logEvent(
            eventName = "도움말_클릭",
            screenName = "종목상세",
            properties = AmplitudeTracker.EventProperties(
                tabName = "종목정보_요약탭",
                botName = "배당정보(?)",
            )
        )
    }

    override fun onHeaderThemeClick(item: DetailSummaryListItem.Header.Tag) {
        // Opens the theme screen with the period "DAY_1" and a source label for this header tag.
        startActivity(ThemeDetailActivity.createIntentWithPeriod(requireContext(), item.id,"종목상세_종목정보_요약", "DAY_1"))

    }

    override fun onDetailTabClick(childTab: DetailInfoChildTab) {
        // Only the Diagnosis, Finance, Company and Dividend tabs get a title, so only they are
        // logged. Every tab, logged or not, is still forwarded to the parent listener.
        val detailChildTabTitle = when(childTab) {
            DetailInfoChildTab.Diagnosis -> "종목분석"
            DetailInfoChildTab.Finance -> "재무정보"
            DetailInfoChildTab.Company -> "기업정보"
            DetailInfoChildTab.Dividend -> "배당정보"
            else -> null
        }
        detailChildTabTitle?.let {
            EventLogger.logEvent(
                "종목상세_종목정보_요약탭",
                "${detailChildTabTitle}_상세보기_버튼클릭",
                null,
                code = summaryViewModel.code
            )
        }
        listener?.onChildTabSelected(childTab)
    }

    /**
     * Switching the financial term asks the view model to reload the finance summary for that
     * term.
     */
    override fun onFinancialTermClick(term: FinancialTerms) {
        summaryViewModel.loadFinancialSummary(term)
    }

    override fun onRelatedTopicMoreClick(item: DetailSummaryListItem.Theme) {
        startActivity(ThemeDetailActivity.createIntentWithPeriod(requireContext(),item.id,"종목상세_종목정보_요약_연관테마", "DAY_1"))
        EventLogger.logEvent(
            "종목상세_종목정보_요약탭",
            "연관 토픽 더보기 클릭",
            null,
            code = summaryViewModel.code
        )
    }

    /**
     * External stocks are not opened. Instead, the event label records whether the app identified
     * by item.code is installed. Internal stocks open DetailActivity with detailCode and leave the
     * label null.
     */
    override fun onRelatedStockClick(item: DetailSummaryListItem.RelatedStock) {
        var installLabel: String? = null
        if (item.isExternal) {
            installLabel = if (AppInstallChecker.isInstalled(requireContext(), item.code)) "설치완료" else "설치필요"
        } else {
            startActivity(DetailActivity.newIntent(requireContext(), item.detailCode))
        }

        // A relationType other than 0, 1 or 2 returns without logging, but any navigation above
        // has already happened.
        val targetValue = when(item.relationType) {
            0 -> "연관 토픽 종목 클릭"
            1 -> "연관 ETF 종목 클릭"
            2 -> "연관 비상장 종목 클릭"
            else -> return
        }
        EventLogger.logEvent(
            "종목상세_종목정보_요약탭",
            targetValue,
            installLabel,
            code = summaryViewModel.code
        )
    }


    override fun onRealTimeData(data: ShortRecentStockData) {
        summaryViewModel.updateRealTimeData(data)
    }

    // Logs each section once, the first time it is scrolled fully into view.
    private fun updateSectionHeader() {
        // This takes the last fully visible item. If no item is fully visible, it returns -1 and
        // the code falls back to the item before the last partly visible one; for example, last
        // visible 7 checks item 6. If both positions are -1, index -2 gives null and the method
        // returns.
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val lastItem = if (lastVisibleItemPosition >= 0) {
            adapter.currentList.getOrNull(lastVisibleItemPosition)
        } else {
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
            adapter.currentList.getOrNull(lastVisiblePosition - 1)
        } ?: return

        // Each item type maps to its key in sectionTitles. Theme and AssetList items count as key
        // 5 only when the item equals the last Theme or AssetList entry in the list, so the
        // related section logs once its final row is fully shown.
        val currentTitleIndex = when (lastItem) {
            is DetailSummaryListItem.Finance -> 1
            is DetailSummaryListItem.Company -> 2
            is DetailSummaryListItem.Dividend -> 3
            is DetailSummaryListItem.InvestOpinion -> 4
            is DetailSummaryListItem.Theme, is DetailSummaryListItem.AssetList -> {
                val lastSimilarRelatedItemPosition =
                    adapter.currentList.indexOfLast { it is DetailSummaryListItem.Theme || it is DetailSummaryListItem.AssetList }
                if (lastItem == adapter.currentList.getOrNull(lastSimilarRelatedItemPosition)) 5
                else return
            }

            else -> return
        }

        // A missing key means the section was already logged, so nothing is sent again.
        val currentTitle = sectionTitles[currentTitleIndex] ?: return
        sectionTitles.remove(currentTitleIndex)
        EventLogger.logEvent(
            "종목상세_종목정보_요약탭",
            "스크롤",
            currentTitle,
            summaryViewModel.code
        )
    }

    companion object {
        /**
         * The short code travels in the arguments bundle under "shortCode", so it survives the
         * fragment being recreated.
         */
        fun newInstance(shortCode: String): DetailSummaryFragment {
            return DetailSummaryFragment().apply {
                arguments = bundleOf("shortCode" to shortCode)
            }
        }
    }
}
