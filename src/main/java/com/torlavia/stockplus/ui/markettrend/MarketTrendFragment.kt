/*
 * Shows the market-trend screen: a pager of tabs whose chosen page is remembered in the shared
 * MarketTrendViewModel's pendingIndex, and a floating button that opens a web page from the view
 * model's content and logs the click. initViews wires up the tabs, the pager and the button.
 * observeData turns view-model events and flows into pager moves and button visibility. refreshTab
 * picks the page for each new view and each time the fragment is unhidden, and the isUpdating flag
 * it shares with the page callback keeps the default choice from overwriting the saved position.
 */
package com.torlavia.stockplus.ui.markettrend

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.web.ChatGptWebViewActivity
import com.torlavia.stockplus.view.activity.MainViewModel
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.BaseBindingFragment as BaseFragment
import common.FragmentMarketTrendBinding
import common.Injected
import common.RealtimeViewModel
import common.observeLiveData
import kotlin.LazyThreadSafetyMode
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

class MarketTrendFragment :
    o.HiltBaseBindingFragment<FragmentMarketTrendBinding>() {

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker
    /**
     * Raised only while refreshTab runs, so the page callback can tell that selection apart from a
     * user's swipe.
     */
    private var isUpdating = false

    /** The last value handed on by [collectDebouncedWithLifecycle]. */
    var performanceMetric: Any? = null
    private val mainViewModel by activityViewModels<MainViewModel>()
    private val realtimeViewModel: RealtimeViewModel by activityViewModels()

    /**
     * Scoped to the parent fragment when there is one, so parent and child share one instance;
     * otherwise scoped to this fragment.
     */
    private val marketTrendViewModel: MarketTrendViewModel by viewModels(ownerProducer = {
        parentFragment ?: this
    })

    override val layoutId: Int = R.layout.fragment_market_trend
    private val pagerAdapter by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
        MarketTrendPagerAdapter(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(arguments: Bundle?): MarketTrendFragment =
            MarketTrendFragment().apply {
                // A null bundle leaves the arguments unset instead of setting them to null.
                if (arguments != null) {
                    setArguments(arguments)
                }
            }

        const val pageCount = 8

        /** The app bar's offset: the floating button stays expanded only while the bar is fully open. */
        @JvmStatic
        internal fun applyVerticalOffset(button: FloatingButtonExpandable, verticalOffset: Int) =
            button.setExpanded(true, verticalOffset)

        /** The fragment's market-trend view model, for its collectors. */
        @JvmStatic
        internal fun viewModel(fragment: MarketTrendFragment): MarketTrendViewModel = fragment.marketTrendViewModel
    }

    override fun initViews() {
        // Reselecting the shown tab publishes its position through reselectedTab; the pager is not
        // moved here.
        binding.tabLayout.setOnReselectTab { position ->
            marketTrendViewModel.reselectedTab.value = position
        }
        val pager = binding.viewPager
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val currentTabState = marketTrendViewModel.state.value
                // A page change can re-show the floating button when the content allows it, but
                // never hides it.
                if (currentTabState.content?.show == true) {
                    binding.floatingButton.show(
                        true,
                        realtimeViewModel.countState.value
                    )
                }
                // While refreshTab() selects the default page, pages 0 and 1 do not overwrite the saved position
                if (isUpdating && (position == 0 || position == 1)) {
                    return
                }
                // Every other selection becomes the remembered page that refreshTab restores.
                marketTrendViewModel.pendingIndex = position
            }
        })
        // Keeps one page on each side of the current one alive, so neighbouring tabs are not
        // rebuilt on every swipe.
        pager.offscreenPageLimit = 1
        pager.adapter = pagerAdapter
        val tab = binding.tabLayout
        // Positions 1 to 5 get their own labels; position 0 and any position above 5 share the
        // first label.
        tab.createMediator(pager) { position: Int ->
            when (position) {
                1 -> "해외"
                2 -> "환율"
                3 -> "선물"
                4 -> "디지털자산"
                5 -> "IPO"
                else -> "국내"
            }
        }.attach()
        binding.floatingButton.setOnClickListener {
            // A click does nothing until the view model has content, and the URL to open comes
            // from that content.
            marketTrendViewModel.state.value.content?.let { metric ->
                requireContext().let { context ->
                    startActivity(
                        ChatGptWebViewActivity.buildIntent(
                            context,
                            metric.url,
                            true
                        )
                    )
                }
                // Uses the same position-to-label mapping as the tabs, so the logged detail
                // matches the visible tab title.
                val segmentType = when (binding.viewPager.currentItem) {
                    0 -> "국내"
                    1 -> "해외"
                    2 -> "환율"
                    3 -> "선물"
                    4 -> "디지털자산"
                    5 -> "IPO"
                    else -> "국내"
                }
                amplitudeTracker.trackEvent(
                    event = "플로팅_클릭",
                    page = "증시동향",
                    pageDetail = segmentType,
                    eventLabel1 = "우디"
                )
            }
        }
    }

    override fun observeData() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every tab event from the activity runs refreshTab again, which reselects the
                // saved or time-based page.
                mainViewModel.tabEvent.collect { refreshTab() }
            }
        }
        lifecycleScope.launch {
            // A deep link's target (the latest one is replayed) selects its page.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                mainViewModel.navigateEvent.collect(TabIndexCollector(this@MarketTrendFragment))
            }
        }
        // pendingIndex is set before moving the pager so that a restored selection survives the
        // next refreshTab.
        observeLiveData(this, marketTrendViewModel.selectedTabData) { position ->
            marketTrendViewModel.pendingIndex = position
            // Passing false moves the pager without the swipe animation.
            binding.viewPager.setCurrentItem(position, false)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Unlike the page callback and onResume, this collector also hides the button when
                // the content is missing or not shown.
                marketTrendViewModel.state.collect { state ->
                    binding.floatingButton.show(
                        state.content?.show == true,
                        realtimeViewModel.countState.value
                    )
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                marketTrendViewModel.pageEvent.collect { page ->
                    binding.viewPager.setCurrentItem(page, false)
                }
            }
        }
        lifecycleScope.launch {
            // A new count only refreshes a button that is already meant to be shown, and only
            // while the fragment is visible; it never hides the button.
            realtimeViewModel.countState.collect { count ->
                val tabState = marketTrendViewModel.state.value.content
                if (tabState != null && tabState.show && isVisible) {
                    binding.floatingButton.show(true, count)
                }
            }
        }
        // Launched in the view model's scope, so loading keeps running even if this fragment's
        // lifecycle ends first.
        marketTrendViewModel.viewModelScope.launch { marketTrendViewModel.loadChatGpt() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view picks its page again, from pendingIndex or from the time of day.
        refreshTab()
    }

    override fun onResume() {
        super.onResume()
        val currentTabState: MarketTrendViewModel.ChatGptUiState.ChatGptContent? =
            marketTrendViewModel.state.value.content
        if (currentTabState != null && currentTabState.show && isVisible) {
            binding.floatingButton.show(
                true,
                realtimeViewModel.countState.value
            )
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Coming back from hidden picks the page again, just as a new view does.
        if (!hidden) {
            refreshTab()
        }
        // Passes the same hidden flag on to every current child fragment.
        childFragmentManager.fragments.forEach { it.onHiddenChanged(hidden) }
    }

    private fun refreshTab() {
        // This flag only covers page changes dispatched synchronously inside the setValue call
        // below; a page change that arrives later still updates pendingIndex.
        isUpdating = true
        // Without a saved position, the first page is chosen from 07:00 to 21:29 (Korean time), otherwise the second
        marketTrendViewModel.selectedTab.setValue(
            if (marketTrendViewModel.pendingIndex != -1) {
                marketTrendViewModel.pendingIndex
            } else {
                val currentMinute =
                    Calendar.getInstance(Locale.KOREA)[Calendar.HOUR_OF_DAY] * 100 + Calendar.getInstance(
                        Locale.KOREA
                    )[Calendar.MINUTE]
                // For example, with pendingIndex at -1, 08:15 gives 815, which lies inside
                // 700..2129, so page 0; 21:30 gives 2130 and 06:59 gives 659, both page 1.
                if (currentMinute in 700..2129) 0 else 1
            }
        )

        // Cleared right after setValue, so later swipes to pages 0 and 1 are saved again.
        isUpdating = false
    }
}

/**
 * Collects this flow, debounced by [timeoutMillis], while the lifecycle of [fragment] is at least in [state],
 * and hands each value to [marketTrendFragment]. Collection is cancelled when the lifecycle drops below [state]
 * and restarted when it reaches it again.
 */
fun <T> SharedFlow<T>.collectDebouncedWithLifecycle(
    fragment: Fragment,
    state: Lifecycle.State,
    timeoutMillis: Long,
    marketTrendFragment: MarketTrendFragment
) {
    // The lifecycle comes from fragment, while values are written to marketTrendFragment, so the
    // two can be different fragments.
    fragment.lifecycleScope.launch {
        fragment.repeatOnLifecycle(state) {
            // debounce passes a value on only after timeoutMillis with no newer one; with 300 ms
            // and values at 0 and 100 ms, only the second is stored, at 400 ms.
            this@collectDebouncedWithLifecycle.debounce(timeoutMillis).collect {
                marketTrendFragment.performanceMetric = it
            }
        }
    }
}
