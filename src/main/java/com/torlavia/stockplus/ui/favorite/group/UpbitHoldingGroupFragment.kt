/*
 * Shows the holding-asset group page: a RecyclerView in a two-span grid, fed by
 * FavoriteAssetGroupAdapter from the uiState of UpbitHoldingGroupViewModel, with a sticky header,
 * a top button, a password lock overlay and several confirmation dialogs. initView builds the list
 * and registers the foreground listener, which onDestroyView removes again. initObservers binds
 * the view model's streams to views and keeps realtime subscriptions in step with
 * subscriptionCodes. The adapter's Listener callbacks route row clicks to the on*Click handlers,
 * which call the view model, open other screens and log analytics. onResume and onPause start and
 * stop the refresh ticker and flip isScreenVisible, and onAppForeground refreshes at most once per
 * second.
 */
package com.torlavia.stockplus.ui.favorite.group

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.media.AudioTrack
import android.net.Uri
import android.os.Process
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.common.dialog.SimpleListSelectBottomSheetDialog
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.news.DisclosureCategory
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.core.model.social.toLabel
import com.torlavia.stockplus.domain.model.PostData
import com.torlavia.stockplus.manager.UpbitHoldingAccountSyncManager
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.network.type.NewsSortType
import com.torlavia.stockplus.realtime.CrixCommandType
import com.torlavia.stockplus.ui.bottomsheet.OneButtonBottomSheetDialogFragment
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.detail.news.diclosure.DetailDisclosureActivity
import com.torlavia.stockplus.ui.news.StockNewsWebviewActivity
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import com.torlavia.stockplus.util.favorite.FavoriteAssetSort
import com.torlavia.stockplus.util.favorite.PasswordViewHelper
import com.torlavia.stockplus.view.activity.MainViewModel
import com.torlavia.stockplus.view.activity.detail.DetailActivity
import o.AmplitudeTracker
import o.ContextProvider as AppContextHolder
import common.BaseBindingFragment
import o.CipherState
import common.CrixRealtimeLifecycleSubscriber
import app.CrixSubscription
import common.FavoriteAsset
import app.FavoriteAssetGroupAdapter
import o.FavoriteAssetMenus as FavoriteAssetMenuFactory
import o.FavoriteGroupPopup as FavoriteAssetMenuPopup
import realtime.FoldStateMonitor as FoldableDeviceManager
import common.ForegroundManager
import common.FragmentUpbitHoldingGroupBinding
import common.GetDetailBoardIntentByAssetComponent
import common.GroupMenuPopup
import shared.HoldingStateBottomSheetDialogFragment as HelpBottomSheetDialog
import common.Injected
import binding.LayoutPasswordBinding as LayoutPasswordLockBinding
import common.LineItemDecoration
import app.MethodRegistry
import o.StickyHeaderAdapter
import shared.UpbitTradeLauncher
import shared.AssetTrackingLabels.label as assetEventLabel
import common.createPostDetailIntent
import o.createSeparatorDecoration as createSectionDecoration
import common.dpToPx
import common.observe
import common.AnalyticsLogger.logEvent as sendGaEvent
import common.showToast
import common.userInfoProperties
import java.lang.reflect.Method
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Acts both as the adapter's click listener and as a ForegroundManager listener. The adapter, grid
 * layout manager and sticky-header helper are lazy fields, so each is created on its first use in
 * initView and then kept for the fragment instance.
 */
class UpbitHoldingGroupFragment : o.HiltBaseBindingFragment<FragmentUpbitHoldingGroupBinding>(),
    FavoriteAssetGroupAdapter.Listener,
    ForegroundManager.Listener {

    companion object {

        private var cipherChar = '\u19f5'
        private var cipherInt = 1028135413
        private var cipherLong = -271087456629584375L
        private val methodNameBytes = byteArrayOf()

        /** The top button's click, as [o.GroupFragmentClickListener] hands it on: scrolls back to the top. */
        @JvmStatic
        fun handleClick(fragment: UpbitHoldingGroupFragment) {
            // Far rows are first jumped to row 20, so the smooth scroll that follows animates
            // across at most 20 rows. For example, first visible 150 jumps to 20 and then animates
            // to 0, while first visible 12 animates straight from 12.
            if (fragment.layoutManager.findFirstVisibleItemPosition() > 20) {
                fragment.requireBinding().recyclerView.scrollToPosition(20)
            }
            fragment.requireBinding().recyclerView.smoothScrollToPosition(0)
            fragment.sendClickEvent("맨 위로 버튼 클릭")
        }

        /**
         * Puts the group id and the banner flag into the arguments bundle, which Android restores
         * when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(groupId: Long, noticeBannerVisibleGroup: Boolean): UpbitHoldingGroupFragment {
            val fragment = UpbitHoldingGroupFragment()
            fragment.arguments = bundleOf(
                "group_id" to groupId,
                "notice_banner_visible_group" to noticeBannerVisibleGroup
            )
            return fragment
        }

        // Decodes an obfuscated string; the single result is written to out[0].
        private fun decryptString(
            key: CharArray,
            tableShift: Int,
            table: CharArray,
            seed: Char,
            data: CharArray,
            out: Array<Any?>
        ) {
            // The state object carries the running index and a value between the reflected calls
            // below; each call receives it and may change it.
            val state = CipherState()
            // The key and the table are copied, so the caller's arrays are left unchanged by the
            // seeding and swapping below.
            val keyCopy = CharArray(key.size)
            val tableCopy = CharArray(table.size)
            System.arraycopy(key, 0, keyCopy, 0, key.size)
            System.arraycopy(table, 0, tableCopy, 0, table.size)
            // The seed is XORed into the first key character and tableShift is added to the third
            // table character. This needs a key of at least one character and a table of at least
            // three.
            keyCopy[0] = (keyCopy[0].code xor seed.code).toChar()
            tableCopy[2] = (tableCopy[2].code + tableShift.toChar().code).toChar()
            val result = CharArray(data.size)
            state.index = 0
            // One output character is produced per data character, and each step depends on the
            // key and table as earlier steps left them.
            while (state.index < data.size) {
                val keyIndex = try {
                    // Each reflected Method is looked up once, under a fixed key in
                    // MethodRegistry.methodCache, and is then reused on every later pass and call.
                    var method = MethodRegistry.methodCache[-1783196429]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val owner = MethodRegistry.loadClass(
                            (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 307,
                            10 - TextUtils.indexOf("", '0'),
                            Color.green(0).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 9, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        MethodRegistry.methodCache[-1783196429] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Method.invoke wraps the callee's exception, so the cause is rethrown to
                    // surface the real failure. The exception itself is thrown only when there is
                    // no cause.
                    throw e.cause ?: e
                }
                val swapIndex = try {
                    var method = MethodRegistry.methodCache[-17302075]
                    if (method == null) {
                        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = MethodRegistry.loadClass(
                            355 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            (Process.myPid() shr 22) + 33,
                            (36160 - KeyEvent.keyCodeFromString("")).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 6, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java)
                        MethodRegistry.methodCache[-17302075] = method
                    }
                    (method as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reads the key at index % 4, so the key must have at least min(4, data.size)
                // characters.
                val mixedKey = keyCopy[state.index % 4].code * 32718
                val tableChar = tableCopy[keyIndex]
                try {
                    var method = MethodRegistry.methodCache[-770167111]
                    if (method == null) {
                        val owner = MethodRegistry.loadClass(
                            View.resolveSize(0, 0) + 1053,
                            TextUtils.getOffsetBefore("", 0) + 27,
                            ((ViewConfiguration.getJumpTapTimeout() shr 16) + 63876).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 7, 0, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Integer.TYPE, Integer.TYPE)
                        MethodRegistry.methodCache[-770167111] = method
                    }
                    (method as Method).invoke(null, state, mixedKey, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // swapIndex from the second reflected call picks both the key slot to mix here and
                // the slot rewritten after the swap call.
                val mixedSwap = keyCopy[swapIndex].code * 32718
                val swapTableChar = tableCopy[keyIndex]
                val swapped = try {
                    var method = MethodRegistry.methodCache[-1542043908]
                    if (method == null) {
                        val first = 603 - MotionEvent.axisFromString("")
                        val complexToFloat = TypedValue.complexToFloat(0)
                        val owner = MethodRegistry.loadClass(
                            first,
                            51 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            (TextUtils.indexOf("", '0', 0, 0) + 39574).toChar()
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeMethodName(0, 0, 0, name)
                        method = owner.getMethod(name[0] as String, Integer.TYPE, Integer.TYPE)
                        MethodRegistry.methodCache[-1542043908] = method
                    }
                    (method as Method).invoke(null, mixedSwap, swapTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key are rewritten at swapIndex, so later characters depend on
                // every earlier step.
                tableCopy[swapIndex] = swapped
                keyCopy[swapIndex] = state.value
                val position = state.index
                val dataChar = data[state.index]
                // The output character is the updated key character XOR the data character XOR
                // values derived from the three companion fields. The Long result is then narrowed
                // back to a Char.
                result[position] = (keyCopy[swapIndex].code.toLong()
                    xor dataChar.code.toLong()
                    xor (cipherLong xor 0x5216e5ad3d4819f5L)
                    xor (cipherInt.toLong() xor 0x5216e5ad3d4819f5L).toInt().toLong()
                    xor (cipherChar.code.toLong() xor 0x5216e5ad3d4819f5L).toInt().toChar().code.toLong()).toInt().toChar()
                state.index++
            }
            // The result array has exactly data.size characters; an empty data array yields a
            // zero-length result.
            out[0] = String(result)
        }

        // Builds the reflective method name used by decryptString.
        private fun decodeMethodName(start: Short, shift: Byte, offset: Short, out: Array<Any?>) {
            // Writes 1 − 2·start bytes. With start 0, as every call here passes, the buffer holds
            // one byte derived from shift, and the loop returns at index 0 before it reads
            // methodNameBytes.
            var value = 106 - shift
            val doubled = start * 2
            val bytes = methodNameBytes
            var position = 4 - offset * 3
            // A start above 0 makes this size zero or negative, which ByteArray rejects with an
            // exception.
            val buffer = ByteArray(1 - doubled)
            val last = 0 - doubled
            var index = 0
            while (true) {
                buffer[index] = value.toByte()
                // Stops once the last slot has been written; each byte is widened with and 0xff so
                // values above 127 become characters 128–255 instead of negative codes.
                if (index == last) {
                    out[0] = String(CharArray(buffer.size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                index++
                val next = bytes[position]
                position++
                value = -next + value
            }
        }
    }

    /**
     * Set by injection before the lifecycle callbacks use them. Reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    @Injected lateinit var amplitudeTracker: AmplitudeTracker
    @Injected lateinit var crixRealtimeLifecycleSubscriber: CrixRealtimeLifecycleSubscriber
    @Injected lateinit var foldableDeviceManager: FoldableDeviceManager
    @Injected lateinit var foreground: ForegroundManager
    @Injected lateinit var getDetailBoardIntentByAssetComponent: GetDetailBoardIntentByAssetComponent

    override val layoutResId: Int = R.layout.fragment_upbit_holding_group

    private val mainViewModel: MainViewModel by activityViewModels()

    private val holdingViewModel: UpbitHoldingGroupViewModel by viewModels()

    /** The page's view model, under the name its click handlers reach it by. */
    internal val viewModel: UpbitHoldingGroupViewModel
        get() = holdingViewModel

    /**
     * The list adapter. Every row click reaches this fragment through it, because it receives this
     * as its listener.
     */
    private val subscriber: FavoriteAssetGroupAdapter by lazy {
        FavoriteAssetGroupAdapter(this, { requireActivity() })
    }

    /**
     * Two spans per row; the span size of each row is left to the adapter through the lookup set
     * in initView.
     */
    private val layoutManager: GridLayoutManager by lazy {
        GridLayoutManager(requireContext(), 2)
    }

    /**
     * Uses requireBinding on first access, so it must not be touched before the view exists.
     * initView adds it as a scroll listener, and each list submission updates it.
     */
    private val headerBinding by lazy {
        StickyHeaderAdapter.StickyHeaderHelper(requireBinding().stickyHeaderContainer, layoutManager, subscriber)
    }

    /**
     * Passed as the screen name to every analytics call on this page; it is a fixed value.
     */
    private val screenName: String = ""

    /**
     * Holds the coroutine that updates the top button, so a burst of scroll callbacks queues at
     * most one update.
     */
    private var scrollJob: Job? = null

    /**
     * Time of the last accepted asset click, used by onAssetClick to drop repeated taps within 300
     * ms.
     */
    private var lastAssetClickTime: Long = 0L

    override fun onAppBackground(activity: Activity) {
    }

    /**
     * Runs for each new view, and adds the foreground listener that onDestroyView removes.
     */
    override fun initView() {
        foreground.addListener(this)
        val recyclerView = requireBinding().recyclerView
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = layoutManager
        // With no item animator, the frequent realtime list updates redraw rows without change
        // animations.
        recyclerView.itemAnimator = null
        recyclerView.adapter = subscriber
        val color = ContextCompat.getColor(requireContext(), R.color.line_normal)
        // The predicate accepts every position the decoration asks about.
        recyclerView.addItemDecoration(LineItemDecoration(color, { _, _, _ -> true }, false))
        recyclerView.addItemDecoration(createSectionDecoration(requireContext(), subscriber))
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Skips the update while the previous one is still running, so fast scrolling
                // launches few coroutines.
                if (scrollJob?.isActive == true) {
                    return
                }
                scrollJob = lifecycleScope.launch {
                    // The top button is visible whenever the first visible row is not row 0. For
                    // example, position 3 shows it and position 0 hides it.
                    requireBinding().topButton.visibility =
                        if (layoutManager.findFirstVisibleItemPosition() > 0) View.VISIBLE else View.GONE
                }
            }
        })
        // Scrolling drives the sticky header, so its pinned header follows the first visible
        // section.
        recyclerView.addOnScrollListener(headerBinding)
        // Does the same as handleClick: a jump to row 20 for far rows, a smooth scroll to 0, then
        // a logged click.
        requireBinding().topButton.setOnClickListener {
            if (layoutManager.findFirstVisibleItemPosition() > 20) {
                requireBinding().recyclerView.scrollToPosition(20)
            }
            requireBinding().recyclerView.smoothScrollToPosition(0)
            sendClickEvent("맨 위로 버튼 클릭")
        }
        // Lets the adapter decide per row whether it fills one of the two spans or both.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return subscriber.getSpanSize(position, layoutManager.spanCount)
            }
        }
    }

    override fun initObservers() {
        // The callback receives the realtime subscriber and starts two collectors that forward
        // recent-price and event updates to the view model.
        crixRealtimeLifecycleSubscriber.register(viewLifecycleOwner) { realtimeSubscriber ->
            lifecycleScope.launch {
                // repeatOnLifecycle(CREATED) restarts collection each time the lifecycle reaches
                // CREATED and cancels it when the lifecycle drops below.
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    realtimeSubscriber.recentCrixFlow.collect { holdingViewModel.onRecentCrix(it) }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    realtimeSubscriber.crixEventFlow.collect { holdingViewModel.onCrixEvent(it) }
                }
            }
        }
        // A reselect of the tab while this page is at least STARTED jumps the list to the top
        // without animation.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainViewModel.tabReselectEvent.collect {
                    requireBinding().recyclerView.scrollToPosition(0)
                }
            }
        }
        observe(this, holdingViewModel.uiState) { state ->
            subscriber.submitList(state.items) {
                if (state.scrollToTop) {
                    requireBinding().recyclerView.scrollToPosition(0)
                }
                // Updates the header only while the helper still holds its RecyclerView.
                headerBinding.recyclerViewRef?.get()?.let { headerBinding.update(it) }
            }
        }
        observe(this, holdingViewModel.emptyVisible) { visible ->
            requireBinding().emptyText.visibility = if (visible) View.VISIBLE else View.GONE
        }
        observe(this, holdingViewModel.loading) { visible ->
            requireBinding().progressIndicator.visibility = if (visible) View.VISIBLE else View.GONE
        }
        observe(this, holdingViewModel.passwordVisible) { visible ->
            if (visible) {
                // The stub is inflated and bound only once. Later emissions only toggle
                // visibility, so the helper's listener is not bound twice.
                if (!requireBinding().passwordStub.isInflated) {
                    requireBinding().passwordStub.viewStub?.inflate()
                    // If the inflated binding is not the password layout, the observer returns and
                    // leaves the overlay unchanged.
                    val lockBinding = requireBinding().passwordStub.binding as? LayoutPasswordLockBinding
                        ?: return@observe
                    PasswordViewHelper.bind(lockBinding) {
                        // The lock's callback emits false into the view model's password
                        // visibility flow.
                        holdingViewModel.passwordState.visibleFlow.tryEmit(false)
                    }
                }
                requireBinding().passwordStub.root?.visibility = View.VISIBLE
            } else {
                requireBinding().passwordStub.root?.visibility = View.GONE
            }
        }
        observe(this, holdingViewModel.subscriptionCodes) { codes ->
            if (codes.isEmpty()) {
                crixRealtimeLifecycleSubscriber.unsubscribe(this)
                return@observe
            }
            // Both commands are subscribed with the same code list, so prices and events cover the
            // same assets.
            crixRealtimeLifecycleSubscriber.subscribe(
                viewLifecycleOwner,
                listOf(
                    CrixSubscription(CrixCommandType.recentCrix, codes),
                    CrixSubscription(CrixCommandType.crixEvent, codes)
                ),
                false
            )
        }
        observe(this, holdingViewModel.hideAssetConfirmEvent) {
            // Each string falls back to an empty string when the context holder returns no
            // context.
            val title = AppContextHolder.getContext()?.getString(R.string.confirm_hide_unlisted_or_small_coin_title) ?: ""
            val description = AppContextHolder.getContext()?.getString(R.string.confirm_hide_unlisted_or_small_coin_desc) ?: ""
            val confirm = AppContextHolder.getContext()?.getString(R.string.hide) ?: ""
            val dialog = OneButtonBottomSheetDialogFragment.newInstance(title, description, confirm)
            // Hiding runs only if the user confirms in the sheet; dismissing it changes nothing.
            dialog.submitCallback = { holdingViewModel.hideUnlistedOrSmallCoins() }
            dialog.show(childFragmentManager, "hide_unlisted_or_small_coin")
        }
        observe(this, holdingViewModel.relinkEvent) {
            val title = AppContextHolder.getContext()?.getString(R.string.request_relink_title) ?: ""
            val description = AppContextHolder.getContext()?.getString(R.string.request_relink_desc) ?: ""
            val cancel = AppContextHolder.getContext()?.getString(R.string.cancel) ?: ""
            val dialog = CommonPopupDialogFragment.newInstance(
                title,
                description,
                cancel,
                AppContextHolder.getContext()?.getString(R.string.relink) ?: ""
            )
            // Relinking runs only on confirm; the cancel button just closes the popup.
            dialog.setOnConfirmListener { holdingViewModel.relink() }
            dialog.show(childFragmentManager, "relink")
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the ticker starts and the holdings load, so the view model treats
        // this pass as visible.
        holdingViewModel.isScreenVisible = true
        holdingViewModel.refreshTicker.start()
        // The flag is cleared before the event fires, so the relink prompt appears on one resume
        // only. In that case no account sync is dispatched on this resume.
        if (holdingViewModel.needsRelink) {
            holdingViewModel.needsRelink = false
            holdingViewModel.relinkEvent.value = null
        } else {
            // Otherwise the account sync manager is dispatched with the current time, truncated to
            // an Int.
            UpbitHoldingAccountSyncManager.dispatch(
                arrayOf<Any?>(holdingViewModel.accountSyncManager),
                628164067,
                -628164064,
                System.currentTimeMillis().toInt()
            )
        }
        // Holdings load on every resume, whichever branch ran above.
        holdingViewModel.loadHoldings()
    }

    override fun onPause() {
        // The ticker is stopped before super.onPause, mirroring the order used in onResume.
        holdingViewModel.refreshTicker.stop()
        holdingViewModel.isScreenVisible = false
        super.onPause()
    }

    override fun onDestroyView() {
        // Pairs with addListener in initView, so a destroyed view no longer receives foreground
        // callbacks.
        foreground.removeListener(this)
        super.onDestroyView()
    }

    override fun onAppForeground(activity: Activity) {
        val now = System.currentTimeMillis()
        val lastRefreshTime = holdingViewModel.lastRefreshTime
        // The first return to the foreground, with no earlier refresh time, always refreshes and
        // records the time.
        if (lastRefreshTime == 0L) {
            holdingViewModel.lastRefreshTime = now
            holdingViewModel.refresh(true)
            return
        }
        // Later returns refresh only if at least 1000 ms have passed. For example, last 10_000 and
        // now 10_500 is skipped, while now 11_000 refreshes.
        if (now - lastRefreshTime >= 1000L) {
            holdingViewModel.lastRefreshTime = now
            holdingViewModel.refresh(true)
        }
    }

    // The favourite list's rows (FavoriteAssetGroupAdapter) reach this page's handlers.
    override fun onSyncAccountClick() = onRefreshClick()

    override fun onHoldingClick(item: FavoriteAssetGroupListItem.AssetItem) = onAssetClick(item)

    override fun onHoldingLongClick(item: FavoriteAssetGroupListItem.AssetItem, view: View, x: Float): Boolean =
        onAssetLongClick(item, view, x)

    override fun onHeaderEditClick() = onSortClick()

    /**
     * The popup for both header and group "more" clicks is anchored on the fragment's root view,
     * not on the clicked row.
     */
    override fun onHeaderMoreClick() = onMoreClick(requireView())

    override fun onGroupInfoClick() = onProfitHelpClick()

    override fun onSyncNoticeDismiss() = onNoticeClose()

    override fun onAddAssetClick() = onAddAccountClick()

    override fun onGroupEditClick() = onEditGroupClick()

    override fun onGroupMoreClick() = onMoreClick(requireView())

    override fun onProfitInfoClick() = onProfitHelpClick()

    override fun onFeedActionClick(fromLink: Boolean) = onShowLatestPostsClick(fromLink)

    /**
     * The feed tab choice goes straight to the view model, with no analytics call.
     */
    override fun onFeedTabSelect(newsSelected: Boolean) = holdingViewModel.selectFeedTab(newsSelected)

    override fun onNewsFilterSelect(type: NewsFilterType) = onNewsFilterSelected(type)

    override fun onNewsSortSelect(type: NewsSortType) = onNewsSortSelected(type)

    override fun onBoardProfitFilterSelect(type: BoardProfitFilterType) = onProfitFilterSelected(type)

    override fun onBoardSortSelect(type: BoardPostSortType) = onPostSortSelected(type)

    /** The holding page's feed has one layout: nothing to switch. */
    override fun onFeedLayoutClick(item: FavoriteAssetGroupListItem.FeedFilter) = Unit

    /** The holding page lists no group cards. */
    override fun onGroupCardClick(item: FavoriteAssetGroupListItem.GroupCard) = Unit

    fun onEmptyViewClick() {
        holdingViewModel
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Refreshes only when the fragment becomes shown and the view model reports that a refresh
        // is due.
        if (hidden.not() && holdingViewModel.needsRefresh()) {
            holdingViewModel.refresh(true)
        }
    }

    /** A click on the page, logged as its other clicks are. */
    internal fun logEvent(action: String) = sendClickEvent(action)

    /**
     * The category depends on the view model's thumbnail flag; nonInteraction is accepted but not
     * forwarded to sendGaEvent.
     */
    private fun sendClickEvent(action: String, label: String? = null, nonInteraction: Boolean = false) {
        val category = if (holdingViewModel.isThumbnailType) "" else "(리스트형)관심종목"
        sendGaEvent(category, action, label, screenName)
    }

    /**
     * Shows the holding-state help sheet. Its title comes from resources, or an empty string
     * without a context, and its body text comes from decryptString. The click is logged with the
     * label "upbit".
     */
    fun onProfitHelpClick() {
        val title = AppContextHolder.getContext()?.getString(R.string.title_current_holding_state) ?: ""
        val decrypted = arrayOfNulls<Any>(1)
        decryptString(
            charArrayOf(),
            TextUtils.indexOf("", "", 0, 0),
            charArrayOf(),
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) + 39224).toChar(),
            charArrayOf(),
            decrypted
        )
        val dialog = HelpBottomSheetDialog.newInstance(title, (decrypted[0] as String).intern())
        dialog.show(childFragmentManager, "profit_help")
        sendClickEvent("", "upbit")
    }

    fun onRefreshClick() {
        // Passes false to refresh, while onAppForeground and onHiddenChanged pass true.
        holdingViewModel.refresh(false)
    }

    fun onAccountHeaderClick(item: FavoriteAssetGroupListItem.UpdateHeader) {
        // Logs the header click, then resets the sync state through the view model's companion,
        // not through this page's instance.
        val category = if (holdingViewModel.isThumbnailType) "" else "(리스트형)관심종목"
        val label = if (holdingViewModel.isThumbnailType) "" else ""
        amplitudeTracker.logEvent("", category, "", eventLabel1 = label)
        holdingViewModel
        UpbitHoldingGroupViewModel.resetSyncState()
    }

    fun onSortClick() {
        amplitudeTracker.logEvent(
            "",
            if (!holdingViewModel.isThumbnailType) "(리스트형)관심종목" else "",
            screenName,
            eventLabel1 = "정렬설정_바텀시트띄우기"
        )
        // The sheet lists FavoriteAssetSort.titles() and marks the current sort by its title's
        // index. If that title is not in the list, indexOf gives −1.
        val defaultSelect = FavoriteAssetSort.titles()
        SimpleListSelectBottomSheetDialog.newInstance(
            title = getString(R.string.sort),
            items = defaultSelect.map { SimpleListSelectBottomSheetDialog.ItemList(it) },
            itemViewType = SimpleListSelectBottomSheetDialog.ItemViewType.Radio,
            selectedPosition = FavoriteAssetSort.titles().indexOf(holdingViewModel.sort.title),
            onCancel = {},
            listener = object : SimpleListSelectBottomSheetDialog.OnItemSelectListener {
                // The chosen index maps back to a sort through FavoriteAssetSort.fromIndex, so
                // that mapping must follow the order of titles().
                override fun onItemSelected(indexes: Int) {
                    amplitudeTracker.logEvent(
                        "",
                        if (holdingViewModel.isThumbnailType) "" else "(리스트형)관심종목",
                        "정렬설정_바텀시트",
                        eventLabel1 = FavoriteAssetSort.titles()[indexes]
                    )
                    holdingViewModel.updateSort(FavoriteAssetSort.fromIndex(indexes))
                }
            }
        ).show(childFragmentManager, "sort")
    }

    fun onMoreClick(view: View) {
        val category = if (holdingViewModel.isThumbnailType) "" else "(리스트형)관심종목"
        // The menu position is passed to the view model unchanged. The popup opens below the
        // anchor, 2 dp down.
        amplitudeTracker.logClick("더보기/상세보기_클릭", category, "")
        val listener = object : GroupMenuPopup.Listener {
            override fun onMenuClick(position: Int) {
                holdingViewModel.onGroupMenuClick(position)
            }
        }
        GroupMenuPopup(requireContext(), listener).showAsDropDown(view, 0, dpToPx(2.0f), 5)
    }

    override fun onAssetClick(assetListItem: FavoriteAssetGroupListItem.AssetItem) {
        val currentTime = System.currentTimeMillis()
        // Drops taps that come less than 300 ms after the last accepted one. For example, taps at
        // 1000 and 1200 open once, and a tap at 1300 (300 ms later) is accepted again.
        if (lastAssetClickTime > 0 && currentTime - lastAssetClickTime < 300) {
            return
        }
        lastAssetClickTime = currentTime

        // Nothing opens until the view model has published a list.
        val groupAssetList = holdingViewModel.uiState.value?.items ?: return

        // Only asset rows with a key count. For example, [header, A(key x), B(no key), C(key y)]
        // gives [x, y], so tapping C opens index 1.
        val assetKeyList = groupAssetList
            .filterIsInstance<FavoriteAssetGroupListItem.AssetItem>()
            .mapNotNull { it.assetKey }

        // The detail screen needs the group; without one the click is dropped silently.
        val groupId = holdingViewModel.group ?: return

        val clickedAssetIndex = assetKeyList.indexOf(assetListItem.assetKey)
        // A key missing from the current list, for example after the list changed under the tap,
        // shows a toast instead of opening the detail screen.
        if (clickedAssetIndex == -1) {
            showToast(R.string.not_found_asset)
            return
        }

        sendClickEvent("", assetListItem.assetKey)
        // The detail screen gets the whole ordered key list and the start index, so it can page
        // through this group's assets.
        startActivity(DetailActivity.createIntent(requireContext(), groupId, assetKeyList, clickedAssetIndex))
    }

    fun onTradeClick(assetListItem: FavoriteAssetGroupListItem.AssetItem) {
        // Rows without an asset key cannot be traded, and the click is ignored.
        val assetKey = assetListItem.assetKey ?: return
        val category = if (holdingViewModel.isThumbnailType) "" else "(리스트형)관심종목"
        UpbitTradeLauncher.launch(requireActivity(), category, assetKey, screenName)
        var label: String? = null
        // On foldable devices the event label is "fold" when the device is closed and "expand"
        // when it is open; other devices log a null label.
        if (foldableDeviceManager.device.isFoldableDevice()) {
            label = if (!foldableDeviceManager.isFoldOpen) "fold" else "expand"
        }
        sendClickEvent("", label)
    }

    override fun onAssetLongClick(
        ctaReward: FavoriteAssetGroupListItem.AssetItem,
        target: View,
        halfHeight: Float
    ): Boolean {
        // Rows without a menu asset still report the long press as handled, so no other action
        // fires.
        val asset = ctaReward.menuAsset ?: return true
        return FavoriteAssetMenuFactory.menusFor(
            PageGroupInterface.Type.UpbitHolding,
            asset,
            null
        ).let { menuList ->
            val headerHeight = dpToPx(9f)
            // Dividers add no 40 dp row. For example, three menu rows and one divider give 9 +
            // 3·40 = 129 dp of popup height.
            val rowCount = menuList.count { it.type != FavoriteAssetMenu.MenuType.MENU_TYPE_DIVIDER }
            val popupHeight = headerHeight + (rowCount * dpToPx(40f))
            val verticalMargin = dpToPx(40f)

            // Checks whether the popup, placed below the row with a 40 dp margin, would pass the
            // bottom of the screen.
            val isOverScreen = target.y + target.height * 2 + (verticalMargin + popupHeight) >
                AppContextHolder.getContext().resources.displayMetrics.heightPixels
            // If it would overflow, the popup is shifted up by its own height plus half the row
            // and 9 dp more, so it opens above the row; otherwise it opens half a row up.
            val popupY = if (isOverScreen) {
                -(popupHeight + target.height / 2) - dpToPx(9f)
            } else {
                -target.height / 2
            }

            FavoriteAssetMenuPopup(
                context = requireContext(),
                item = holdingViewModel.favoriteAssetOf(asset.code) ?: return true,
                menus = menuList,
                callbacks = holdingViewModel.menuCallbacks,
                fragment = this,
                tracker = amplitudeTracker,
                pageType = PageGroupInterface.Type.UpbitHolding
            ).showAsDropDown(target, halfHeight.toInt(), popupY)

            amplitudeTracker.logEvent(
                "",
                if (holdingViewModel.isThumbnailType) "" else "(리스트형)관심종목",
                screenName,
                eventLabel1 = ""
            )
            // Returns true so the long press is consumed and no click follows it.
            true
        }
    }

    fun onAddAccountClick() {
        val category = if (!holdingViewModel.isThumbnailType) "(리스트형)관심종목" else ""
        // The category string is passed into the sync screen's intent as well as being used for
        // logging.
        startActivity(HoldingAssetSyncActivity.createIntent(requireContext(), category))
        sendClickEvent("다른보유계좌추가_클릭", "upbit")
    }

    fun onSectionExpandChanged(expanded: Boolean) {
        // Passes only the expanded flag; the view model's updateFilter call leaves the other
        // filter arguments out.
        holdingViewModel.updateFilter(expanded = expanded)
        val label = if (expanded) "" else ""
        amplitudeTracker.logEvent("", "", screenName, eventLabel1 = label)
    }

    fun onNewsFilterSelected(newsFilterType: NewsFilterType) {
        // The news filter is updated first, then the event is logged with a label chosen per
        // filter type.
        holdingViewModel.updateFilter(newsFilterType = newsFilterType)
        val label = when (newsFilterType) {
            NewsFilterType.NEWS -> ""
            NewsFilterType.DISCLOSURE -> ""
        }
        amplitudeTracker.logEvent("", "", "", eventLabel1 = label)
    }

    fun onNewsSortSelected(newsSortType: NewsSortType) {
        holdingViewModel.updateFilter(newsSortType = newsSortType)
        amplitudeTracker.logEvent("", "", "", eventLabel1 = newsSortType.eventLabel)
    }

    fun onProfitFilterSelected(type: BoardProfitFilterType) {
        // The profit filter type's label is appended to the screen name to form the logged screen.
        holdingViewModel.updateFilter(profitFilterType = type)

        val profitType = type.toLabel()
        amplitudeTracker.logClick("", "", screenName + "" + profitType)
    }

    fun onToggleClick(toggle: FavoriteAssetGroupListItem.Toggle) {
        // Only expandable toggles act. The new state is the opposite of the toggle's current
        // expanded flag, and other toggle kinds are ignored.
        val expandable = toggle as? FavoriteAssetGroupListItem.Toggle.Expandable
        if (expandable != null) {
            val expand = !expandable.expanded
            holdingViewModel.setExpanded(expand)
            val label = if (expand) "" else ""
            amplitudeTracker.track("", "", AmplitudeTracker.Properties(screenName + "", label))
        }
    }

    fun onPostSortSelected(type: BoardPostSortType) {
        // The when covers both sort types, so adding a type to BoardPostSortType makes this fail
        // to compile until it gets a label.
        holdingViewModel.updateFilter(postSortType = type)
        val label = when (type) {
            BoardPostSortType.RECENT -> ""
            BoardPostSortType.RANK_DESC -> ""
        }
        amplitudeTracker.logEvent("", "", screenName + "", eventLabel1 = label)
    }

    fun onNewsClick(item: FavoriteAssetGroupListItem.NewsItem) {
        val content = item.content
        val linkUrl = content.linkUrl
        val newsType = item.content.newsType
        // Without a link, news type 2 with a detail opens the disclosure screen. Every other item
        // opens the in-app web view, with −1 instead of the content id for type 62.
        if (linkUrl.isNullOrEmpty()) {
            if (newsType == 2 && content.hasDetail) {
                startActivity(DetailDisclosureActivity.newIntent(requireContext(), content.id))
            } else {
                startActivity(
                    StockNewsWebviewActivity.createIntent(
                        requireContext(),
                        if (newsType == 62) -1L else content.id,
                        content.title,
                        ArrayList(content.news.codes),
                        content.source,
                        null
                    )
                )
            }
        } else {
            // A link is opened with a plain ACTION_VIEW intent started from the application scope,
            // using the context captured before the coroutine runs.
            val uri = Uri.parse(linkUrl)
            val context = requireContext()
            KSApp.getInstance().applicationScope.launch {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        // The logged fields are chosen per type. Type 2 uses its category key and
        // DisclosureCategory.typeLabel; type 61 uses fixed values and no content id; every other
        // type uses the publisher and the current news sort label.
        val action = if (newsType != 2) {
            if (newsType != 61) "" else ""
        } else {
            ""
        }
        val publisher = if (newsType != 2) {
            if (newsType != 61) content.news.publisher else ""
        } else {
            content.news.categoryKey ?: ""
        }
        val label = if (newsType != 2) {
            if (newsType != 61) holdingViewModel.boardState.newsSortType.eventLabel else "공지사항_락뉴스"
        } else {
            DisclosureCategory.typeLabel(content.news.disclosureType ?: "")
        }
        val tab = newsTabLabel()
        val publishedAt = item.content.publishedAt.toString()
        val contentId = if (newsType == 61) null else content.news.id.toString()
        // Only type 2 logs an asset code, namely the first code of the news item, or an empty
        // string if it has none.
        val assetCode = if (newsType == 2) content.news.codes.firstOrNull() ?: "" else null
        amplitudeTracker.track(
            action,
            "",
            AmplitudeTracker.Properties(tab, publisher, label, publishedAt, contentId = contentId, assetCode = assetCode)
        )
        // The item is marked read after navigation and logging, for every branch above.
        holdingViewModel.markNewsRead(item)
    }

    fun onAssetChipClick(asset: FavoriteAsset) {
        // Logs the chip with the current news tab label and the asset's code as id.
        amplitudeTracker.logEvent("", "", newsTabLabel(), assetEventLabel(asset), id = asset.code())
    }

    fun onShowLatestPostsClick(fromLastPopular: Boolean) {
        // Both entry points switch the board to RECENT; only the logged action name differs, by
        // whether the click came from the last popular post.
        holdingViewModel.updateFilter(postSortType = BoardPostSortType.RECENT)
        val status = profitFilterLabel()
        if (fromLastPopular) {
            sendGaEvent("", "게시글_리스트_마지막인기글_최신글보기", status)
            return
        }
        sendGaEvent("", "게시글_인기글없음_최신글보기", status)
    }

    fun onPostLikeClick(data: PostData) {
        // Sends the reaction first, then logs it with the post id, hashtags, asset components and
        // the current profit filter label.
        holdingViewModel.react(data.postId, PostReactionType.LIKE)
        val profitType = holdingViewModel.boardState.profitFilterType.toLabel()
        amplitudeTracker.logClick(
            "",
            "",
            screenName + "" + profitType,
            mapOf(
                "postId" to data.postId,
                "postType" to "",
                "reactionType" to "",
                "hashtags" to data.hashtags,
                "assetComponents" to data.assetComponentLogs
            )
        )
    }

    fun onPostDislikeClick(data: PostData) {
        // Mirrors onPostLikeClick with a dislike reaction.
        holdingViewModel.react(data.postId, PostReactionType.DISLIKE)
        val profitType = holdingViewModel.boardState.profitFilterType.toLabel()
        amplitudeTracker.logClick(
            "",
            "",
            screenName + "" + profitType,
            mapOf(
                "postId" to data.postId,
                "postType" to "",
                "reactionType" to "",
                "hashtags" to data.hashtags,
                "assetComponents" to data.assetComponentLogs
            )
        )
    }

    fun onPostDeleteClick(data: PostData) {
        holdingViewModel.deletePost(data.postId)
    }

    fun onPostClick(data: PostData) {
        // Opens the post detail screen and logs the click with the post id, hashtags and asset
        // components.
        startActivity(createPostDetailIntent(requireContext(), data.postId, screenName))
        val profitType = holdingViewModel.boardState.profitFilterType.toLabel()
        amplitudeTracker.logClick(
            "",
            "",
            screenName + "" + profitType,
            mapOf(
                "postId" to data.postId,
                "hashtags" to data.hashtags,
                "assetComponents" to data.assetComponentLogs
            )
        )
    }

    fun onPostAssetComponentClick(data: PostData, pos: Int) {
        // An out-of-range position returns before anything opens. Its log entry is a one-item
        // list, or null when the post has no log at that position.
        val itemInfo = data.assetComponents.getOrNull(pos) ?: return
        val componentLogs = data.assetComponentLogs?.getOrNull(pos)?.let { listOf(it) }
        // The intent is built inside a lifecycleScope coroutine, which is cancelled if the
        // fragment is destroyed first.
        lifecycleScope.launch {
            val intent = getDetailBoardIntentByAssetComponent.createIntent(
                requireContext(),
                itemInfo.assetKey,
                itemInfo.typeEnum
            )
            startActivity(intent)
        }
        val profitType = holdingViewModel.boardState.profitFilterType.toLabel()
        amplitudeTracker.logClick(
            "",
            "",
            screenName + "" + profitType,
            mapOf("assetComponents" to componentLogs)
        )
    }

    fun onPostProfileClick(data: PostData) {
        val profitType = holdingViewModel.boardState.profitFilterType.toLabel()
        val screen = screenName + "" + profitType
        val profile = data.author.profile
        // Posts whose author has no profile log a null userInfo; the dashboard still opens for the
        // author's user id.
        val userInfo = if (profile != null) userInfoProperties(profile, data.author.userId) else null
        amplitudeTracker.logClick("유저프로필_클릭", "", screen, mapOf("userInfo" to userInfo))
        startActivity(UserDashboardActivity.createIntent(requireContext(), data.author.userId))
    }

    fun onPlusFriendClick(plusFriendId: String, postId: Long) {
        // Only the friend id is used; postId is not passed to the detail screen.
        startActivity(PlusFriendDetailActivity.createHomeIntent(requireContext(), plusFriendId))
    }

    fun onUnblockClick(lBanId: Long, lPostId: Long, reason: String) {
        // Logs the ban id, then asks the view model to unblock by post id and reason.
        amplitudeTracker.logEvent("차단해제_클릭", "", screenName + "", "", id = lBanId.toString())
        holdingViewModel.unblock(lPostId, reason)
    }

    /**
     * Maps the current profit filter to its analytics label. It is exhaustive over the enum, so a
     * new filter type must be added here.
     */
    private fun profitFilterLabel(): String = when (holdingViewModel.boardState.profitFilterType) {
        BoardProfitFilterType.ALL -> ""
        BoardProfitFilterType.SHAREHOLDER_CERT -> ""
        BoardProfitFilterType.PROFIT_CERT -> ""
    }

    /**
     * Maps the current news filter to the tab label used in news and chip events.
     */
    private fun newsTabLabel(): String = when (holdingViewModel.boardState.newsFilterType) {
        NewsFilterType.NEWS -> ""
        NewsFilterType.DISCLOSURE -> ""
    }

    fun onGroupHeaderLongClick(
        item: FavoriteAssetGroupListItem.GroupHeader,
        view: View,
        x: Float
    ): Boolean {
        // Returning false leaves the long press unconsumed.
        return false
    }

    fun onPostMoreClick(data: PostData) {
    }

    fun onBoardMoreClick() {
    }

    fun onEditGroupClick() {
    }

    fun onGroupHeaderClick(item: FavoriteAssetGroupListItem.GroupHeader) {
    }

    fun onGroupHeaderEditClick(item: FavoriteAssetGroupListItem.GroupHeader) {
    }

    fun onNoticeClick(item: FavoriteAssetGroupListItem.NoticeList) {
    }

    fun onEmptyGroupClick() {
    }

    fun onNoticeClose() {
    }

    fun onBoardPostClick(entry: FavoriteAssetGroupListItem.Post) {
    }

    fun onNoticeBannerClick() {
    }

    fun onBoardWriteClick() {
    }

    fun onLoadMorePosts() {
    }
}

/** The assets of the holding group [groupId], opened at [index] (the detail screen keeps the group). */
private fun DetailActivity.Companion.createIntent(
    context: android.content.Context,
    groupId: Long,
    codes: List<String>,
    index: Int
): Intent = DetailActivity.createListIntent(context, "", codes, index).putExtra(DetailActivity.EXTRA_FAVORITE_GROUP, groupId)
