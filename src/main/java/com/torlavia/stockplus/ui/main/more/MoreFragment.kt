/*
 * Builds the More tab: a Compose grid of menu cells, an optional banner row and banner groups,
 * shown inside a data-binding layout with a separate ChatGPT button. initObserver links the app
 * event bus, the activity's MainViewModel and this fragment's MoreViewModel to refreshes, button
 * visibility and navigation. Grid taps, view-model menu events and outside calls all go through
 * handleMenu, and banner taps go through openBannerItem. These open activities, the trade module,
 * deep links or external intents, and log tracker events. onResume starts a one-minute refresh
 * loop in the view model, and the companion rebuilds some strings at run time through reflective
 * helpers cached in DecoderRuntime.
 */
package com.torlavia.stockplus.ui.main.more

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment
import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.feature.experiment.ExperimentActivity
import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.model.data.trading.TradeType
import com.torlavia.stockplus.ui.notification.NotificationSettingActivity as AlarmSettingActivity
import com.torlavia.stockplus.ui.cs.CallCenterActivity
import com.torlavia.stockplus.ui.more.smartaccount.SmartOpenAccountListActivity
import com.torlavia.stockplus.ui.notice.NoticeListActivity
import com.torlavia.stockplus.ui.premium.PremiumServiceListActivity
import com.torlavia.stockplus.ui.setting.security.TradeSecuritiesSettingActivity
import com.torlavia.stockplus.ui.simulated.SimulatedInvestmentRegisterActivity
import com.torlavia.stockplus.ui.web.ChatGptWebViewActivity
import com.torlavia.stockplus.ui.web.StockPlusWebViewActivity
import com.torlavia.stockplus.util.StockPlusBannerHelper
import com.torlavia.stockplus.view.activity.MainViewModel
import com.torlavia.stockplus.view.activity.detail.AIFinderActivity
import com.torlavia.stockplus.view.activity.more.StockMoaWebViewActivity
import com.torlavia.stockplus.view.activity.simulated_investment.SimulatedInvestmentUserHomeActivity
import java.lang.reflect.Method
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import common.BindingFragment as MoreFragmentBase
import o.DecodeState as DecoderState
import common.AppTheme
import common.TradeAppLauncher as TradeModuleControllerU
import realtime.UrlRouter
import o.DecoderRuntime
import common.Injected as InjectField
import realtime.FragmentMoreBinding
import o.DeepLinkOpener as DeepLinkHandler
import common.DimensionUtils as DisplayUtil
import realtime.ServerUrl
import realtime.EventLogger as KubusTracker
import common.observeLiveData
import o.EventBus2
import o.ActivityResolver

/**
 * Hilt-injected binding fragment whose view comes from R.layout.fragment_more; the Compose content
 * lives in binding.composeView.
 */
class MoreFragment : o.HiltCommonBindingFragment<FragmentMoreBinding>() {

    /**
     * Only its Event.TradingTime events are used, and each one triggers a view-model refresh.
     */
    @InjectField
    lateinit var flowEventBus: EventBus2

    /**
     * Logs the ChatGPT button click and the EVENT menu click.
     */
    @InjectField
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Scoped to the host activity, so clickMenuEvent and tabReselectEvent come from the main
     * screen rather than this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    /**
     * Owns uiState, prefs, pollingJob and the navigation events; it lives as long as the fragment,
     * not its view.
     */
    private val moreViewModel: MoreViewModel by viewModels()

    /**
     * Cells per grid row; computeColumnCount sets it before the content is set. It is a plain var,
     * so Compose does not recompose when it changes.
     */
    private var columnCount = 5
    /**
     * Compose state handed to MoreMenu.getDynamicMenuList; writing it from clickMenuEvent
     * recomposes the grid.
     */
    private val visibleItemState = mutableIntStateOf(0)

    /** How often the More tab was reselected; [MoreTabCollector] raises it through [dispatch]. */
    internal var scrollToTopCount = 0

    /** A banner tapped outside the list opens as the list's own banner row does. */
    internal fun onBannerItemClick(item: BannerGroupDto.Item) = openBannerItem(item)

    /** A menu tapped outside the grid is handled as the grid's own item is. */
    internal fun onMenuClick(menu: MoreMenu) = handleMenu(menu)

    override fun getLayoutResId(): Int = R.layout.fragment_more

    /**
     * Each collector runs on lifecycleScope, so all of them end when the fragment is destroyed,
     * and repeatOnLifecycle restarts them when the state is reached again.
     */
    override fun initObserver() {
        // 이벤트 구독
        lifecycleScope.launch {
            // CREATED keeps this collector alive while the fragment is stopped, so trading-time
            // events still refresh a tab that is off screen.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                flowEventBus
                    .events
                    .filter { event -> event is Event.TradingTime }
                    .collect { moreViewModel.refresh() }
            }
        }

        lifecycleScope.launch {
            // Collects only while resumed; values emitted while the fragment is paused are not
            // seen here.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                mainViewModel.clickMenuEvent.collect { clickMenu ->
                    visibleItemState.intValue = clickMenu
                }
            }
        }

        moreViewModel.let {
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // A null chatGpt hides the button, so its click handlers only run when a
                    // ChatGPT entry exists.
                    it.uiState.collect { state ->
                        binding.chatGptButton.isVisible = state.chatGpt != null
                    }
                }
            }
            lifecycleScope.launch {
                repeatOnLifecycle(Lifecycle.State.CREATED) {
                    // Menu events coming from the view model take the same path as grid taps.
                    it.menuClickEvent.collect { menu -> handleMenu(menu) }
                }
            }
            // An empty URL is ignored; a non-empty one is routed with the activity as context.
            observeLiveData(it.openUrlEvent) { gotoUrl ->
                if (gotoUrl!!.isNotEmpty()) {
                    UrlRouter.route(requireActivity(), gotoUrl)
                }
            }

            // Opens the simulated-investment home; the register screen below is its other outcome.
            observeLiveData(it.openSimulatedInvestmentHome) {
                startActivity(SimulatedInvestmentUserHomeActivity.createIntent(requireContext()))
            }

            observeLiveData(it.openSimulatedInvestmentRegister) {
                startActivity(SimulatedInvestmentRegisterActivity.createIntent(requireContext()))
            }
        }
    }

    /**
     * Sends a tracker event on every resume, then makes sure exactly one refresh loop is running.
     */
    override fun onResume() {
        super.onResume()

        KubusTracker.sendEvent("", "")

        moreViewModel.let {
            // Without this guard each resume would start another loop. Nothing here cancels the
            // job on pause, so it runs on in viewModelScope until it is cancelled or the view
            // model is cleared.
            if (it.pollingJob?.isActive == true) return
            it.pollingJob = it.viewModelScope.launch {
                while (true) {
                    // When visiblePageCount is 0 the refresh is skipped, but the loop still waits
                    // 60 × 1000 = 60000 ms and checks again.
                    if (it.visiblePageCount != 0) it.refresh()
                    delay(60L * 1000L)
                }
            }
        }
    }

    /**
     * LaunchedEffect(Unit) starts collecting once when the content enters composition, and each
     * reselection of the tab scrolls the list back to its first item.
     */
    @Composable
    private fun TabReselectEffect(
        listState: LazyListState
    ) {
        LaunchedEffect(Unit) {
            mainViewModel.tabReselectEvent.collect {
                listState.animateScrollToItem(0)
            }
        }
    }
    /**
     * Five 60 dp cells and six 8 dp gaps need 5×60 + 6×8 = 348 dp. If that, in pixels, is wider
     * than the screen width, the grid drops to 4 columns.
     */
    private fun computeColumnCount() {
        val summaryWidth = ActivityResolver.getScreenWidth(requireContext())
        val itemWidth = DisplayUtil.dpToPx(requireContext(), 60.0f)
        val horizontalPadding = DisplayUtil.dpToPx(requireContext(), 8.0f)
        val load = itemWidth * 5 + horizontalPadding * 6
        columnCount = if (load > summaryWidth) 4 else 5
    }
    override fun initViewDataBinding() {
        // Must run before setContent, because the composition reads columnCount when it chunks the
        // menus.
        computeColumnCount()
        binding.composeView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_content))

        binding.composeView.apply {
            // Disposes the composition with the view tree's lifecycle, which ends on each view
            // destroy while the fragment itself may remain.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    MoreContent()
                }
            }
        }
        binding.chatGptButton.setOnClickListener {
            // Reads the current state at tap time; if chatGpt has become null, the tap does
            // nothing.
            val chatGpt = moreViewModel.uiState.value.chatGpt ?: return@setOnClickListener
            startActivity(ChatGptWebViewActivity.createIntent(requireContext(), chatGpt.url))
            amplitudeTracker.logEvent("", "", "")
        }
    }
    @Composable
    private fun MoreContent() {
        val listState = rememberLazyListState()
        TabReselectEffect(listState)
        val uiState by moreViewModel.uiState.collectAsState()
        // There is no bottom padding; the top and sides get 8 dp.
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(
                top = 8.dp,
                end = 8.dp,
                start = 8.dp
            ), modifier = Modifier.fillMaxSize()
        ) {
            // Only visible menus are placed. For example, 13 visible menus with 5 columns give
            // rows of 5, 5 and 3.
            items(
                MoreMenu.getDynamicMenuList(visibleItemState.intValue)
                    .filter { it.isVisible }
                    .chunked(columnCount)
            ) { rowMenus ->
                Row {
                    rowMenus.forEach { menu ->
                        Box(modifier = Modifier.weight(1.0f)) {
                            MoreGridItem(menu) {
                                handleMenu(menu)
                            }
                        }
                    }
                    // Fills a short last row, such as 2 spacers after 3 menus, so its cells keep
                    // the same width as those in full rows.
                    repeat(columnCount - rowMenus.size) {
                        Spacer(modifier = Modifier.weight(1.0f))
                    }
                }
            }
            // 광고 아이템
            uiState.banners?.let { items ->
                item(contentType = "banner") {
                    Row {
                        items.forEach { item ->
                            StockPlusBannerListItem(
                                item = item,
                                isPlaceholder = false,
                                modifier = Modifier.weight(1.0f),
                                onClick = {
                                    openBannerItem(item)
                                }
                            )
                        }
                    }
                }
            }
            // 프리미엄 서비스 배너
            if (uiState.bannerGroups.isNotEmpty()) {
                item(contentType = "bannerGroup") { BannerGroupContent(this@MoreFragment)(uiState.bannerGroups) }
            }
        }
    }

    /**
     * Opens a banner by its scheme, where the first matching branch wins, then reports the banner
     * and logs the tap.
     */
    private fun openBannerItem(item: BannerGroupDto.Item) {
        val webPrefix = arrayOfNulls<Any>(1)
        // Rebuilds the first prefix into webPrefix[0]. The offset, rotation and length are
        // computed from platform calls at run time.
        decodeString(
            129 - ViewConfiguration.getScrollFriction().compareTo(0.0f),
            3 - View.resolveSizeAndState(0, 0, 0),
            true,
            View.resolveSize(0, 0) + 6,
            charArrayOf(),
            webPrefix
        )
        when {
            // This prefix is tested before the app's own schemes, so a scheme matching it never
            // reaches the later branches.
            item.scheme.startsWith((webPrefix[0] as String).intern()) -> {
                ActivityResolver.openScheme(requireActivity(), item.scheme)
            }

            // In-app deep links are handled with the child fragment manager, so any dialog they
            // show belongs to this fragment.
            item.scheme.startsWith("ustockplus") -> {
                DeepLinkHandler.handle(requireContext(), childFragmentManager, Uri.parse(item.scheme))
            }

            // 맵플러스 인터셉트
            item.scheme.startsWith("mapplus") -> {
                // If no app can handle the intent, startActivity throws ActivityNotFoundException,
                // and a popup is shown instead.
                try {
                    // 외부 앱을 호출하고 어플리케이션을 설치 되지 않았거나, 업데이트가 필요하면 ActivityNotFoundException 발생
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(item.scheme)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    CommonPopupDialogFragment.newInstance(
                        title = "",

                        message = "'맵플러스' 앱 설치 또는 업데이트가 필요합니다.\n" +
                                "설치를 위해 이동할까요?",
                        leftButton = "",
                        rightButton = "",
                    ).apply {
                        // 설치 버튼 클릭 시 동작하는 메소드
                        setOnRightButtonClick { }
                    }.show(
                        childFragmentManager,
                        null
                    )
                }
            }

            else -> {
                // Any other scheme is handed to the system as ACTION_VIEW, with the same popup
                // fallback when nothing handles it.
                try {
                    // 외부 앱을 호출하고 어플리케이션을 설치 되지 않았거나, 업데이트가 필요하면 ActivityNotFoundException 발생
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(item.scheme)
                        )
                    )
                } catch (e: ActivityNotFoundException) {
                    CommonPopupDialogFragment.newInstance(
                        title = "앱 업데이트 안내",

                        message = "앱 업데이트가 필요한 항목입니다. 확인버튼을 누르면 플레이스토어로 이동합니다.",
                        leftButton = "",
                        rightButton = "",
                    ).apply {
                        // 설치 버튼 클릭 시 동작하는 메소드
                        setOnRightButtonClick { }
                    }.show(
                        childFragmentManager,
                        null
                    )
                }
            }
        }
        // Runs after every branch, including a caught ActivityNotFoundException. Any other
        // exception thrown above skips it and the log below.
        StockPlusBannerHelper.requestBannerJob(
            lifecycleScope,
            item,
            StockPlusBannerHelper.Params.MORE_ICONS,
        )

        KubusTracker.sendEvent("", "하단광고 아이콘 클릭", item.title)
    }

    /**
     * Maps each menu to its screen and tracker event; menus not listed here do nothing.
     */
    private fun handleMenu(clickMenu: MoreMenu) {
        when (clickMenu) {
            MoreMenu.BALANCE -> {
                // The trade params are set on the shared launcher before launch is called for the
                // Korea trade type.
                TradeModuleControllerU.getInstance().apply {
                    setTradeParams(TradeParams.Holding)
                    launch(requireActivity(), TradeType.Korea)
                }

                KubusTracker.sendEvent("", "주문/잔고 클릭")
            }

            MoreMenu.ALARM -> {
                startActivity(Intent(activity, AlarmSettingActivity::class.java))
                KubusTracker.sendEvent("", "")
            }

            MoreMenu.NOTICE -> {
                // Stores the latest notice id as read before opening the list. An id of 0 or less
                // is treated as none and leaves the saved id alone.
                moreViewModel.let {
                    val noticeId = it.latestNoticeId
                    if (noticeId > 0L) {
                        it.prefs.saveLastNoticeId(noticeId)
                    }
                }
                startActivity(Intent(requireContext(), NoticeListActivity::class.java))

                KubusTracker.sendEvent("", "공지사항 클릭")
            }

            MoreMenu.CALL_CENTER -> {
                startActivity(CallCenterActivity.createIntent(requireContext()))
                KubusTracker.sendEvent("", "고객센터 클릭")
            }

            MoreMenu.VIRTUAL_TRADING -> {
                moreViewModel.let {
                    // Runs in viewModelScope, so the account check can finish even if the
                    // fragment's view goes away.
                    it.viewModelScope.launch {
                        it.checkSimulatedInvestmentAccount()
                    }
                }

                KubusTracker.sendEvent("", "모의투자 클릭")
            }

            MoreMenu.SECURITIES -> {
                startActivity(TradeSecuritiesSettingActivity.createIntent(requireActivity()))
                KubusTracker.sendEvent("", "거래증권사 클릭")
            }

            MoreMenu.EXPERIMENT -> {
                startActivity(ExperimentActivity.createIntent(requireContext()))
            }

            MoreMenu.EVENT -> {
                startActivity(
                    StockPlusWebViewActivity
                        .createIntent(requireContext(), ServerUrl.getEventUrl())
                )

                // The event menu is marked as checked once its web page has been started.
                moreViewModel.prefs.saveEventMenuChecked()

                amplitudeTracker.trackClick("", "")
            }

            MoreMenu.PREMIUM_SERVICE -> {
                startActivity(Intent(context, PremiumServiceListActivity::class.java))
                KubusTracker.sendEvent("프리미엄서비스", "")
                KubusTracker.sendEvent("", "프리미엄서비스 클릭")
            }

            MoreMenu.AI_INVEST -> {
                startActivity(
                    AIFinderActivity.createIntent(requireContext(), null)
                )
                KubusTracker.sendEvent("", "인공지능 검색기 클릭")
            }

            MoreMenu.STOCK_LOAN -> {
                // The Intent's context only names the target component; the fragment still starts
                // the activity.
                val appContext = KSApp.getInstance()
                val stockLoanUrl = arrayOfNulls<Any>(1)
                // Rebuilds the stock-loan URL into stockLoanUrl[0], using the same decodeString
                // steps as the banner prefix.
                decodeString(
                    117 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                    19 - SystemClock.uptimeMillis().compareTo(0L),
                    true,
                    AudioTrack.getMaxVolume().compareTo(0.0f) + 26,
                    charArrayOf(),
                    stockLoanUrl
                )
                startActivity(
                    StockMoaWebViewActivity.createIntent(
                        appContext, "",
                        (stockLoanUrl[0] as String).intern()
                    )
                )

                KubusTracker.sendEvent("", "")

                KubusTracker.sendEvent("", "")
            }

            MoreMenu.OPEN_ACCOUNT -> {
                // As above, the application context only names the component; the fragment starts
                // the activity.
                startActivity(
                    Intent(
                        KSApp.getInstance(),
                        SmartOpenAccountListActivity::class.java
                    )
                )

                KubusTracker.sendEvent("", "")

                KubusTracker.sendEvent("", "")
            }

            else -> {}
        }
    }

    companion object {
        private const val TAG_COUNT = 115
        /**
         * The second argument of every call the transform method receives in transformChar.
         */
        private const val DECODE_KEY = 1398395516
        /**
         * Read by decodeMethodName; the loop stops before reading it when the name is one byte
         * long.
         */
        private val NAME_TABLE = byteArrayOf()

        fun newInstance(): MoreFragment = MoreFragment()

        /** The ChatGPT button's click, as [o.MoreFragmentClickListener] hands it on. */
        @JvmStatic
        fun handleClick(fragment: MoreFragment) {
            val chatGpt = fragment.moreViewModel.uiState.value.chatGpt ?: return
            fragment.startActivity(ChatGptWebViewActivity.createIntent(fragment.requireContext(), chatGpt.url))
            fragment.amplitudeTracker.logEvent("", "", "")
        }

        /**
         * The split-out collectors' indexed calls on [args] (the fragment first): the two keys add
         * up to the index; 3 stores the reselection count in args[1].
         */
        fun dispatch(args: Array<Any?>, first: Int, second: Int, @Suppress("UNUSED_PARAMETER") hash: Int): Any? {
            // args[0] must be the fragment. The call is picked by first + second, so first 1 and
            // second 2 give 3, which stores args[1] into scrollToTopCount and returns Unit. Any
            // other sum throws, and hash is ignored.
            val fragment = args[0] as MoreFragment
            return when (val index = first + second) {
                3 -> fragment.scrollToTopCount = args[1] as Int
                else -> throw IllegalArgumentException("MoreFragment.dispatch: no call $index")
            }
        }

        // Rebuilds an encoded string: shifts each char by offset, maps it through the runtime,
        // rotates the result and optionally reverses it.
        private fun decodeString(
            offset: Int,
            rotation: Int,
            reverse: Boolean,
            length: Int,
            chars: CharArray,
            out: Array<Any?>
        ) {
            // The state object is shared with advanceIndex. Both loops depend on that call moving
            // state.index forward to reach length.
            val state = DecoderState()
            // chars must hold at least length entries, or reading chars[state.index] fails.
            var result = CharArray(length)
            state.index = 0
            while (state.index < length) {
                state.current = chars[state.index]
                // Each char is shifted by offset and then passed through transformChar.
                result[state.index] = (offset + state.current.code).toChar()
                val position = state.index
                result[position] = transformChar(result[position])
                advanceIndex(state)
            }
            // Rotates left by rotation, which must not exceed length. For example, length 3 and
            // rotation 1 turn [a,b,c] into [b,c,a]: the first char is copied to the end and the
            // rest move forward.
            if (rotation > 0) {
                state.rotation = rotation
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
                System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
            }
            // After rotation the order is reversed, so [b,c,a] becomes [a,c,b].
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = result[length - state.index - 1]
                    advanceIndex(state)
                }
                result = reversed
            }
            out[0] = String(result)
        }

        /**
         * Finds the per-char transform method in DecoderRuntime.methodCache under its key. On a
         * miss, it loads the class from computed arguments, builds the method name, resolves a
         * static (int, int) method, caches it and then invokes it.
         */
        private fun transformChar(value: Char): Char {
            try {
                var transform = DecoderRuntime.methodCache.get(-126473159)
                if (transform == null) {
                    val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                    val runtimeClass = DecoderRuntime.loadClass(
                        android.os.Process.getGidForName("") + 656,
                        fraction.compareTo(0.0f) + 59,
                        (11421 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                    ) as Class<*>
                    // A seed of -1 gives a shift of 0, so decodeMethodName gets half 0 and shift
                    // 0.
                    val seed: Byte = -1
                    val shift = (seed + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(seed, shift.toInt(), shift.toInt(), name)
                    transform = runtimeClass.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType
                    )
                    DecoderRuntime.methodCache.put(-126473159, transform)
                }
                return (transform as Method).invoke(null, value.code, DECODE_KEY) as Char
            } catch (e: Throwable) {
                // Reflection wraps failures in InvocationTargetException; rethrowing the cause
                // surfaces the transform's own exception.
                throw e.cause ?: e
            }
        }

        /**
         * Resolves and caches a static method that takes two Object parameters, then calls it with
         * the state as both arguments; this is what steps the decode loops.
         */
        private fun advanceIndex(state: DecoderState) {
            try {
                var step = DecoderRuntime.methodCache.get(-582734498)
                if (step == null) {
                    step = (DecoderRuntime.loadClass(
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1466,
                        38 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        (TextUtils.lastIndexOf("", '0', 0) + 1).toChar()
                    ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                    DecoderRuntime.methodCache.put(-582734498, step)
                }
                (step as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        /**
         * Builds a method name of 1 - 2×half bytes, one char per byte. The running value starts
         * from shift, and each later byte adds table[index] to it. With half 0 the array holds one
         * byte and the loop returns before reading the table.
         */
        private fun decodeMethodName(seed: Byte, half: Int, shift: Int, out: Array<Any?>) {
            var index = seed + 4
            var value = 107 - shift * 4
            val table: ByteArray? = NAME_TABLE
            val doubled = half * 2
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = 0
            if (table == null) {
                value = index + value
            }
            while (true) {
                bytes[position] = value.toByte()
                index++
                val next = position + 1
                // The exit check comes right after the store, so the last byte is written and the
                // table is never read past it.
                if (position == last) {
                    // each byte becomes one char with a zero high byte
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position = next
                value = table!![index] + value
            }
        }
    }
}
