/*
 * Drives the stock-discovery screen: a popular-keyword block, a calendar, a realtime list, an
 * error view and a floating chatbot button. The keyword block is either closed, showing one
 * keyword at a time in an auto-sliding pager, or open, showing a list paged in groups of five. Its
 * open or closed state is kept in the view model, so initView restores it after the view is
 * recreated; toggleExpand animates between the two states, and collapse or expand sets the final
 * views. A main-thread handler posts the next slide every two seconds while the pager is visible,
 * and each reschedule, expand and pause clears the pending post first. Data is refreshed by swipe,
 * by the error button, or on the next resume after an EventBus RefreshEvent, and scrolling to the
 * very bottom asks the activity-scoped MainViewModel to load more.
 */
package com.torlavia.stockplus.feature.investmentrecommendation.fragment

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.entities.search.ActionLogType
import com.torlavia.stockplus.network.entities.search.PopularKeywordItem
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity
import com.torlavia.stockplus.ui.web.ChatGptWebViewActivity
import com.torlavia.stockplus.view.activity.MainViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import o.AmplitudeTracker
import common.AssetFinder
import common.BaseBindingFragment as BaseFragment
import common.InvestmentRecommendationBinding
import o.KeywordItemAdapter
import o.PopularKeywordGroupAdapter
import common.PopularKeywordViewModel
import common.RealtimeAdapter
import common.KeywordIndicator
import app.TextPopupWindow as HelpPopup
import common.RefreshEvent
import common.SectionDecoration
import common.SectionHelper
import common.ScreenTracker
import o.Logger
import common.applyVisibility
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable
import common.dpToPx
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

class InvestmentRecommendationFragment : o.HiltBaseBindingFragment<InvestmentRecommendationBinding>() {
    internal val viewModel: InvestmentRecommendationViewModel by viewModels()

    /**
     * Activity-scoped, so this instance and popularKeywordViewModel, whose counter feeds the
     * floating button, are shared with the hosting activity rather than owned by this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val popularKeywordViewModel: PopularKeywordViewModel by activityViewModels()

    @Inject
    lateinit var assetFinder: AssetFinder

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Set by a RefreshEvent and consumed once in onResume, so an event that arrives while the
     * screen is in the background triggers a single full refresh when the user returns.
     */
    private var needsRefresh = false

    private val collapsedHeight by lazy {
        200f.dpToPx()
    }

    /**
     * The animator runs from 0 to the list height or back, as set in toggleExpand; each frame
     * becomes a 0..1 offset for onChangePopularKeywordSlideOffset. For example, if collapsedHeight
     * were 600 px, an animated value of 150 gives an offset of 0.25.
     */
    private val expandAnimator = ValueAnimator.ofFloat().apply {
        duration = 300
        interpolator = AccelerateDecelerateInterpolator()
        addUpdateListener {
            val value = (it.animatedValue as Int).toFloat() / collapsedHeight
            onChangePopularKeywordSlideOffset(value)
        }
        addListener(object : Animator.AnimatorListener {
            // Before any frame is drawn, both the pager and the collapse text are made visible, so
            // the fade can cross between them; the alphas set here match the animation's first
            // frame for the current state.
            override fun onAnimationStart(animation: Animator) {
                when (viewModel.state) {
                    PopularKeywordViewState.OPEN -> {
                        binding.collapseText.alpha = 1f
                        binding.collapseText.visibility = View.VISIBLE
                        binding.pager.alpha = 0f
                        binding.pager.visibility = View.VISIBLE
                    }
                    PopularKeywordViewState.CLOSE -> {
                        binding.collapseText.alpha = 0f
                        binding.collapseText.visibility = View.VISIBLE
                        binding.pager.alpha = 1f
                        binding.pager.visibility = View.VISIBLE
                        binding.keywordList.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                // The animation runs away from the current state, so it ends in the opposite one
                when (viewModel.state) {
                    PopularKeywordViewState.OPEN -> {
                        collapse()
                    }
                    PopularKeywordViewState.CLOSE -> {
                        expand()
                    }
                    else -> {}
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
    }
    private val keywordAdapter by lazy {
        PopularKeywordGroupAdapter {
            onKeywordClick(it)
        }
    }

    private val keywordItemAdapter by lazy {
        KeywordItemAdapter(true) {
            onKeywordClick(it)
        }
    }

    private val realtimeAdapter by lazy {
        RealtimeAdapter(object : RealtimeAdapter.OnItemClickListener {
            override fun onItemClick(item: Any) {
            }
        }, childFragmentManager)
    }

    private lateinit var keywordIndicator: KeywordIndicator

    /**
     * Bound to the main looper so the slide runnable touches views on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Moves to the next keyword and wraps to 0 past the last one. The group pager follows by
     * integer-dividing the index by five: with 12 keywords, going from index 6 to 7 selects group
     * 1, and going from 11 wraps to 0 and selects group 0.
     */
    private val autoSlideRunnable by lazy {
        Runnable { // Auto SlideShow part
            val adapter = keywordItemAdapter
            var index = binding.pager.currentItem
            val itemCount = adapter.itemCount
            index += 1
            if (index >= itemCount) {
                index = 0
            }
            applyVisibility(binding.pager, index)

            binding.popularRecycler.setCurrentItem(index % adapter.items.size / 5, false)
        }
    }

    private val sectionHelper by lazy {
        SectionHelper()
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_investment_recommendation
    }

    override fun initView() {
        // A swipe reloads both the screen's data and the calendar, forcing the calendar refresh
        // with true, the same way refreshCalendar does.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
            binding.calendar.calendarViewModel.value.refresh(true)
        }

        binding.calendar.setupCalendar(
            lifecycle = viewLifecycleOwner.lifecycle,
            eventPageString = "종목발굴"
        )

        // Restores the open or closed layout without animation; the state comes from the view
        // model, so it outlives the fragment's view.
        when (viewModel.state) {
            PopularKeywordViewState.OPEN -> expand()
            PopularKeywordViewState.CLOSE -> collapse()
            else -> {}
        }
        binding.toggleButton.setOnClickListener {
            toggleExpand()
        }
        binding.helpButton.setOnClickListener { v ->
            amplitudeTracker.logEvent(
                event = "도움말_클릭",
                page = "종목발굴",
                pageDetail = "통합검색영역_인기검색",
                eventLabel1 = "실시간인기(?)"
            )
            // Shows the help text as a dropdown 7dp below the tapped button.
            HelpPopup(
                requireContext(),
                getString(R.string.integrated_search_realtime_popular_keyword_help),
            ).showAsDropDown(
                v,
                0,
                7f.dpToPx(),
            )
        }
        binding.popularRecycler.adapter = keywordAdapter
        keywordIndicator = KeywordIndicator(binding.tabIndicator, binding.popularRecycler)
        keywordIndicator.attach()
        // User swipes are disabled, so only the auto-slide changes the page; every selected page
        // re-arms the two-second timer.
        binding.pager.apply {
            isUserInputEnabled = false
            adapter = keywordItemAdapter
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    scheduleAutoSlide()
                }
            })
        }

        binding.realtimeRecycler.apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext())
            adapter = realtimeAdapter
            addItemDecoration(
                SectionDecoration(
                    shouldDrawHeader = { _, _, _ -> false },
                    prepareHeader = { _, _ -> },
                )
            )
        }

        binding.errorLayout.refreshButton.setOnClickListener {
            refreshCalendar()
        }
        binding.floatingButton.setOnClickListener {
            onPlatformClick()
        }

        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                onScroll(scrollY, oldScrollY)
            }
        )

        // Registered here and unregistered in onDestroyView, so RefreshEvents are received only
        // while the view exists.
        EventBus.getDefault().register(this)
    }

    /**
     * Final layout for the closed state: only the single-keyword pager remains, at full opacity,
     * and sliding resumes because the pager is visible again.
     */
    private fun collapse() {
        viewModel.state = PopularKeywordViewState.CLOSE
        binding.collapseText.visibility = View.GONE
        binding.toggleButton.setImageResource(R.drawable.ic16_m_arrow_down)
        binding.keywordList.visibility = View.GONE
        binding.pager.alpha = 1f
        binding.pager.visibility = View.VISIBLE
        scheduleAutoSlide()
    }

    /**
     * Final layout for the open state; the pager is hidden, so any pending slide is removed to
     * keep the runnable from moving a hidden pager.
     */
    private fun expand() {
        viewModel.state = PopularKeywordViewState.OPEN
        binding.collapseText.alpha = 1f
        binding.collapseText.visibility = View.VISIBLE
        binding.toggleButton.setImageResource(R.drawable.ic16_m_arrow_up)
        binding.keywordList.visibility = View.VISIBLE
        binding.pager.visibility = View.GONE
        handler.removeCallbacks(autoSlideRunnable)
    }

    /**
     * Drops any pending post first, so at most one slide is ever queued. A new slide is posted
     * only when the pager is visible and holds at least two keywords, since a single item has
     * nothing to slide to.
     */
    private fun scheduleAutoSlide() {
        handler.removeCallbacks(autoSlideRunnable)
        if (binding.pager.visibility == View.VISIBLE &&
            keywordItemAdapter.itemCount != 0 &&
            keywordItemAdapter.itemCount > 1
        ) {
            handler.postDelayed(
                autoSlideRunnable,
                2_000L
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onActivityResult(e: RefreshEvent) {
        needsRefresh = true
    }

    override fun onResume() {
        super.onResume()
        // The condition is true when the job is null or no longer active; the previous update job
        // is then cancelled before a new loadUpdates starts, so two update loops never run at
        // once.
        if (viewModel.job?.isActive != true) {
            viewModel.updateJob?.cancel()
            viewModel.updateJob = viewModel.viewModelScope.launch { viewModel.loadUpdates() }
        }
        // A pending RefreshEvent reloads everything and forces the calendar; otherwise the
        // calendar refresh is called with false.
        if (needsRefresh) {
            needsRefresh = false
            viewModel.refresh()
            binding.calendar.calendarViewModel.value.refresh(true)
        } else {
            binding.calendar.calendarViewModel.value.refresh(false)
        }
        // Restarts the slide timer that onPause cleared.
        scheduleAutoSlide()
        val s = viewModel.uiState.value
        val metric = s.chatGpt
        // The floating button appears on resume only if the view model's chatGpt entry exists with
        // show set and the fragment is visible.
        if (metric != null && metric.show && isVisible) {
            binding.floatingButton.setState(true, popularKeywordViewModel.counter.value.toInt())
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops sliding while the screen is not in the foreground.
        handler.removeCallbacks(autoSlideRunnable)
    }

    override fun trackScreen() {
        super.trackScreen()
        ScreenTracker.track(
            screenName = "종목발굴",
            screenDetail = "화면진입"
        )
    }

    /**
     * Unregistering before the super call pairs with the registration in initView.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    companion object {
        /** The scroll view's scroll change, as [o.InvestmentRecommendationScrollListener] hands it on. */
        @JvmStatic
        fun handleScrollChange(fragment: InvestmentRecommendationFragment, scrollY: Int, oldScrollY: Int) =
            fragment.onScroll(scrollY, oldScrollY)

        @JvmStatic
        fun newInstance(): InvestmentRecommendationFragment {
            return InvestmentRecommendationFragment()
        }
    }

    /**
     * Sets the keyword list height to collapsedHeight × (1 − offset) and crossfades the pager in
     * as the collapse text fades out. At offset 0 the list is full height with text opaque and
     * pager transparent; at 1 the list is 0 high with the pager opaque.
     */
    private fun onChangePopularKeywordSlideOffset(slideOffset: Float) {
        Logger.log("onChangePopularKeywordSlideOffset: $slideOffset")
        val params = binding.keywordList.layoutParams
        params.height = (collapsedHeight * (1 - slideOffset)).toInt()
        binding.keywordList.layoutParams = params
        when (viewModel.state) {
            PopularKeywordViewState.OPEN -> {
                binding.pager.alpha = slideOffset
                binding.collapseText.alpha = 1 - slideOffset
            }
            PopularKeywordViewState.CLOSE -> {
                binding.pager.alpha = slideOffset
                binding.collapseText.alpha = 1 - slideOffset
            }
            else -> {}
        }
    }

    private fun onScroll(scrollY: Int, oldScrollY: Int) {
        val fullHeight = binding.scrollView.height
        Logger.log("scrollY: $scrollY, oldScrollY: $oldScrollY, height: ${fullHeight}")
        // The scroll view's last child ends exactly at the viewport's bottom edge only when
        // scrolled fully down; a difference of 0 means the bottom is reached.
        val bottom = binding.scrollView.getChildAt(binding.scrollView.childCount - 1).bottom
        val isBottomReached = bottom - (binding.scrollView.height + binding.scrollView.scrollY) == 0
        // scrollY != 0 keeps content shorter than the screen, which is at its bottom while at the
        // top, from loading more.
        if (scrollY != 0 && isBottomReached) {
            mainViewModel.viewModelScope.launch {
                mainViewModel.loadMore()
            }
        }
        // Scrolling down hides the floating button and scrolling up shows it with the shared
        // counter; an unchanged position leaves it alone.
        if (scrollY > oldScrollY) {
            binding.floatingButton.hide()
        } else if (scrollY < oldScrollY) {
            binding.floatingButton.setState(true, popularKeywordViewModel.counter.value.toInt())
        }
    }

    private fun onKeywordClick(item: PopularKeywordItem) {
        // A keyword that is empty after trimming is ignored: nothing is logged and no search
        // opens.
        if (item.keyword.trim().isNotEmpty()) {
            amplitudeTracker.logEvent(
                "인기검색어_클릭",
                "종목발굴",
                "통합검색영역_인기검색",
                "${item.rank}위",
                keywordName = item.keyword
            )
            // Opens the integrated search with the keyword, tagged as coming from the
            // popular-keyword list.
            startActivity(
                IntegratedSearchActivity.createIntent(
                    requireContext(),
                    query = item.keyword,
                    type = ActionLogType.POPULAR_KEYWORD
                )
            )
        }
    }

    private fun toggleExpand() {
        // The log label is chosen from the state before the toggle, so collapsing from open logs
        // "접기".
        amplitudeTracker.logEvent(
            event = "더보기/상세보기_클릭",
            page = "종목발굴",
            pageDetail = "통합검색영역_인기검색",
            eventLabel1 = if (viewModel.state == PopularKeywordViewState.OPEN) "접기" else "펼치기"
        )
        // Cancelling a running Android animator also calls onAnimationEnd, which flips the state,
        // so a tap during an animation runs the new animation from the flipped state.
        expandAnimator.cancel()
        // OPEN shrinks the keyword list to zero, CLOSE grows it back
        when (viewModel.state) {
            PopularKeywordViewState.OPEN -> expandAnimator.setIntValues(0, collapsedHeight)
            // Closed runs from collapsedHeight down to 0, so the offset goes from 1 to 0, growing
            // the list and bringing the collapse text back; onAnimationEnd then calls expand.
            PopularKeywordViewState.CLOSE -> expandAnimator.setIntValues(collapsedHeight, 0)
            else -> {}
        }
        expandAnimator.start()
    }

    /**
     * Used by the error view's retry button; it reloads the same data as a swipe.
     */
    private fun refreshCalendar() {
        viewModel.refresh()
        binding.calendar.calendarViewModel.value.refresh(true)
    }

    private fun onPlatformClick() {
        // Does nothing when the view model has no chatGpt entry; otherwise it opens that entry's
        // url in the web view and logs the tap afterwards.
        viewModel.uiState.value.chatGpt?.let {
            startActivity(
                ChatGptWebViewActivity.buildIntent(
                    requireContext(),
                    it.url,
                    true
                )
            )
            amplitudeTracker.logEvent(
                "플로팅_클릭",
                "종목발굴",
                item = "우디"
            )
        }
    }

    override fun observeViewModels() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mainViewModel.tabEvent.collect {

                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.processingFlow.collect {

                }
            }
        }

        lifecycleScope.launch {
            viewModel.uiState.collect {

            }
        }

        lifecycleScope.launch {
            popularKeywordViewModel.counter.collect {

            }
        }
    }

    /**
     * Draws a state of the view model: the keyword pager and groups, the discover rows, the error
     * view and the floating button; values that are not a [InvestmentRecommendationViewModel.UiState]
     * are ignored.
     */
    private fun applyState(state: Any?) {
        // Values that are not a UiState return early, before any view is touched.
        val uiState = state as? InvestmentRecommendationViewModel.UiState ?: return
        // Any state that arrives ends the swipe-refresh spinner, whether or not the load failed.
        binding.swipeRefresh.isRefreshing = false
        binding.errorLayout.root.visibility = if (uiState.isNetworkError) View.VISIBLE else View.GONE
        // The single pager gets every keyword, while the group pager gets chunks of five: 12
        // keywords give groups of 5, 5 and 2.
        keywordItemAdapter.setItems(uiState.popularKeywords)
        // The group pager shows five keywords per page.
        keywordAdapter.setGroups(uiState.popularKeywords.chunked(5))
        realtimeAdapter.submitList(uiState.items)
        binding.floatingButton.applyVisibility(popularKeywordViewModel.counter.value.toInt())
        // Re-arms sliding, since the item count may have crossed the two-item threshold.
        scheduleAutoSlide()
    }

    /** A state change sent by the view model: the screen redraws from it. */
    private fun handleEvent(event: InvestmentRecommendationViewModel.UiEvent.Changed) {
        // The event's state goes through the same applyState path, so it is ignored if it is not a
        // UiState.
        applyState(event.state)
    }

    /**
     * The floating button shows with [count] only while the chatbot entry is on and this
     * fragment is visible; otherwise it hides.
     */
    private fun FloatingButtonExpandable.applyVisibility(count: Int) {
        val chatGpt = viewModel.uiState.value.chatGpt
        // The isVisible here is the fragment's, because this extension is a member of the
        // fragment.
        if (chatGpt != null && chatGpt.show && isVisible) setState(true, count) else hide()
    }

    private suspend fun collectOnLifecycle(
        owner: Fragment,
        state: Lifecycle.State,
        flow: SharedFlow<Any?>,
        times: Long,
        self: InvestmentRecommendationFragment
    ) {
        // repeatOnLifecycle starts collecting each time the owner reaches the given state and
        // cancels when it drops below it. debounce drops any value followed by another within
        // times milliseconds, so only the last value of a burst is drawn.
        owner.repeatOnLifecycle(state) {
            flow
                .debounce(times)
                .collect { self.applyState(it) }
        }
    }

    private suspend fun collectEventsOnLifecycle(
        owner: Fragment,
        state: Lifecycle.State,
        flow: SharedFlow<InvestmentRecommendationViewModel.UiEvent>,
        times: Long,
        self: InvestmentRecommendationFragment
    ) {
        // Same restart and debounce behaviour as collectOnLifecycle, but for UiEvents rather than
        // raw states.
        owner.repeatOnLifecycle(state) {
            flow
                .debounce(times)
                .collect { event ->
                    when (event) {
                        // Only change events are handled, in the fragment's own lifecycle scope
                        is InvestmentRecommendationViewModel.UiEvent.Changed -> {
                            // The handling runs as a separate coroutine in the fragment's
                            // lifecycleScope rather than inside the collecting block.
                            self.lifecycleScope.launch {
                                self.handleEvent(event)
                            }
                        }
                        else -> Unit
                    }
                }
        }
    }

    private suspend fun collectCustomInfoIndex(
        owner: Fragment,
        flow: StateFlow<Int>,
        times: Long,
        self: InvestmentRecommendationFragment
    ) {
        // Collects from CREATED onward, so the button updates even while the fragment is not
        // resumed; the debounced count is passed to applyVisibility, which still checks the
        // chatGpt entry and visibility.
        owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow
                .debounce(times)
                .collect {
                    self.binding.floatingButton.applyVisibility(it)
                }
        }
    }
}
