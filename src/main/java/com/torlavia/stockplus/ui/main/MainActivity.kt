/*
 * Runs the app's main screen: five bottom-navigation tabs whose fragments a TabNavigator swaps in
 * one container, plus a collapsing header, a side drawer, a floating banner and notice popups.
 * onBindingReady loads the tab icons, wires every listener, picks the first tab from the launch
 * intent (a deep link or plain extras) and may show a review prompt. observeState then collects
 * the view model's notice, UI-state and event flows to show notices, show or hide the banner and
 * swap the community icon. onNewIntent sends later intents through the same routing, and
 * handleDeepLink chooses between the community, market-trend, favorite and main-menu targets. The
 * companion's helpers take the activity and binding as arguments, and the listeners set up at
 * creation call them.
 */
package com.torlavia.stockplus.ui.main

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.banner.FloatingBannerData
import com.torlavia.stockplus.core.model.notice.Notice
import com.torlavia.stockplus.core.perf.TraceType
import com.torlavia.stockplus.feature.favorite.NavigationEvent
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.model.data.trading.TradeType
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity
import com.torlavia.stockplus.ui.main.more.MoreFragment
import com.torlavia.stockplus.ui.markettrend.MarketTrendFragment
import com.torlavia.stockplus.ui.newanddigging.NewsAndDiggingFragment
import com.torlavia.stockplus.ui.setting.MoreSettingActivity
import com.torlavia.stockplus.view.activity.MainViewModel
import com.torlavia.stockplus.view.activity.alarm.NotificationHistoryActivity
import com.torlavia.stockplus.view.activity.favorite.StockPlusNoticeActivity
import com.torlavia.stockplus.view.dialog.ExitDialogFragment
import com.torlavia.stockplus.view.dialog.TwoButtonDialogFragment
import com.torlavia.stockplus.view.dialog.favorite.NoticeDialogFragment
import com.torlavia.stockplus.view.fragment.main.FavoriteGroupFragment
import com.google.android.material.appbar.AppBarLayout
import databinding.ActivityMainBinding
import o.AmplitudeTracker
import o.ContextProvider as AppContextHolder
import o.AppRaterPreferences as AppReviewManager
import common.AppWidgetUpdateBroadcaster
import common.AppsflyerTracker
import common.BackPressHandler
import o.Hilt_MainActivity
import o.BrazeAnalytics as BrazeTracker
import common.CommunityDeepLink
import core.PendingSchemeHolder
import app.CommunityFragment
import common.ContextReference
import o.ContextUtils
import common.CurrentContextManager
import app.DetailHistoryDao
import common.DimensionUtils
import common.DrawerViewModel
import realtime.EventLogger
import common.ExitDialogManager
import common.ExitHandler
import realtime.FoldStateMonitor as FoldingDeviceManager
import app.AppPreferences
import common.LaunchTracker
import common.LockScreenInfoManager
import common.PerfManager
import common.RequestListeners
import common.SessionRecorder
import common.TRaderHelper
import common.TabNavigator
import common.ToastUtil as ToastUtils
import common.TradeAppLauncher as TradingLauncher
import o.MarketTrendTabState as NavigateTarget
import common.VibrateWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import javax.inject.Inject
import com.airbnb.lottie.LottieCompositionFactory
import o.StockPlusLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.ThreadMode

class MainActivity : Hilt_MainActivity<ActivityMainBinding>() {

    /**
     * Shared screen state: notice, uiStateFlow (banner), event, communityDeepLink and
     * isScreenActive are all read or written here.
     */
    private val viewModel by viewModels<MainViewModel>()
    /**
     * Receives the raw app bar offset from onOffsetChanged.
     */
    private val drawerViewModel by viewModels<DrawerViewModel>()

    @Inject
    lateinit var appReviewManager: AppReviewManager

    @Inject
    lateinit var globalPref: AppPreferences

    @Inject
    lateinit var exitDialogManager: ExitDialogManager

    @Inject
    lateinit var foldingDeviceManager: FoldingDeviceManager

    @Inject
    lateinit var vibrateWrapper: VibrateWrapper

    @Inject
    lateinit var amplitudeTracker: AmplitudeTracker

    @Inject
    lateinit var perfManager: PerfManager

    @Inject
    lateinit var appsflyerTracker: AppsflyerTracker

    @Inject
    lateinit var brazeTracker: BrazeTracker

    @Inject
    lateinit var tRaderHelper: TRaderHelper

    @Inject
    lateinit var globalPreferences: AppPreferences

    @Inject
    lateinit var lockScreenInfoManager: LockScreenInfoManager

    @Inject
    lateinit var sendAppWidgetUpdateBroadcast: AppWidgetUpdateBroadcaster

    @Inject
    lateinit var detailHistoryDao: DetailHistoryDao

    /**
     * The community icon starts from either the "new" or the "normal" animation file, and
     * updateNavIcon later swaps it to "normal".
     */
    private lateinit var communityIcon: LottieDrawable
    private lateinit var markIcon: LottieDrawable
    private lateinit var trendIcon: LottieDrawable
    private lateinit var recommendIcon: LottieDrawable
    private lateinit var moreIcon: LottieDrawable
    /**
     * Holds the dark or light community icon paths under the keys "normal" and "new", so
     * updateNavIcon can reload the same themed file without checking dark mode again.
     */
    private var lottieFiles = mutableMapOf<String, String>()

    /**
     * Keeps the notice collector, so a repeated observeState call cancels the old one instead of
     * running two collectors that would show each notice twice.
     */
    private var stateJob: Job? = null
    /**
     * Guards showBanner and hideBanner so repeated UI states with or without a banner don't reload
     * the image or restart the fade.
     */
    private var isBannerShown = false

    /**
     * Runs once the binding exists. The order matters: icons are built before they are set on the
     * menu, listeners are wired before the first tab is selected, and the deep link is handled
     * before the fallback check on currentFragment.
     */
    override fun onBindingReady(binding: ActivityMainBinding, savedInstanceState: Bundle?) {
        // Each tab icon picks its dark or light file once, from the dark-mode state at this
        // moment.
        markIcon = LottieDrawable().loadLottie("lottie/lt_interest_" + if (ContextUtils.isDarkMode(this)) "dark.json" else "light.json")
        val communityIconFileName = "lottie/lt_community_" + if (ContextUtils.isDarkMode(this)) "dark.json" else "light.json"
        val newCommunityIconFileName = "lottie/lt_community_n_" + if (ContextUtils.isDarkMode(this)) "dark.json" else "light.json"

        lottieFiles.apply {
            put("normal", communityIconFileName)
            put("new", newCommunityIconFileName)
        }
        communityIcon = (if (globalPreferences.hasNewCommunity()) {
            LottieDrawable().loadLottie(lottieFiles["new"] ?: "")
        } else {
            LottieDrawable().loadLottie(lottieFiles["normal"] ?: "")
        })
        trendIcon = LottieDrawable().loadLottie("lottie/lt_trend_" + if (ContextUtils.isDarkMode(this)) "dark.json" else "light.json")
        recommendIcon = LottieDrawable().loadLottie("lottie/lt_stocknews_" + if (ContextUtils.isDarkMode(this)) "dark.json" else "light.json")
        moreIcon = LottieDrawable().loadLottie("lottie/lt_more_" + if (ContextUtils.isDarkMode(this)) "dark.json" else "light.json")

        // Posted to the root view so playback starts only after this setup finishes and the
        // drawable has been set on the bottom menu below.
        binding.root.post {
            if (globalPreferences.hasNewCommunity()) {
                communityIcon.playAnimation()
            }
        }
        // Every app bar move fades the header and forwards the offset to drawerViewModel.
        binding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
            onOffsetChanged(binding, this, verticalOffset)
        })
        binding.notificationButton.setOnClickListener { openNotificationHistory(this, binding) }
        binding.searchButton.setOnClickListener { openIntegratedSearch(this, binding) }
        // Locked closed, the drawer can't be swiped open and opens only through a NavigationEvent.
        // It is unlocked while open so it can be swiped shut, then locked again when it closes.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) = Unit

            override fun onDrawerOpened(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            }

            override fun onDrawerClosed(drawerView: View) {
                binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            }

            override fun onDrawerStateChanged(newState: Int) = Unit
        })

        binding.bottomNavigation.menu.findItem(R.id.navigation_mark).icon = markIcon
        binding.bottomNavigation.menu.findItem(R.id.navigation_community).icon = communityIcon
        binding.bottomNavigation.menu.findItem(R.id.navigation_trend).icon = trendIcon
        binding.bottomNavigation.menu.findItem(R.id.navigation_recommend).icon = recommendIcon
        binding.bottomNavigation.menu.findItem(R.id.navigation_more).icon = moreIcon

        // Each menu id maps to a fixed index, 0 to 4, that must match the tag order in
        // tabNavigator and the cases in createFragment. MainViewModel.Tab.entries is indexed by
        // currentPosition, so the enum order has to follow the same positions.
        binding.bottomNavigation.setOnItemSelectedListener { item ->
            val title = item.title.toString()
            EventLogger.logEvent("탭바", "메뉴탭클릭", title)

            when(item.itemId) {
                R.id.navigation_mark -> {
                    tabNavigator.selectTab(supportFragmentManager, 0, null)
                }

                R.id.navigation_community -> {
                    tabNavigator.selectTab(supportFragmentManager, 1, null)
                }
                R.id.navigation_trend -> {
                    tabNavigator.selectTab(supportFragmentManager, 2, null)
                }
                R.id.navigation_recommend -> {
                    tabNavigator.selectTab(supportFragmentManager, 3, null)
                }
                R.id.navigation_more -> {
                    tabNavigator.selectTab(supportFragmentManager, 4, null)
                }
            }
            viewModel.emitSelectTab(MainViewModel.Tab.entries[tabNavigator.currentPosition])
            vibrateWrapper.vibrate()
            true
        }
        // A tap on the already selected item only notifies the view model and logs. An unknown
        // item id throws instead of choosing a tab.
        binding.bottomNavigation.setOnItemReselectedListener { item ->
            val tab = when (item.itemId) {
                R.id.navigation_mark -> MainViewModel.Tab.FAVORITE
                R.id.navigation_community -> MainViewModel.Tab.COMMUNITY
                R.id.navigation_trend -> MainViewModel.Tab.MARKET_TREND
                R.id.navigation_recommend -> MainViewModel.Tab.INVESTMENT_RECOMMEND
                R.id.navigation_more -> MainViewModel.Tab.MORE
                else -> throw IllegalArgumentException("not found bottomNavigation ItemId")
            }
            vibrateWrapper.vibrate()
            viewModel.reselectTab(tab)
            EventLogger.logEvent("탭바", "메뉴탭추가클릭", item.title.toString())
        }

        binding.settingButton.setOnClickListener { openMoreSettings(this) }
        binding.bannerCloseButton.setOnClickListener { reloadBanner(this) }
        binding.bannerImage.setOnClickListener { onBannerClick(this, binding) }
        tRaderHelper.initialize()

        supportActionBar?.let {
            it.show()
            it.setTitle(R.string.loading)
            it.setDisplayHomeAsUpEnabled(false)
            it.setDisplayShowHomeEnabled(false)
        }

        // With no data URI the extras go to the favorite tab at position 0. With a URI,
        // handleDeepLink picks the tab, and position 0 is the fallback if it selected none.
        if (intent == null && intent.extras == null && intent.data == null) {
            tabNavigator.selectTab(supportFragmentManager, 0, null)
        } else {
            val extras = intent.extras
            if (intent.data == null) {
                tabNavigator.selectTab(supportFragmentManager, 0, extras)
            } else {
                handleDeepLink(intent.data!!)
                if (tabNavigator.currentFragment == null) {
                    tabNavigator.selectTab(supportFragmentManager, 0, extras)
                }
            }
        }
        sendAppWidgetUpdateBroadcast.send()

        // A link that opened the splash (PendingSchemeHolder keeps it) is opened once the main
        // screen is up; building its intent clears it.
        if (PendingSchemeHolder.hasPendingScheme()) {
            lifecycleScope.launch {
                PendingSchemeHolder.buildIntent(this@MainActivity, PendingSchemeHolder.pendingScheme, true, false)
                    ?.let { startActivity(it) }
            }
        }

        // Runs after the first tab is in place, so pending actions act on a screen that already
        // shows content.
        lifecycleScope.launch {
            viewModel.checkPendingActions()
        }

        SessionRecorder.start(this)
        LaunchTracker.onLaunch()
        EventBus.getDefault().register(this)

        // Count launches and ask for a review once enough days or launches have passed
        val reviewPrefs = appReviewManager.prefs
        if (!reviewPrefs.getBoolean("dontshowagain", false)) {
            // After "remind me later" the wait grows from 3 to 15 days.
            val daysUntilPrompt = if (reviewPrefs.getBoolean("remindmelater", false)) 15 else 3
            // The stored count is bumped first and then read back, so launchCount includes this
            // launch.
            appReviewManager.setLaunchCount(reviewPrefs.getLong("launch_count", 0L) + 1L)
            val launchCount = reviewPrefs.getLong("launch_count", 0L)
            var firstLaunchDate = reviewPrefs.getLong("date_firstlaunch", 0L)
            if (firstLaunchDate == 0L) {
                firstLaunchDate = System.currentTimeMillis()
                appReviewManager.setFirstLaunchDate(firstLaunchDate)
            }
            // Example: a first launch at time T with a 3-day wait gives T + 3 × 86400000 = T +
            // 259200000 ms. The prompt appears once the clock passes that point or the count
            // reaches 1000. daysUntilPrompt is an Int times a Long, so the product is computed as
            // a Long.
            if (firstLaunchDate + daysUntilPrompt * 86400000L <= System.currentTimeMillis() || launchCount >= 1000L) {
                TwoButtonDialogFragment.newInstance(
                    AppContextHolder.getContext()?.getString(R.string.review_title) ?: "",
                    AppContextHolder.getContext()?.getString(R.string.review_message) ?: "",
                    AppContextHolder.getContext()?.getString(R.string.review_later) ?: "",
                    AppContextHolder.getContext()?.getString(R.string.review_now) ?: ""
                ).apply {
                    leftButtonCallback = {
                        appReviewManager.remindLater()
                        false
                    }
                    rightButtonCallback = {
                        appReviewManager.rateNow()
                        false
                    }
                }.show(supportFragmentManager, null)
            }
        }

        // Receives this activity's lifecycle and scope, so observation is tied to this screen.
        foldingDeviceManager.startObserving(this, lifecycleScope, lifecycle)

        lifecycleScope.launch {
            viewModel.loadPlaceholder()
        }
    }

    /**
     * Loads the composition from assets on the calling thread and returns the same drawable, so it
     * can be chained on construction. Setting the bottom navigation as the callback lets animation
     * frames redraw the menu. It reads binding, so it can only be called once the binding is
     * ready.
     */
    private fun LottieDrawable.loadLottie(fileName: String): LottieDrawable {
        val composition = LottieCompositionFactory.fromAssetSync(this@MainActivity, fileName)
        callback = binding.bottomNavigation
        setComposition(composition.value)
        return this
    }

    /**
     * The trace started here, before the layout is set, is stopped in onResume and cancelled in
     * onDestroy.
     */
    override fun beforeSetContentView() {
        perfManager.startTrace(TraceType.FavoriteAssetEnter)
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the tab position is saved. onRestoreInstanceState reads it back under the same key.
        outState.putInt("last_fragment_selected_position", tabNavigator.currentPosition)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Falls back to tab 0 when no position was saved. The restored tab gets no arguments.
        val position = savedInstanceState.getInt("last_fragment_selected_position", 0)
        tabNavigator.selectTab(supportFragmentManager, position, null)
    }

    /**
     * Three collectors run here. Notices are collected only while STARTED, so popups open only on
     * a visible screen. Banner state and icon events are collected from CREATED on.
     */
    override fun observeState() {
        stateJob?.cancel()
        stateJob = lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.notice.collect { notice ->
                    notice?.let {
                        showNotice(it)
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiStateFlow.collect { state ->
                    state.banner?.let {
                        showBanner(it)
                    } ?: kotlin.run {
                        hideBanner()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.event.collect { event ->
                    when(event) {
                        is MainViewModel.SEvent.UpdateNavIcon -> {
                            updateNavIcon(event.position)
                        }
                        else -> Unit
                    }
                }
            }
        }
    }

    /**
     * The trace is stopped before super.onResume, so it covers the time until this screen resumes.
     * Each resume then marks the screen active, reloads the banner and refreshes the notice.
     */
    public override fun onResume() {
        perfManager.stopTrace(TraceType.FavoriteAssetEnter)
        super.onResume()
        with(CurrentContextManager) {
            update(ContextReference(this@MainActivity))
        }

        with(viewModel) {
            isScreenActive = true
            loadBanner()
            refreshNotice()
        }
    }

    public override fun onPause() {
        super.onPause()
        SessionRecorder.flush()
    }

    public override fun onDestroy() {
        perfManager.cancelTrace(TraceType.FavoriteAssetEnter)
        // isScreenActive is cleared only when the activity is destroyed without finishing, such as
        // for a configuration change.
        if (!isFinishing) {
            viewModel.isScreenActive = false
        }

        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    public override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, because handleDeepLink reads intent.extras and must see this
        // intent's extras, not the launch intent's.
        setIntent(intent)

        handleFcmIntent(intent)
        // An intent that carries a "favorite_group" extra goes down the extras path even if it has
        // a URI, so intents from createIntentWithFavorite always land on the favorite tab.
        if (intent.data != null && !intent.hasExtra("favorite_group")) {
            if (intent.data?.host == "newsAndDigging") {
                openNewsAndDigging(intent.data!!)
            } else {
                handleDeepLink(intent.data!!)
            }
        } else {
            val extras = intent.extras
            extras?.let {
                tabNavigator.selectTab(supportFragmentManager, 0, it)
            }
        }
        lifecycleScope.launch {
            viewModel.checkPendingActions()
        }
        LaunchTracker.onLaunch()
    }

    /**
     * Set by the first back press that nothing else handles. backPressedRunnable clears it 2000 ms
     * later.
     */
    private var isBackPressedOnce = false
    /**
     * Back presses are handled in order: close the drawer, let the current fragment consume it,
     * show the exit dialog, then require a second press to exit.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(binding.drawerView)) {
            binding.drawerLayout.closeDrawer(binding.drawerView)
            return
        }

        val fragment = tabNavigator.currentFragment
        if (fragment is BackPressHandler && fragment.handleBackPressed()) {
            return
        }

        if (exitDialogManager.shouldShowExitDialog()) {
            ExitDialogFragment.newInstance {
                ExitHandler.onAppExit()
                LaunchTracker.onExit()
                SessionRecorder.flush()
                finish()
            }.show(supportFragmentManager, "exit_ad_dialog")
            return
        }

        // Reached only when the exit dialog was not shown, and records that skip.
        exitDialogManager.recordSkip()

        if (isBackPressedOnce) {
            ExitHandler.onAppExit()
            LaunchTracker.onExit()
            SessionRecorder.flush()
            super.onBackPressed()
        } else {
            isBackPressedOnce = true
            ToastUtils.show("뒤로 버튼을 한번 더 누르시면 종료됩니다.")
            // Example: a press at 0 s shows the toast, a second press at 1.5 s exits, and a press
            // at 2.5 s after the first one only shows the toast again.
            handler.postDelayed(backPressedRunnable, 2000)
        }
    }

    private val backPressedRunnable = Runnable {
        isBackPressedOnce = false
    }

    private val handler = Handler(Looper.getMainLooper())

    /**
     * The layout is shown only after the image is ready. Alpha is reset to 1 because hideBanner's
     * fade leaves it at 0.
     */
    private fun showBanner(banner: FloatingBannerData) {
        if (isBannerShown) return
        isBannerShown = true

        RequestListeners
            .onResourceReady(Glide.with(binding.bannerImage).load(banner.imageUrl)) {
                binding.bannerLayout.alpha = 1F
                binding.bannerLayout.visibility = View.VISIBLE
            }
            .into(binding.bannerImage)
    }

    private fun hideBanner() {
        if (!isBannerShown) return
        isBannerShown = false

        // Fades the layout out over 500 ms with no delay and sets it to GONE only at the end, so
        // it stops taking touches after the fade.
        binding.bannerLayout.animate().setStartDelay(0L).setDuration(500L)
            .alpha(0F)
            .withEndAction {
                binding.bannerLayout.visibility = View.GONE
            }
            .start()
    }

    /**
     * A "popup" notice first dismisses any notice dialog under the same tag, so only one is ever
     * open. A "fullscreen" notice opens its own activity. Any other type is ignored.
     */
    internal fun showNotice(notice: Notice) {
        if (notice.noticeType == "popup") {
            supportFragmentManager
                .findFragmentByTag("stock_plus_notice_popup")
                ?.let {
                    if (it is NoticeDialogFragment) {
                        it.dismissAllowingStateLoss()
                    }
                }

            NoticeDialogFragment.newInstance(notice)
                .show(supportFragmentManager, "stock_plus_notice_popup")
            EventLogger.logEvent("배너", "진입팝업_노출", notice.id.toString(), "popup")
        } else if (notice.noticeType == "fullscreen") {
            startActivity(StockPlusNoticeActivity.createIntent(this, notice))
            EventLogger.logEvent("배너", "진입팝업_노출", notice.id.toString(), "fullscreen")
        }
    }

    private fun updateNavIcon(position: Int) {
        // Only position 1, the community tab, reacts. It reloads the "normal" icon into the same
        // drawable the menu holds and records that the tab was visited.
        if (position == 1) {
            communityIcon.setComposition(
                LottieCompositionFactory.fromAssetSync(this, lottieFiles["normal"]).value
            )
            globalPreferences.markTabVisited(position)
        }
    }

    fun setToolbarScrollFlags(withScroll: Boolean) {
        val toolbarLayoutParam =
            (binding.toolbar.layoutParams as AppBarLayout.LayoutParams)
        // Scroll plus enter-always lets the toolbar scroll away and come back on any upward
        // scroll, and 0 pins it. The params are assigned back so the layout picks up the change.
        toolbarLayoutParam.scrollFlags = if (withScroll) AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS else 0
        binding.toolbar.layoutParams = toolbarLayoutParam
    }

    /**
     * Checks run in order, and the first match returns: a community link, a market-trend target
     * from the view model, a favorite link with assetTypes, then stockplus main-menu routing.
     */
    private fun handleDeepLink(uri: Uri) {
        val scheme = uri.scheme
        val tabIndex = uri.getQueryParameter("tab")
        // This outer selectedTab may be rewritten below. The selectedTab values declared inside
        // the when shadow it.
        var selectedTab = uri.getQueryParameter("selectedTab")

        val communityDeepLink: CommunityDeepLink = when {
            uri.scheme.equals("stockplus", ignoreCase = true) -> {
                val host = uri.host

                if (host.equals("mainMenu", ignoreCase = true)) {
                    val selectedTab = uri.getQueryParameter("selectedTab")

                    if (selectedTab.equals("community", ignoreCase = true)) {
                        val section = uri.getQueryParameter("section")

                        if (section.equals("ranking", ignoreCase = true)) {
                            CommunityDeepLink.Ranking(null)
                        } else {
                            CommunityDeepLink.Section(section)
                        }
                    } else if (selectedTab == "ranking") {
                        CommunityDeepLink.Ranking(null)
                    } else {
                        CommunityDeepLink.None
                    }
                } else if (host.equals("ranking", ignoreCase = true)) {
                    val selectedTab = uri.getQueryParameter("selectedTab")
                    CommunityDeepLink.Ranking(selectedTab)
                } else {
                    CommunityDeepLink.None
                }
            }

            else -> {
                CommunityDeepLink.None
            }
        }
        // Published even when it is None, so a link from an earlier intent is replaced.
        viewModel.communityDeepLink.value = communityDeepLink

        if (communityDeepLink != CommunityDeepLink.None) {
            tabNavigator.selectTabByTag(supportFragmentManager, "community", intent.extras)
            return
        }
        // Any non-empty target from the view model opens the market-trend tab at index 2.
        if (viewModel.handleDeepLink(uri) != NavigateTarget.Empty) {
            tabNavigator.selectTab(supportFragmentManager, 2, intent.extras)
            return
        }

        if (selectedTab == "favorite") {
            // Example: assetTypes=Domestic,USA becomes ["domestic", "usa"]. Without the parameter
            // there is no bundle, and routing falls through to the main-menu checks.
            val tabbarTypes = uri.getQueryParameter("assetTypes")?.split(",")?.map {
                it.lowercase()
            }
            val bundle = if (tabbarTypes != null) {
                val launchSync = uri.getQueryParameter("update")?.toBoolean() ?: false
                // Only holding groups of the two holding types whose brokerage link is still
                // connected count as candidates.
                val holdingGroups = FavoriteAssetManager.groupsOfTypes(
                    listOf(PageGroupInterface.Type.SecuritiesHolding, PageGroupInterface.Type.UpbitHolding)
                ).filter { group ->
                    !viewModel.brokerageLinkManager.isDisconnected(group.securityFirmKey)
                }
                // Picks the first connected group that matches any listed type: a Korean or US
                // holding group for "domestic" or "usa", or the second holding type for "digital".
                val holdingGroupId = holdingGroups.firstOrNull { group ->
                    (group.isHoldingGroup && group.exchangeCountry == "KOREA" && tabbarTypes.contains("domestic")) ||
                        (group.isHoldingGroup && group.exchangeCountry == "USA" && tabbarTypes.contains("usa")) ||
                        (group.type == PageGroupInterface.Type.UpbitHolding && tabbarTypes.contains("digital"))
                }?.id

                // split always yields at least one element, so whenever assetTypes is present and
                // no group matches, a toast is shown. Its prefix names the asset type only when
                // exactly one type was listed.
                if (tabbarTypes.isNotEmpty() && holdingGroupId == null) {
                    val assetType = if (tabbarTypes.size == 1) tabbarTypes.first() else null
                    val messageBuilder = StringBuilder()
                    when (assetType) {
                        "digital" -> messageBuilder.append("디지털 자산 ")
                        "domestic" -> messageBuilder.append("국내 ")
                        "usa" -> messageBuilder.append("미국 ")
                    }
                    val message = messageBuilder.append("보유그룹을 찾을 수 없습니다. 다시 연동해 주세요.").toString()
                    viewModel.toastHelper.show(message, 0, true)
                }

                // With no matching holding group, the favorite tab opens on the first group of any
                // type with launch_sync off. With a match, it opens that group and passes the
                // link's "update" flag.
                if (holdingGroupId == null) {
                    val favoriteGroup = FavoriteAssetManager.groupsOfTypes(listOf(*FavoriteAssetManager.allTypes)).firstOrNull()
                    bundleOf("favorite_group" to favoriteGroup?.id, "launch_sync" to false)
                } else {
                    bundleOf("favorite_group" to holdingGroupId, "launch_sync" to launchSync)
                }
            } else {
                null
            }
            if (bundle != null) {
                selectedTab?.let {
                    tabNavigator.selectTabByTag(supportFragmentManager, it, bundle)
                }
                return
            }
        }
        if (scheme.equals("stockplus", ignoreCase = true)) {
            val host = uri.host

            // "friend" is rewritten to "digging_stock", so it opens the news tab below.
            if (selectedTab.equals("friend", ignoreCase = true)) {
                selectedTab = "digging_stock"
            }

            if (host == "newsAndDigging") {
                openNewsAndDigging(uri)
            } else if (selectedTab == "digging_stock") {
                openNewsAndDigging(Uri.parse("stockplus://newsAndDigging/news"))
            } else if (host.equals("mainMenu", ignoreCase = true)) {
                when {
                    !selectedTab.isNullOrEmpty() -> {
                        val bundle = intent.extras ?: Bundle()
                        try {
                            // A missing or non-numeric groupId throws here and is only logged. The
                            // tab still opens without that extra.
                            bundle.putLong("favorite_group", uri.getQueryParameter("groupId")!!.toLong())
                        } catch (e: Exception) {
                            StockPlusLog.error(e)
                        }
                        try {
                            val stockId = uri.getQueryParameter("stockId")!!.toLong()
                            // The asset id is passed only when it parses and is above zero.
                            if (stockId > 0) bundle.putLong("favorite_asset", stockId)
                        } catch (e: Exception) {
                            StockPlusLog.error(e)
                        }

                        val moreGroup = uri.getQueryParameter("moreGroup")
                        // moreGroup=balance also launches the Korean holdings trading screen
                        // before the tab is selected.
                        if (moreGroup == "balance") {
                            TradingLauncher.getInstance().apply {
                                setTradeParams(TradeParams.Holding)
                            }.launch(this, TradeType.Korea)
                        }

                        tabNavigator.selectTabByTag(supportFragmentManager, selectedTab, bundle)
                    }

                    !tabIndex.isNullOrEmpty() -> {
                        // A non-numeric tab index falls back to 0. For example, tab=abc opens the
                        // favorite tab.
                        tabNavigator.selectTab(supportFragmentManager, tabIndex.toIntOrNull() ?: 0, intent.extras)
                    }
                }
            }
        }
    }

    private fun openNewsAndDigging(uri: Uri) {
        // The URI is turned into the news tab's arguments by the view model's parser.
        tabNavigator.selectTabByTag(supportFragmentManager, "digging_stock", MainViewModel.parseNewsAndDiggingUri(uri))
    }

    private val layoutId: Int = R.layout.activity_main
    /**
     * Lazy because the container id comes from binding, which doesn't exist when fields are set
     * up. The tag order matches the menu indices and createFragment's positions.
     */
    private val tabNavigator: TabNavigator by lazy {
        val tabs = arrayOf("favorite", "community", "trend", "digging_stock", "more")
        TabNavigator(binding.fragmentContainer.id, tabs, object : TabNavigator.FragmentProvider {
            override fun getFragment(position: Int, args: Bundle?): Fragment = createFragment(position, args)
        })
    }

    override fun layout(): Int = layoutId

    /**
     * Delivered on the main thread while registered, from onBindingReady until onDestroy. Only
     * OPEN and CLOSE move the drawer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NavigationEvent) {
        when (event.type) {
            NavigationEvent.Type.OPEN -> binding.drawerLayout.openDrawer(binding.drawerView)
            NavigationEvent.Type.CLOSE -> binding.drawerLayout.closeDrawer(binding.drawerView)
            else -> Unit
        }
    }

    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            return intent
        }

        /**
         * The extra keys match those read during routing. In onNewIntent, a "favorite_group" extra
         * sends an intent down the extras path even when it has a URI.
         */
        fun createIntentWithFavorite(context: Context, favoriteGroup: Long?, favoriteAsset: Long? = null, launchSync: Boolean = false, smoothScroll: Boolean = true, clearTop: Boolean = false): Intent {
            val intent = Intent(context, MainActivity::class.java)
            if (clearTop) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("favorite_group", favoriteGroup)
            intent.putExtra("favorite_asset", favoriteAsset)
            intent.putExtra("launch_sync", launchSync)
            intent.putExtra("smooth_scroll", smoothScroll)
            return intent
        }

        @JvmStatic
        fun createIntentWithExtras(context: Context, extras: Bundle): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtras(extras)
            return intent
        }

        fun createCommunityIntent(context: Context): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // handleDeepLink turns this URI into CommunityDeepLink.Section(null), which opens the
            // community tab.
            intent.data = Uri.parse("stockplus://mainMenu?selectedTab=community")
            return intent
        }

        @JvmStatic
        fun onOffsetChanged(binding: ActivityMainBinding, activity: MainActivity, i: Int) {
            val offset = Math.abs(i)
            val totalScrollRange = DimensionUtils.dpToPx(50.0F)
            val percentage = (offset.toFloat()) / totalScrollRange
            binding.headerLayout.alpha = 1 - percentage
            activity.drawerViewModel.appBarOffset.value = i
        }

        fun openMoreSettings(activity: MainActivity) {
            activity.startActivity(MoreSettingActivity.buildIntent(activity))
        }

        fun openNotificationHistory(activity: MainActivity, binding: ActivityMainBinding) {
            // Logs the click along with the title of the currently selected bottom tab.
            activity.amplitudeTracker.trackClick("알림내역_클릭", binding.bottomNavigation.menu.findItem(binding.bottomNavigation.selectedItemId).title.toString())
            activity.startActivity(NotificationHistoryActivity.createIntent(activity, null))
        }

        fun openIntegratedSearch(activity: MainActivity, binding: ActivityMainBinding) {
            activity.amplitudeTracker.trackClick("검색창_클릭", binding.bottomNavigation.menu.findItem(binding.bottomNavigation.selectedItemId).title.toString())
            activity.startActivity(IntegratedSearchActivity.createIntent(activity))
        }

        fun onBannerClick(activity: MainActivity, binding: ActivityMainBinding) {
            // Reads the banner from the current state. With no banner the click does nothing.
            val banner = activity.viewModel.uiStateFlow.value.banner ?: return
            with(activity.viewModel) {
                // The banner is dismissed in the view model before its link opens.
                dismissBanner()
            }

            with(activity.amplitudeTracker) {
                trackEvent(
                    "플로팅배너_클릭",
                    binding.bottomNavigation.menu.findItem(binding.bottomNavigation.selectedItemId).title.toString(),
                    "",
                    mapOf("bannerId" to "투자레벨인증_이벤트"),
                )
            }

            val url = Uri.parse(banner.scheme)
            activity.lifecycleScope.launch {
                // The banner's scheme string is opened as a VIEW intent, so any app handling that
                // URI may receive it; a URI that no activity can handle is ignored.
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, url))
                } catch (e: ActivityNotFoundException) {
                }
            }
            return
        }

        fun reloadBanner(activity: MainActivity) {
            // The close button only asks the view model to dismiss the banner. The layout itself
            // is hidden by hideBanner when a state without a banner arrives.
            activity.viewModel.dismissBanner()
        }

        fun createFragment(position: Int, args: Bundle?): Fragment {
            // Positions match the tab tags. Any position outside 0 to 4 falls back to the favorite
            // fragment with the given arguments.
            return when (position) {
                0 -> FavoriteGroupFragment.newInstance(args)
                1 -> CommunityFragment.newInstance()
                2 -> MarketTrendFragment.newInstance(args)
                3 -> NewsAndDiggingFragment.newInstance(args)
                4 -> MoreFragment.newInstance()
                else -> FavoriteGroupFragment.newInstance(args)
            }
        }
    }
}
