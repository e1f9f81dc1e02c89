/*
 * Shows the user's favorite groups and instruments on the lock screen as a vertical list and keeps
 * their quotes live through realtime subscriptions. Signals from the activity-scoped
 * LockScreenViewModel (scroll to top, reload, edit mode) are passed to the fragment-scoped
 * LockScreenFavoriteGroupViewModel, whose list feeds the adapter. That view model also publishes
 * the codes to subscribe. The fragment turns them into stock, index, forex, future and crix
 * subscriptions, and routes incoming data back to the view model through adapter callbacks and
 * crix flows. Scroll positions are reported so the view model can limit subscriptions to the rows
 * on screen.
 */
package com.torlavia.stockplus.ui.lockscreen

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.realtime.CrixCommandType
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.Logger as AppLogger
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment
import kotlinx.coroutines.delay
import common.CrixRealtimeLifecycleSubscriber as CrixRealtimeSubscriber
import app.CrixSubscription
import common.DimensionUtils
import realtime.FavoriteAdapter
import realtime.FavoriteItem
import realtime.FragmentFavoriteStockLockScreenBinding
import common.Injected as InjectedDependency
import o.NetworkUtils
import realtime.SectionDecoration
import common.observe

/**
 * The fragment is the adapter's listener, so row clicks and per-row realtime data arrive here and
 * go either to navigation or to the favorite view model.
 */
class LockScreenFragment : o.HiltBaseRealTimeBindingFragment<FragmentFavoriteStockLockScreenBinding>(), FavoriteAdapter.Listener {

    @InjectedDependency
    lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeSubscriber

    override val layoutId = R.layout.fragment_favorite_stock_lock_screen
    /**
     * Shared with the hosting activity, which is where the scroll, reload and edit-mode signals
     * come from.
     */
    internal val viewModel by activityViewModels<LockScreenViewModel>()
    /**
     * Scoped to this fragment; it owns the list, the loading state and the codes to subscribe.
     */
    private val favoriteViewModel by viewModels<LockScreenFavoriteGroupViewModel>()

    /**
     * While this job is active, a throttled range refresh is already pending, so further scroll
     * events start no other.
     */
    private var visibleRangeJob: Job? = null
    /**
     * Holds the current collector of the recent crix flow so it can be cancelled when a new cache
     * arrives.
     */
    private var recentCrixJob: Job? = null
    private var crixEventJob: Job? = null

    /**
     * Lazy because requireContext needs the fragment to be attached; it is first touched in
     * setupRecyclerView.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
    }

    private val adapter: FavoriteAdapter by lazy {
        FavoriteAdapter(this)
    }

    override fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = this@LockScreenFragment.layoutManager
            // Position 0 gets a 10dp top gap painted gray99. Each row whose view type is 0 gets a
            // 1dp bottom gap painted gray90. Every other position gets a 0 offset and color 0.
            addItemDecoration(
                SectionDecoration(
                    getItemOffsets = { outRect, _, position ->
                        val viewType = this@LockScreenFragment.adapter.getItemViewType(position)
                        outRect.top = if (position == 0) DimensionUtils.dp(10f) else 0
                        outRect.bottom = if (viewType == 0) DimensionUtils.dp(1f) else 0
                    },
                    getDecorationColors = { colors, position ->
                        val viewType = this@LockScreenFragment.adapter.getItemViewType(position)

                        colors.topColor =
                            if (position == 0) ContextCompat.getColor(
                                requireContext(),
                                R.color.gray99
                            ) else 0
                        colors.bottomColor =
                            if (viewType == 0) ContextCompat.getColor(
                                requireContext(),
                                R.color.gray90
                            ) else 0
                    }
                )
            )
            // Turning off the item animator means rows changed through submitList redraw in place,
            // with no change animations.
            itemAnimator = null
            adapter = this@LockScreenFragment.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Scroll events are ignored while loading; the loadingState collector runs the
                    // idle update once loading ends.
                    if (favoriteViewModel.isLoading) return
                    // RecyclerView also calls onScrolled with dy 0 after a layout pass, which
                    // counts as idle. For example, dy 0 subscribes at once, while dy -12 schedules
                    // a throttled refresh.
                    updateScrollState(isIdle = Math.abs(dy) == 0)
                }
            })
        }
    }

    override fun observeViewModel() {
        // Scrolls to the top only when the requested group is one that this list holds.
        observe(viewModel.scrollToTopGroupId) { groupId ->
            if (favoriteViewModel.containsGroup(groupId!!)) {
                binding.recyclerView.scrollToPosition(0)
            }
        }
        observe(viewModel.reloadSignal) {
            favoriteViewModel.reloadFavorites()
        }
        observe(viewModel.editModeEnabled) { isEdit ->
            favoriteViewModel.setEditMode(isEdit)
        }
        observe(favoriteViewModel.favoriteList()) { items ->
            adapter.submitList(items)
        }
        val groupEvents = favoriteViewModel.groupEvents
        viewLifecycleOwner.lifecycleScope.launch {
            // The collector runs only while the view lifecycle is at least CREATED and is restarted
            // when it comes back to that state.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                groupEvents.collect {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }
        // Subscribes the realtime channels for the codes currently shown on the lock screen
        observe(favoriteViewModel.realtimeCodeInfo) { code ->
            if (!NetworkUtils.isConnected(requireContext())) return@observe
            AppLogger.log("lockscreen realtime code info ==> $code")
            if (code.stockCodes.isNotEmpty()) {
                realtime.subscribeStocks(code.stockCodes)
            }
            if (code.indexCodes.isNotEmpty()) {
                realtime.subscribeIndices(code.indexCodes)
            }
            if (code.forexCodes.isNotEmpty()) {
                realtime.subscribeForexes((code.forexCodes))
            }
            if (code.crixCodes.isNotEmpty()) {
                // Crix codes get two channels over the same code set; both are snapshot-only while
                // the codes are not active.
                crixRealtimeLifecycleSubscriber.subscribe(
                    owner = viewLifecycleOwner,
                    subscriptions = listOf(
                        CrixSubscription(
                            type = CrixCommandType.recentCrix,
                            codes = code.crixCodes.toSet(),
                            isOnlySnapshot = !code.isActive
                        ),
                        CrixSubscription(
                            type = CrixCommandType.crixEvent,
                            codes = code.crixCodes.toSet(),
                            isOnlySnapshot = !code.isActive
                        )
                    ),
                    false
                )
            }
            if (code.futureCodes.isNotEmpty()) {
                realtime.subscribeFutures(code.futureCodes)
            }
            // Set even when every code list is empty, so the active flag always follows the latest
            // emission.
            realtime.isActive = code.isActive

        }
        val loadingState = favoriteViewModel.loadingState
        // When loading finishes, the list is treated as idle, so the visible range is subscribed
        // without waiting for a scroll.
        lifecycleScope.launch {
            loadingState.collect { loading ->
                if (!loading) updateScrollState(isIdle = true)
            }
        }

        // A fresh pair of collectors replaces the previous pair each time the subscriber emits a
        // cache; they are bound to the view lifecycle.
        crixRealtimeLifecycleSubscriber.observe(viewLifecycleOwner) { cache ->
            val recentCrixFlow = cache.recentCrixFlow
            // The old collector is cancelled first so that a stale cache's flow does not keep
            // writing into the view model next to the new one.
            recentCrixJob?.cancel()
            recentCrixJob = viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    recentCrixFlow.collect { data ->
                        favoriteViewModel.updateRecentCrix(data)
                    }
                }
            }
            val crixEventFlow = cache.crixEventFlow
            crixEventJob?.cancel()
            crixEventJob = viewLifecycleOwner.lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    crixEventFlow.collect { event ->
                        favoriteViewModel.updateCrixEvent(event)
                    }
                }
            }
        }
        // Called last, so every observer above is attached before the first list and codes are
        // produced.
        favoriteViewModel.loadFavorites()
    }

    /**
     * Stays -1 until the first updateScrollState; the layout manager also returns -1 when no row
     * is visible.
     */
    private var firstVisiblePosition: Int = -1
    private var lastVisiblePosition: Int = -1

    // When scrolling stops, realtime is subscribed for the visible range only; while scrolling, a refresh job runs instead
    private fun updateScrollState(isIdle: Boolean) {
        firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

        if (isIdle) {
            // A pending throttled refresh is dropped so it does not subscribe the same range again
            // after this idle subscription.
            visibleRangeJob?.cancel()
            flushTracking()

            favoriteViewModel.subscribeRealtimeVisible(
                firstVisiblePosition,
                lastVisiblePosition
            )
        } else {
            // The first scroll event launches the job, and events in the next 300 ms find it
            // active and do nothing. After the job finishes, the next event starts a new one, so
            // the range is sent at most about every 300 ms.
            if (visibleRangeJob?.isActive != true) {
                visibleRangeJob = lifecycleScope.launch {
                    refreshVisibleRange()
                }
            }
        }
    }

    /** While scrolling, the view model gets the visible range at most every [SCROLL_REFRESH_MS]. */
    private suspend fun refreshVisibleRange() {
        // Positions are read after the wait, so they reflect where scrolling has reached by then,
        // not where it was when the job started.
        delay(SCROLL_REFRESH_MS)
        favoriteViewModel.subscribeRealtimeVisible(
            layoutManager.findFirstVisibleItemPosition(),
            layoutManager.findLastVisibleItemPosition()
        )
    }

    override fun onResume() {
        super.onResume()
        favoriteViewModel.resumeUpdates()
    }

    override fun onPause() {
        // Updates are paused before super.onPause runs.
        favoriteViewModel.pauseUpdates()
        super.onPause()
    }

    /**
     * Opens the main screen on this group and finishes the hosting activity, so the lock screen
     * does not stay underneath.
     */
    override fun onGroupClick(item: FavoriteItem.Group) {
        startActivity(
            MainActivity.createIntentWithFavorite(
                requireContext(),
                item.id
            )
        )
        requireActivity().finish()
    }

    /**
     * Opens the detail screen for the row's code; the lock screen activity stays open.
     */
    override fun onStockClick(item: FavoriteItem.Stock) {
        startActivity(DetailActivity.createIntent(requireContext(), item.code))
    }

    /**
     * Realtime data bound to rows comes back through the adapter and is merged into the view
     * model's list; the same applies to index, forex and future data below.
     */
    override fun onShortRecentStockData(item: ShortRecentStockData) {
        favoriteViewModel.updateRecentStock(item)
    }

    override fun onShortIndexData(item: ShortIndexData) {
        favoriteViewModel.updateIndex(item)
    }

    override fun onShortForexData(item: ShortForexData) {
        favoriteViewModel.updateForex(item)
    }

    override fun onFutureData(item: FutureData) {
        favoriteViewModel.updateFuture(item)
    }

    companion object {
        const val MAX_VISIBLE_ITEMS = 8
        /**
         * The throttle interval in milliseconds for refreshing the visible range while scrolling.
         */
        private const val SCROLL_REFRESH_MS = 300L

        /**
         * The bundle becomes the fragment's arguments unchanged; JvmStatic makes this callable
         * from Java as a static method.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle): LockScreenFragment {
            val fragment = LockScreenFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
