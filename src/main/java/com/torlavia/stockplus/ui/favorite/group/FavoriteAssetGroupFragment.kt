/*
 * Shows one favorite group's assets in a two-column grid and feeds it with realtime quotes.
 * initView sets up the list, its decorations, its scroll listeners and the scroll-to-top button.
 * initObserver connects FavoriteAssetGroupViewModel's flows to the adapter, the empty-state and
 * notice views, and the realtime subscriptions. Quote callbacks rewrite the matching rows in
 * viewModel.items and resubmit the list. Scroll callbacks report the visible row range back to the
 * view model. The group's type chooses the empty-state layout and the titles sent with analytics,
 * and onResume and onPause start and stop the view model's refresh scheduler.
 */
package com.torlavia.stockplus.ui.favorite.group

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import o.AlarmLimitChecker as AlarmScreen
import o.AmplitudeTracker
import common.AssetFinder
import o.BrazeAnalytics as BrazeTracker
import realtime.CeremonyBottomSheet
import o.FeatureGate
import common.CrixRealtimeLifecycleSubscriber
import app.CrixSubscription as CrixSubscribeItem
import o.SettingPreferences as DefaultPref
import app.FavoriteAssetGroupAdapter
import binding.FavoriteBottomSheetBinding
import app.FavoriteFeatureGate
import o.createSeparatorDecoration
import app.FavoriteTabMediator
import o.EventBus2
import realtime.FoldStateMonitor as FoldableDeviceManager
import app.FragmentFavoriteAssetGroupBinding
import common.GetDetailBoardIntentByAssetComponent
import com.torlavia.stockplus.core.model.social.AssetComponent
import app.HasRealtimeConnection
import app.HorizontalMarginItemDecoration
import app.IncludeLgGroupNoticeLayoutBinding
import app.Logger
import app.PriceColors
import com.torlavia.stockplus.architecture.fragments.BaseRealTimeBindingFragment
import o.SamsungEtfStockRepository
import common.ScreenTracker
import o.ShowToast
import o.AppMainAfterSignupState as SignUpEntryFlags
import o.StickyHeaderAdapter
import realtime.StockAlarmRepository
import o.OrderMode as TradeEntryPoint
import common.TradeSecuritiesRepository
import o.UserAgreementManager
import common.dpToPx
import common.observeData
import com.torlavia.simpletrade.SimpleTradeController
import com.torlavia.simpletrade.data.SimpleTradeData
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.realtime.FutureData
import com.torlavia.stockplus.core.model.realtime.ShortForexData
import com.torlavia.stockplus.core.model.realtime.ShortIndexData
import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.core.model.realtime.StreamType
import com.torlavia.stockplus.feature.favorite.AssetItemViewState
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.realtime.CrixCommandType
import com.torlavia.stockplus.util.agreement.UserAgreementService
import com.torlavia.stockplus.view.activity.MainViewModel
import com.torlavia.stockplus.view.fragment.main.FavoriteGroupTabScrollTopViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.alarm.AlarmModifyActivity
import common.FavoriteAsset
import realtime.AlarmLimitDialog
import javax.inject.Inject

/**
 * A realtime-binding fragment: the base class supplies binding and realtime, and calls initView,
 * initObserver and the on...Data quote callbacks that are overridden here.
 */
class FavoriteAssetGroupFragment : o.HiltBaseRealTimeBindingFragment<FragmentFavoriteAssetGroupBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(groupId: Long, noticeBannerVisibleGroup: Boolean): FavoriteAssetGroupFragment {
            return FavoriteAssetGroupFragment().apply {
                arguments = bundleOf(
                    "group_id" to groupId,
                    "notice_banner_visible_group" to noticeBannerVisibleGroup
                )
            }
        }
    }

    @Inject
    lateinit var alarmScreen: AlarmScreen

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    @Inject
    lateinit var assetfinder: AssetFinder

    @Inject
    lateinit var brazeTracker: BrazeTracker

    @Inject
    lateinit var checkedMasterForLimitAlarmService: FeatureGate

    @Inject
    lateinit var connectivity: Connectivity

    @Inject
    lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeLifecycleSubscriber

    @Inject
    lateinit var defaultPref: DefaultPref

    @Inject
    lateinit var flowEventBus: EventBus2

    @Inject
    lateinit var foldableDeviceManager: FoldableDeviceManager

    @Inject
    lateinit var getDetailBoardIntentByAssetComponent: GetDetailBoardIntentByAssetComponent

    @Inject
    lateinit var hasRealtimeConnection: HasRealtimeConnection

    @Inject
    lateinit var samsungEtfStockRepository: SamsungEtfStockRepository

    @Inject
    lateinit var showToast: ShowToast

    @Inject
    lateinit var simpleTradeController: SimpleTradeController

    @Inject
    lateinit var stockAlarmRepository: StockAlarmRepository

    @Inject
    lateinit var tradeSecuritiesRepository: TradeSecuritiesRepository

    @Inject
    lateinit var userAgreementManager: UserAgreementManager

    private var lastTimestamp: Long = 0L
    /**
     * The running onScrollSettled coroutine; while it is active, later onScrolled calls start no
     * new one.
     */
    private var scrollEventJob: Job? = null
    /**
     * The running visible-range report; updateScrollJob either keeps it or cancels and replaces
     * it.
     */
    private var scrollJob: Job? = null

    /**
     * Visible adapter positions, -1 until updateScrollJob first runs; they are refreshed on every
     * call, even when no new report starts.
     */
    private var firstVisibleItem = -1
    private var lastVisibleItem = -1

    /**
     * The activity-scoped view models are shared with the activity and sibling fragments;
     * viewModel belongs to this fragment alone and is internal so the row listener can read it.
     */
    private val tabScrollTopViewModel: FavoriteGroupTabScrollTopViewModel by activityViewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    internal val viewModel: FavoriteAssetGroupViewModel by viewModels()
    private val favoriteFeatureGate: FavoriteFeatureGate by activityViewModels()

    /**
     * The title lambda is passed unevaluated, so the adapter reads the group title only when it
     * needs it, after viewModel.group is available.
     */
    private val groupAdapter by lazy { FavoriteAssetGroupAdapter(listener) { groupTitle() } }
    /**
     * Lazy because it needs binding, which exists only once the view is created.
     */
    private val stickyHeaderScrollListener by lazy {
        StickyHeaderAdapter.ScrollListener(binding.stickyHeaderContainer, gridLayoutManager, groupAdapter)
    }
    /**
     * Two spans; the span each row takes comes from the adapter through the spanSizeLookup set in
     * initView.
     */
    private val gridLayoutManager by lazy { GridLayoutManager(requireContext(), 2) }
    /**
     * Lazy pixel sizes, converted on first use, when the fragment is attached and its resources
     * are available.
     */
    private val columnSpacing by lazy { dpToPx(8f) }
    private val recentSearchBottomMargin by lazy { dpToPx(72f) }
    private val listBottomPadding by lazy { dpToPx(80f) }

    /**
     * Holds this fragment; the adapter sends row events to it.
     */
    private val listener = FavoriteAssetGroupFragmentListener(this)

    // What the row listener reads from its page.
    /** The page name the events report: the kind of group shown. */
    val pageTitle: String get() = groupTitle()
    /** The screen the events report as where the user came from. */
    val referrer: String get() = groupTitle()
    /** The asset menu popup keeps this far (13 dp) from the screen's sides. */
    val popupHorizontalMargin: Int by lazy { 13f.dpToPx() }
    /** When the last row tap was handled, to drop a second tap that follows at once. */
    var lastActionTime: Long = 0L

    /**
     * Reports a user action on the page: [event] with its [label]. A tap on the help banner
     * ([isDrawGuide]) is reported as a screen view rather than an interaction.
     */
    fun trackEvent(event: String, label: String? = null, isDrawGuide: Boolean = false) {
        // The label goes in as actionType and assetCode is always null; for example,
        // trackEvent("tap") gives isUserInteraction = true and so the first, fixed screen name in
        // trackAndPost.
        trackAndPost(event, label, null, !isDrawGuide)
    }

    private fun groupTitle(): String {
        // The holding check comes first, so a holding group gets the first title whatever its
        // type; RecentSearch comes next, and every other group gets the last title.
        return if (viewModel.group.isHoldingGroup) {
            "\ubcf4\uc720\uadf8\ub8f9"
        } else if (viewModel.group.type == PageGroupInterface.Type.RecentSearch) {
            "\ucd5c\uadfc\uc870\ud68c"
        } else {
            "\uad00\uc2ec\uadf8\ub8f9"
        }
    }

    override fun initView() {
        // 회원가입 직후 첫 진입이면 이벤트를 한 번 보내고 상태를 초기화한다.
        val signUpFlags = defaultPref.getBrazeAppMainAfterSignup()
        if (signUpFlags.isSignedUp && signUpFlags.isFirstEntry && signUpFlags.isPendingMainEntry) {
            defaultPref.setBrazeAppMainAfterSignup(SignUpEntryFlags())
            brazeTracker.logEvent("enter_appmain_after_signup", null)
        }

        // With fixed size set, item changes don't remeasure the RecyclerView, and with no item
        // animator, rows are redrawn in place when realtime updates resubmit the list.
        binding.andRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = gridLayoutManager
            itemAnimator = null
            adapter = groupAdapter

            val color = ContextCompat.getColor(requireContext(), R.color.line_normal)
            addItemDecoration(
                HorizontalMarginItemDecoration(
                    color,
                    { rect: Rect, view: View, _: Int ->
                        val params = view.layoutParams as? GridLayoutManager.LayoutParams
                        // Only cells in a column after the first get a left gap. In this two-span
                        // grid, a right-hand cell (spanIndex 1) is inset by 8 dp, while left cells
                        // and full-width rows (spanIndex 0) get none.
                        rect.left = if (params != null && params.spanIndex > 0) columnSpacing else 0
                    },
                    false
                )
            )
            addItemDecoration(createSeparatorDecoration(requireContext(), groupAdapter))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Once the list settles, any running range report is replaced by one for the
                    // final positions.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateScrollJob(true)
                    }
                }

                // RecyclerView also calls this with dx = dy = 0 after a layout pass; that case
                // restarts the range report only while the fragment is resumed. Actual scrolling
                // (dy != 0) keeps any running report.
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val listView = this@apply
                    viewLifecycleOwner.lifecycleScope.launch {
                        groupAdapter.onListScrolled(listView)
                    }
                    if (dy != 0) { // 스크롤 중
                        updateScrollJob(false)
                    } else if (isResumed) { // 스크롤 멈춤
                        updateScrollJob(true)
                    }

                    // Throttles onScrollSettled: at most one runs at a time, and scroll events
                    // that arrive meanwhile are dropped.
                    if (scrollEventJob?.isActive == true) {
                        return
                    }
                    scrollEventJob = lifecycleScope.launch {
                        groupAdapter.onScrollSettled(recyclerView)
                    }
                }
            })
            // Added after the listener above, so it runs after it for each scroll event.
            addOnScrollListener(stickyHeaderScrollListener)
        }

        binding.fabScrollTop.setOnClickListener {
            // Jumps most of the way first, so the smooth scroll crosses at most 20 rows. From
            // position 150, the list snaps to 20 and then animates to 0.
            if (gridLayoutManager.findFirstVisibleItemPosition() > 20) {
                binding.andRecyclerView.scrollToPosition(20)
            }
            binding.andRecyclerView.smoothScrollToPosition(0)
            // Uses the defaults, so isUserInteraction is false and the screen name depends on
            // viewModel.isBlockType.
            trackAndPost("\ub9e8 \uc704\ub85c \ubc84\ud2bc \ud074\ub9ad")
        }

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The adapter receives spanCount (2) so it can return a one-column or a full-width
                // size for each position.
                return groupAdapter.getSpanSize(position, gridLayoutManager.spanCount)
            }
        }
    }

    override fun initObserver() {
        lifecycleScope.launch {
            // Each tab event reloads the group; collection stops below STARTED and resumes when
            // the fragment is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.tabEvent.collect {
                    viewModel.reload()
                }
            }
        }

        // The view model watches the fragment lifecycle; onDestroy removes it again.
        lifecycle.addObserver(viewModel)
        // The subscriber's two crix flows go to the view model for as long as the fragment is at
        // least CREATED; the codes they carry are set by the crixCodes observer below.
        crixRealtimeLifecycleSubscriber.bind(viewLifecycleOwner) { subscriber ->
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    subscriber.recentCrixFlow.collect { viewModel.onRecentCrix(it) }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    subscriber.crixEventFlow.collect { viewModel.onCrixEvent(it) }
                }
            }
        }

        // Several group pages can share this activity-scoped event; only the page whose group id
        // matches jumps to the top.
        observeData(tabScrollTopViewModel.scrollTopGroupId) { groupId ->
            if (groupId == viewModel.group.id) {
                binding.andRecyclerView.scrollToPosition(0)
            }
        }

        lifecycleScope.launch {
            // Every list the view model emits is handed to the adapter as it is.
            viewModel.listItems.collect { items ->
                groupAdapter.submitList(items)
            }
        }

        observeData(viewModel.isEmpty) { isEmpty ->
            applyEmptyState(isEmpty)
        }

        observeData(viewModel.groupEvent) { event ->
            lifecycleScope.launch {
                // Each one-off group event is handled in a coroutine by showExpireAlert.
                alarmScreen.showExpireAlert(childFragmentManager, event)
            }
        }
        observeData(viewModel.noticeVisible) { noticeVisible ->
            applyNoticeVisibility(noticeVisible)
        }

        observeData(viewModel.stockCodes) { stockItems ->
            Logger.d("stock code sets ==> ${stockItems.toList()}")
            // Each code set is copied to a list and subscribed through the base class's realtime;
            // the quotes come back through the on...Data overrides below.
            realtime.subscribeStocks(stockItems.toList())
        }
        observeData(viewModel.indexCodes) { indexItems ->
            Logger.d("index code sets ==> ${indexItems.toList()}")
            realtime.subscribeIndices(indexItems.toList())
        }
        observeData(viewModel.forexCodes) { forexItems ->
            Logger.d("forex code sets ==> ${forexItems.toList()}")
            realtime.subscribeForex(forexItems.toList())
        }
        observeData(viewModel.futureCodes) { futureItems ->
            Logger.d("future code sets ==> ${futureItems.toList()}")
            realtime.subscribeFutures(futureItems.toList())
        }
        observeData(viewModel.crixCodes) { crixItems ->
            Logger.d("crix code sets ==> ${crixItems.toList()}")
            // The same crix codes are subscribed for two command types, whose data arrives through
            // the flows collected at bind.
            crixRealtimeLifecycleSubscriber.subscribe(
                viewLifecycleOwner,
                listOf(
                    CrixSubscribeItem(CrixCommandType.recentCrix, crixItems),
                    CrixSubscribeItem(CrixCommandType.crixEvent, crixItems),
                ),
                false
            )
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every UI event from the view model is shown as a toast while the fragment is at
                // least CREATED.
                viewModel.uiEvent.collect { event ->
                    showToast.show(requireContext(), event)
                }
            }
        }

        lifecycleScope.launch {
            // The adapter gets each access level as the activity-scoped gate emits it.
            favoriteFeatureGate.accessLevel.collect { level ->
                groupAdapter.setAccessLevel(level)
            }
        }
    }

    /**
     * The page's one-off events, handed over with the alarm checker: a balance sync asks for the
     * sync agreement and then opens the holdings form; Refresh reloads the group; ScrollToTop
     * brings the list back to its first row.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun AlarmScreen.showExpireAlert(fragmentManager: androidx.fragment.app.FragmentManager, event: FavoriteAssetGroupViewModel.Event) {
        // The when covers the three events with no else. A balance sync passes the group title, or
        // an empty string when it is null, as the agreement target.
        when (event) {
            is FavoriteAssetGroupViewModel.Event.SyncBalance -> requestSyncHoldingAgreement(
                event.data,
                viewModel.favoriteGroup.title.orEmpty(),
                TradeEntryPoint.HOLDINGS,
                event.from,
            )
            FavoriteAssetGroupViewModel.Event.Refresh -> viewModel.refresh()
            FavoriteAssetGroupViewModel.Event.ScrollToTop -> binding.andRecyclerView.scrollToPosition(0)
        }
    }

    /** A stock whose trading is suspended opens no order screen; the page says so instead. */
    suspend fun handleRestrictedStockOrder(item: FavoriteAssetGroupListItem.AssetItem) {
        // Does nothing once the fragment is detached; otherwise it shows a toast built from the
        // item's name.
        if (!isAdded) return
        o.ToastHelper.show("${item.viewState.name} 종목은 거래정지 상태입니다.")
    }

    private fun applyEmptyState(isEmpty: Boolean) {
        with(binding) {
            // The list is shown first, and each branch below hides what its group type doesn't
            // use. The type checks come before isHoldingGroup, so a holding group of type Normal
            // or RecentSearch takes those branches.
            andRecyclerView.visibility = View.VISIBLE

            if (viewModel.group.type == PageGroupInterface.Type.Normal) {
                bottomSheet.root.visibility = View.GONE
                emptyLayout.visibility = View.GONE
                scrollingNestedScrollView.visibility = View.GONE

                // An empty Normal group swaps the list for the Compose empty view and returns
                // early, which skips clearing the pager and the ceremony.
                if (isEmpty) {
                    andRecyclerView.visibility = View.GONE
                    showEmptyContent()
                    return
                }
                clearPagerAdapter()
                // The pending flag is cleared before the sheet is shown, so the ceremony appears
                // at most once, on the first non-empty Normal group.
                if (defaultPref.isFirstFavoriteCeremonyPending()) {
                    defaultPref.setFirstFavoriteCeremonyPending(false)
                    amplitudeTracker.track(
                        "\uc138\ub808\ubaa8\ub2c8_\uc9c4\uc785",
                        "\uad00\uc2ec\uc885\ubaa9 \ucd94\uac00"
                    )
                    CeremonyBottomSheet.newInstance(
                        title = "\ucd95\ud558\ud569\ub2c8\ub2e4 :)\n\uad00\uc2ec \uc885\ubaa9 \ub4f1\ub85d\uc774 \uc644\ub8cc\ub418\uc5c8\uc5b4\uc694!",
                        description = "\ub4f1\ub85d\ud55c \uc885\ubaa9\uc5d0 \ub300\ud55c \ubaa8\ub4e0 \uc815\ubcf4\ub97c\n\uc27d\uac8c \ud655\uc778\ud558\uc2e4 \uc218 \uc788\uc2b5\ub2c8\ub2e4!",
                    ).show(childFragmentManager, "CeremonyBottomSheet")
                }
            } else if (viewModel.group.type == PageGroupInterface.Type.RecentSearch) {
                // A recent-search group shows the recommendation sheet and its empty text only
                // when the group is empty.
                bottomSheet.root.visibility = if (isEmpty) View.VISIBLE else View.GONE
                emptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE

                lgEmptyStateTitle.text = getString(R.string.favorite_asset_recent_search_group_empty)
                lgEmptyStateDescription.text = getString(R.string.favorite_asset_recent_search_group_empty_desc)

                // The empty layout keeps 72 dp from the bottom, so it stays above the collapsed
                // sheet; setSheetOffset adds to this as the sheet slides.
                setBottomMargin(recentSearchBottomMargin)

                // Setting up the sheet wires the pager; a non-empty list detaches the pager
                // adapter instead.
                if (isEmpty) {
                    setupBottomSheet()
                } else {
                    clearPagerAdapter()
                }
            } else if (viewModel.group.isHoldingGroup) {
                bottomSheet.root.visibility = View.GONE
                emptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
                scrollingNestedScrollView.visibility = View.GONE

                lgEmptyStateTitle.text = getString(R.string.favorite_asset_holding_group_empty)
                // Holding groups show a title only, so the description is blanked.
                lgEmptyStateDescription.text = ""
            } else {
                bottomSheet.root.visibility = View.GONE
                lgEmptyStateTitle.visibility = View.GONE
                scrollingNestedScrollView.visibility = View.GONE
            }
        }
    }

    private fun applyNoticeVisibility(noticeVisible: Boolean) {
        val noticeStub = binding.lgGroupNoticeLayoutStub
        // The stub is inflated on first show only; after that, only the root's visibility changes.
        if (noticeVisible) {
            if (!noticeStub.isInflated) {
                noticeStub.viewStub?.inflate()
                // When the binding mapper gives no binding for the notice layout, it is bound here
                // from the inflated view.
                val noticeBinding = noticeStub.binding as? IncludeLgGroupNoticeLayoutBinding
                    ?: IncludeLgGroupNoticeLayoutBinding(null, noticeStub.root ?: return)

                noticeBinding.closeButton.setOnClickListener {
                    // Close doesn't hide the view itself. It sends false into the banner's visible
                    // events and leaves hiding to whatever observes them.
                    viewModel.noticeBanner.visibleEvents.tryEmit(false)
                }
            }

            noticeStub.root?.visibility = View.VISIBLE
        } else {
            noticeStub.root?.visibility = View.GONE
        }
    }

    /**
     * Called with false while scrolling and with true when idle. A running report survives
     * scrolling, then is cancelled and relaunched with the final range once the list settles.
     */
    private fun updateScrollJob(restart: Boolean) {
        firstVisibleItem = gridLayoutManager.findFirstVisibleItemPosition()
        lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition()
        if (scrollJob?.isActive == true) {
            if (!restart) {
                return
            }
            scrollJob?.cancel()
            scrollJob = null
        }
        scrollJob = lifecycleScope.launch {
            viewModel.onVisibleRangeChanged(firstVisibleItem, lastVisibleItem)
        }
    }

    private fun showEmptyContent() {
        binding.scrollingNestedScrollView.visibility = View.VISIBLE
        binding.emptyComposeView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not when
            // the view is detached; each call sets the content anew.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent(EmptyViewLambda(this@FavoriteAssetGroupFragment))
        }
    }

    private fun setupBottomSheet() {
        val sheetBinding = binding.bottomSheet
        val bottomSheetBehavior = BottomSheetBehavior.from(sheetBinding.sheet)
        // The wiring runs whenever the pager has no adapter, which is on first use and after
        // clearPagerAdapter has nulled it.
        if (sheetBinding.viewPager.adapter == null) {
            sheetBinding.viewPager.adapter = PagesAdapter(this)
            FavoriteTabMediator(sheetBinding.tabLayout, sheetBinding.viewPager).attach()
            sheetBinding.closeButton.setOnClickListener {
                closeBottomSheet(bottomSheetBehavior, sheetBinding)
            }
            bottomSheetBehavior.addBottomSheetCallback(BottomSheetStateCallback(sheetBinding, this))
        }
        // The sheet always opens fully expanded, with its collapsed-state view hidden.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        sheetBinding.collapsedView.visibility = View.INVISIBLE
    }

    private fun closeBottomSheet(behavior: BottomSheetBehavior<*>, sheetBinding: FavoriteBottomSheetBinding) {
        // Collapses the sheet, then reports which pager page was open: page 0 gives one label, any
        // other page the other.
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        ScreenTracker.track(
            "\uad00\uc2ec\uc885\ubaa9_\uad00\uc2ec\uadf8\ub8f9",
            "\ub2eb\uae30 \ud074\ub9ad",
            null,
            if (sheetBinding.viewPager.currentItem == 0) "\uc778\uae30!\uc885\ubaa9" else "\ud14c\ub9c8\ubcc4\ud1a0\ud53d"
        )
    }

    private fun setBottomMargin(bottomMargin: Int) {
        val params = binding.emptyLayout.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, 0, bottomMargin)
        // Assigning the params back makes the view lay itself out again with the new margin.
        binding.emptyLayout.layoutParams = params
    }

    /** How far the sheet moves between collapsed and expanded, in pixels. */
    internal val maxSheetOffset: Int
        get() = BottomSheetExpandedOffset()

    /** Keeps the empty state above the sheet as it slides: the collapsed margin plus the slide. */
    internal fun setSheetOffset(offset: Int) {
        // A negative offset is clamped to 0, so the margin never drops below 72 dp. At an offset
        // of 100 px, the margin is the 72 dp value in pixels plus 100.
        setBottomMargin(recentSearchBottomMargin + offset.coerceAtLeast(0))
    }

    private fun clearPagerAdapter() {
        // A null adapter also makes setupBottomSheet wire the sheet again on its next call.
        binding.bottomSheet.viewPager.adapter = null
    }

    fun requestSyncHoldingAgreement(
        data: SimpleTradeData,
        agreementTarget: String,
        entryPoint: TradeEntryPoint,
        source: String
    ) {
        // The holding sync is passed as the callback, so it runs only if the agreement manager
        // calls it back.
        userAgreementManager.requestAgreement(
            childFragmentManager,
            UserAgreementService.SyncHolding,
            agreementTarget
        ) {
            simpleTradeController.syncHolding(entryPoint, data, source)
        }
    }

    private fun newsTabName(): String {
        // The when has no else branch, so a new NewsFilterType value must be added here before
        // this compiles.
        return when (viewModel.newsState.filterType) {
            NewsFilterType.NEWS -> "\ub274\uc2a4\ud0ed"
            NewsFilterType.DISCLOSURE -> "\uacf5\uc2dc\ud0ed"
        }
    }

    fun trackAndPost(
        eventName: String,
        actionType: String? = null,
        assetCode: String? = null,
        isUserInteraction: Boolean = false
    ) {
        // The interaction flag wins; otherwise the list layout (block or list) picks the screen
        // name, and the group title is always sent as the last value.
        val screenName = if (isUserInteraction) {
            "\uad00\uc2ec\uc885\ubaa9"
        } else if (viewModel.isBlockType) {
            "(\ube14\ub85d\ud615)\uad00\uc2ec\uc885\ubaa9"
        } else {
            "(\ub9ac\uc2a4\ud2b8\ud615)\uad00\uc2ec\uc885\ubaa9"
        }
        ScreenTracker.track(screenName, eventName, actionType, groupTitle())
    }

    // Realtime quotes: every row of the quoted asset (a code listed twice updates both) takes the
    // quote into its view state, then the list is published once.
    override fun onFutureData(data: FutureData) = applyRealtimeQuote(data.code) { it.updateFuture(data) }

    override fun onShortRecentStockData(data: ShortRecentStockData) =
        applyRealtimeQuote(data.code) { it.updateStock(data) }

    override fun onShortIndexData(data: ShortIndexData) = applyRealtimeQuote(data.code) { it.updateIndex(data) }

    override fun onShortForexData(data: ShortForexData) = applyRealtimeQuote(data.code) { it.updateForex(data) }

    /**
     * Scans every row and mutates each matching view state in place. Only elements are replaced,
     * never added or removed, so the loop's indices stay valid. If no row has the code, nothing is
     * submitted.
     */
    private fun applyRealtimeQuote(code: String, update: (AssetItemViewState) -> Unit) {
        val items = viewModel.items
        var changed = false
        items.forEachIndexed { index, item ->
            if (item is FavoriteAssetGroupListItem.AssetItem && item.code == code) {
                update(item.viewState)
                // A new row object, so the list redraws the row although its view state is the same.
                items[index] = item.copy(updatedAt = System.currentTimeMillis())
                changed = true
            }
        }
        if (changed) {
            viewModel.submitItems(shouldRefresh = true)
        }
    }

    fun onRefresh() {
        viewModel.reload()
    }

    override fun onResume() {
        super.onResume()
        // Starts the view model's refresh scheduler again, if it has one; onPause stopped its
        // ticker.
        viewModel.refreshScheduler?.start()
    }

    override fun onDestroy() {
        // Undoes the addObserver from initObserver, so the view model stops receiving this
        // fragment's lifecycle events.
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    override fun onPause() {
        // Cancels the ticker's job and drops the ticker, so nothing ticks while the page is
        // paused.
        viewModel.refreshScheduler?.let { scheduler ->
            scheduler.ticker?.let { ticker ->
                ticker.job?.cancel()
                ticker.job = null
            }
            scheduler.ticker = null
        }
        super.onPause()
    }

    override fun layoutId(): Int = R.layout.fragment_favorite_asset_group

    /**
     * The asset menu's alarm row: a new price alarm for [asset] opens only when the alarm limit
     * allows it; a full alarm list shows the limit dialog, and any other answer opens nothing.
     */
    internal fun openAlarmRegister(asset: FavoriteAsset, price: Double) {
        // Runs in the view's lifecycle scope, so the limit check is cancelled if the view is
        // destroyed first; the US flag comes from the stock's exchange country.
        viewLifecycleOwner.lifecycleScope.launch {
            val stock = asset.stock
            val isUs = stock.exchangeCountry() == ExchangeCountry.USA
            when (val result = alarmScreen.checkLimit(isUs, stock.marketCode.orEmpty(), asset.getCode())) {
                AlarmScreen.LimitResult.Allowed -> startActivity(
                    AlarmModifyActivity.createRegisterIntent(requireContext(), asset.getCode(), price, false, pageTitle)
                )
                is AlarmScreen.LimitResult.MaxAlarmCountBottomSheet ->
                    AlarmLimitDialog.newInstance(result.maxAlarmCount, result.maxAlarmCount)
                        .show(childFragmentManager, null)
                else -> Unit
            }
        }
    }

    /** A post's stock chip: opens that asset's board page. */
    internal fun openAssetComponent(component: AssetComponent) {
        // Opens the board page, using the intent built from the component's asset key and type.
        startActivity(getDetailBoardIntentByAssetComponent.createIntent(requireContext(), component.assetKey, component.typeEnum))
    }
}
