/*
 * Shows a news or disclosure list for the stock codes and page condition held in an activity-wide
 * chart view model, loaded through its own news view model. Codes and matching page conditions
 * flow into newsViewModel, whose uiState items go to the adapter, while its click events open a
 * link, disclosure detail or web view and log an analytics event. Scroll depth decides a
 * scroll-to-top visibility value posted over EventBus. Between onStart and onStop the fragment
 * registers with a NestedScrollToggleHost activity, which flips the list's nested scrolling
 * through the two toggle methods.
 */
package com.torlavia.stockplus.ui.chartanalysis

import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.news.DisclosureCategory
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import o.AmplitudeTracker
import common.BaseBindingFragment
import binding.FragmentChartAnalysisBinding as ChartAnalysisBinding
import realtime.ChartAnalysisNewsAdapter
import common.SchemeToIntent as DeepLinkResolver
import common.DimensionUtils
import realtime.Handlers as HandlerProvider
import common.Injected
import common.ListDividerDecoration
import common.NestedScrollToggle
import common.NestedScrollToggleHost
import o.ReadNewsDao
import common.observe
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class ChartAnalysisNewsFragment : o.HiltBaseBindingFragment<ChartAnalysisBinding>(), NestedScrollToggle {
    private val chartViewModel: ChartAnalysisViewModel by activityViewModels()

    private val newsViewModel: ChartAnalysisNewsViewModel by viewModels()

    /**
     * Built lazily so the fragment's view model is resolved only on first use.
     */
    private val adapter: ChartAnalysisNewsAdapter by lazy {
        ChartAnalysisNewsAdapter(newsViewModel)
    }

    /**
     * Kept as a field so the scroll listener can ask it for the first visible position.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false)
    }

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    @Injected
    lateinit var readNewsDAO: ReadNewsDao

    /**
     * Starts true while the list's nested scrolling is switched off in setup; disableNestedScroll
     * switches the list's nested scrolling on and clears this flag.
     */
    private var nestedScrollEnabled: Boolean = true

    /**
     * Last value posted to the activity, either 0 or scrollToTopDefault, so it can be re-sent when
     * this page becomes visible.
     */
    private var scrollToTopVisibility: Int = scrollToTopDefault

    override fun layoutId(): Int = R.layout.fragment_chart_analysis

    override fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = this@ChartAnalysisNewsFragment.layoutManager
            // List updates are applied with no item animations.
            itemAnimator = null
            adapter = this@ChartAnalysisNewsFragment.adapter
            val dividerColor = ContextCompat.getColor(requireContext(), R.color.line_light)
            // News rows get a 1dp gap below them
            addItemDecoration(ListDividerDecoration(dividerColor, { rect, _, position ->
                when (ChartAnalysisNewsListItem.Type.entries[this@ChartAnalysisNewsFragment.adapter.getItemViewType(position)]) {
                    ChartAnalysisNewsListItem.Type.News -> {
                        rect.bottom = DimensionUtils.dpToPx(1f)
                    }

                    else -> {}
                }
            }))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val firstVisibleItemPosition = this@ChartAnalysisNewsFragment.layoutManager.findFirstVisibleItemPosition()
                    // Posts only while the view is resumed, so scroll callbacks in other states
                    // send nothing.
                    if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                        // Position 16 or more posts 0; at position 15 the default is posted again.
                        if (firstVisibleItemPosition > 15) {
                            scrollToTopVisibility = 0
                            EventBus.getDefault().post(ChartAnalysisActivity.ScrollToTopVisibilityEvent(0))
                        } else {
                            scrollToTopVisibility = scrollToTopDefault
                            EventBus.getDefault().post(ChartAnalysisActivity.ScrollToTopVisibilityEvent(scrollToTopDefault))
                        }
                    }
                }
            })
            // Nested scrolling starts off, matching nestedScrollEnabled being true.
            ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)
        }
    }

    override fun observeViewModel() {
        chartViewModel.run {
            observe(stockCodes) {
                newsViewModel.codes = it
                newsViewModel.requestNews()
            }
            observe(pageCondition) {
                // The page condition is shared by all pages; this one applies it only when its
                // pageIndex matches and the value changed, which avoids a duplicate request.
                if (newsViewModel.pageIndex == it.pageIndex) {
                    if (newsViewModel.pageCondition != it) {
                        newsViewModel.pageCondition = it
                        newsViewModel.requestNews()
                    }
                }
            }
            observe(scrollToTopPage) {
                // The event carries a page index, so only the matching page jumps to the top.
                if (newsViewModel.pageIndex == it) {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }
        newsViewModel.run {
            observe(uiState) {
                // Scrolling waits for the commit callback, so position 0 refers to the new list.
                adapter.submitList(it.items) {
                    if (it.scrollToTop) {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
            observe(newsClickEvent) {
                it?.let {
                    openNewsItem(it)

                    // Type 2 is logged as a disclosure, named by its category, using an empty key
                    // when disclosureType is null. Any other type is logged with its publisher.
                    val (screenName, contentName) = if (it.news.type == 2) {
                        Pair("공시_클릭", DisclosureCategory.getCategoryName(it.news.disclosureType ?: ""))
                    } else {
                        Pair("뉴스_클릭", it.news.publisher)
                    }

                    // Exhaustive over the two filter types, so a new type would stop this
                    // compiling.
                    val selectedTab = when (newsFilterType) {
                        NewsFilterType.NEWS -> "뉴스탭"
                        NewsFilterType.DISCLOSURE -> "공시탭"
                    }
                    amplitudeTracker.logEvent(
                        screenName,
                        "차트 예측 상세 결과",
                        selectedTab,
                        contentName,
                        it.news.type.toString(),
                        it.news.id.toString(),
                        if (it.news.type == 2) {
                            // Only disclosure clicks send the first related code, or null when
                            // codes is empty.
                            it.news.codes.firstOrNull()
                        } else {
                            null
                        },
                    )
                }
            }
            observe(stockDetailEvent) {
                it?.let {
                    startActivity(DetailActivity.createIntent(requireContext(), it))
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration happens only when the hosting activity implements the host interface.
        // onStop removes it the same way.
        if (activity is NestedScrollToggleHost) {
            with(requireActivity() as NestedScrollToggleHost) {
                addNestedScrollToggle(this@ChartAnalysisNewsFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Launched in the view model's scope on every resume, so it is tied to the view model's
        // life rather than the fragment's.
        newsViewModel.viewModelScope.launch {
            newsViewModel.refreshNews()
        }
    }

    override fun onFragmentVisible() {
        super.onFragmentVisible()
        // Re-sends the stored value so the activity's button matches this page when it is shown.
        EventBus.getDefault().post(ChartAnalysisActivity.ScrollToTopVisibilityEvent(scrollToTopVisibility))
    }

    override fun onStop() {
        // Unregisters before super.onStop, while the activity is still reachable.
        if (activity is NestedScrollToggleHost) {
            with(requireActivity() as NestedScrollToggleHost) {
                removeNestedScrollToggle(this@ChartAnalysisNewsFragment)
            }
        }
        super.onStop()
    }

    override fun restoreNestedScroll() {
        if (!nestedScrollEnabled) {
            // Switches nested scrolling off again after 250 ms. The flag is set at once, so
            // repeated calls before then post nothing more.
            HandlerProvider.obtainMainHandler().postDelayed( {
                ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false)
            }, 250)
            nestedScrollEnabled = true
        }
    }

    override fun disableNestedScroll() {
        // Acts only when the flag is set, so repeated calls leave the list unchanged.
        if (nestedScrollEnabled) {
            ViewCompat.setNestedScrollingEnabled(binding.recyclerView, true)
            nestedScrollEnabled = false
        }
    }

    companion object {
        private const val scrollToTopDefault = 8
    }

    /**
     * Picks a target in order: a non-empty scheme goes through the deep-link resolver, falling
     * back to an ACTION_VIEW intent; otherwise hasDetail true opens the disclosure screen;
     * anything else, including a null hasDetail, opens the web view. Runs in lifecycleScope
     * because the resolver suspends.
     */
    private fun openNewsItem(item: ChartAnalysisNewsListItem.NewsItem) {
        lifecycleScope.launch {
            item.news.scheme?.takeIf { it.isNotEmpty() }?.let { scheme ->
                val uri = Uri.parse(scheme)
                val intent = DeepLinkResolver.resolveSuspend(requireContext(), uri)
                    ?: Intent(Intent.ACTION_VIEW, uri)
                requireContext().startActivity(intent)
            } ?: run {
                if (item.news.hasDetail == true) {
                    requireContext().startActivity(
                        DetailDisclosureActivity.newIntent(requireContext(), item.news.id),
                    )
                } else {
                    // Type 62 passes -1L instead of the item id, and the web view gets newsUrl and
                    // section.
                    val intent = StockNewsWebviewActivity.buildIntent(
                        requireContext(),
                        if (item.news.type == 62) -1L else item.news.id,
                        item.news.section,
                        relatedCodes = null,
                        item.news.newsUrl,
                        title = null,
                    )
                    requireContext().startActivity(intent)
                }
            }
        }
    }
}
