/*
 * Shows a stock detail screen's news section as a ViewPager2 of tabs: one news tab for every
 * stock, plus a disclosure tab for stocks whose country is not USA. onInfoChanged builds the tab
 * list and passes it to the view model, whose state flow is collected and rendered. render
 * rebuilds the pages and tab strip only when the tab count changes. Each page change asks the
 * shared detail view model to fetch the timeline and logs an analytics event.
 */
package com.torlavia.stockplus.ui.detail.news

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.NewsPagerAdapter
import o.NewsTab
import common.BaseBindingFragment
import realtime.DetailInfo
import realtime.FragmentDetailNewsParentBinding
import realtime.StockDetailInfo

class DetailNewsParentFragment : o.HiltBaseBindingFragment<FragmentDetailNewsParentBinding>() {
    override val layoutId get() = R.layout.fragment_detail_news_parent

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    private val viewModel by activityViewModels<DetailNewsParentViewModel>()
    private val detailViewModel by activityViewModels<DetailViewModel>()
    private val adapter by lazy {
        NewsPagerAdapter(this)
    }
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Position 1 counts as the disclosure tab, matching the order in which onInfoChanged
            // adds tabs.
            val tab = if (position == 1) {
                "공시탭"
            } else {
                "뉴스탭"
            }
            detailViewModel.fetchNewsTimeLine(false)
            amplitudeTracker.trackEvent("그룹/탭_클릭", "종목상세", "뉴스/공시", tab)
        }
    }

    override fun setupViews() = with(requireBinding()) {
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        viewPager.adapter = adapter
    }

    override fun observeViewModel() {
        val uiState = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection keeps running while the view lifecycle is at least CREATED, so state is
            // still rendered while the view is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                uiState.debounce(0L).collect { state ->
                    render(state)
                }
            }
        }
    }

    fun selectedTabTitle(): String {
        // With zero or one page there is no tab strip, so the title is empty; for example, a USA
        // stock with only the news tab returns "".
        if (adapter.itemCount <= 1) return ""
        return when (adapter.pages[requireBinding().viewPager.currentItem].type) {
            NewsFilterType.NEWS -> "뉴스탭"
            NewsFilterType.DISCLOSURE -> "공시탭"
        }
    }

    override fun onInfoChanged(detailInfo: DetailInfo, isInit: Boolean) {
        super.onInfoChanged(detailInfo, isInit)
        viewModel.setUiInfo(detailInfo)
        // Detail info that is not a StockDetailInfo gives an empty list, and render then hides the
        // tab strip.
        val tabItems = buildList {
            if (detailInfo is StockDetailInfo) {
                if (ExchangeCountry.USA == detailInfo.country) {
                    add(NewsTab(detailInfo.code, NewsFilterType.NEWS))
                } else {
                    add(NewsTab(detailInfo.code, NewsFilterType.NEWS))
                    add(NewsTab(detailInfo.code, NewsFilterType.DISCLOSURE))
                }
            }
        }
        viewModel.updateTabList(tabItems)

        // The initial call only sets the tabs; later calls also refresh the news for the new info.
        if (!isInit) {
            viewModel.newsRefresh(detailInfo)
        }
    }

    private fun render(detailNewsParentViewModelState: DetailNewsParentViewModel.UiState) {
        with(requireBinding()) {
            if (detailNewsParentViewModelState.tabList.size > 1) {
                tabComponent.visibility = View.VISIBLE
            } else {
                tabComponent.visibility = View.GONE
            }

            // Only sizes are compared, so a move from a USA stock (1 tab) to another stock (2
            // tabs) rebuilds the pages, while a move between two stocks with equal tab counts
            // keeps them.
            if (detailNewsParentViewModelState.tabList.size != adapter.itemCount) {
                adapter.update(detailNewsParentViewModelState.tabList)
                // Jumps without animation to the index the view model holds, after the adapter has
                // been reset.
                viewPager.setCurrentItem(viewModel.index, false)
                tabComponent.bind(viewPager) { position ->
                    when (position) {
                        1 -> "공시"
                        else -> "뉴스"
                    }
                }.attach()
            }
        }
    }

    companion object {
        const val TAB_COUNT = 8
    }
}
