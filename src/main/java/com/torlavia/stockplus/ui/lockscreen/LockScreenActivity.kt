/*
 * Shows a dark-themed screen over the device keyguard that pages through favorite asset groups and
 * offers shortcuts to search, settings, trading and the main screen. Setup runs in two steps:
 * onBindingReady sets window flags and click handlers, then onViewReady registers the EventBus
 * subscriber, a preference listener and a receiver for system dialog closes. The pager is built
 * only when a FavoriteGroupUpdatedSuccessEvent arrives, and a reload request replaces the adapter.
 * onResume re-checks network, login and market-time rules and may finish the activity, while
 * onPause saves the selected group id that the next pager build uses to restore the page.
 */
package com.torlavia.stockplus.ui.lockscreen

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Typeface
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.torlavia.stockplus.KSApp
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.connectivity.Connectivity
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.core.model.permission.AppPermission
import com.torlavia.stockplus.data.repository.FavoriteAssetRepository
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteNewsGroup
import com.torlavia.stockplus.model.data.trading.TradeParams
import com.torlavia.stockplus.model.data.trading.TradeType
import com.torlavia.stockplus.receiver.ConnectivityManager
import com.torlavia.stockplus.receiver.MarketStateReceiver
import com.torlavia.stockplus.ui.integrated.IntegratedSearchActivity
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.ui.setting.MoreSettingActivity
import com.torlavia.stockplus.view.widget.LockScreenBottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import o.HiltSharedBindingActivity as BaseBindingActivity
import realtime.LockScreenMarker
import databinding.ActivityLockscreenBinding
import realtime.LayoutProvider
import o.AmplitudeTracker
import common.SecurityCheckManager
import realtime.ForegroundTracker
import common.KakaoUserManager
import app.AppPreferences as GlobalPreferences
import o.SettingPreferences as AppPreferences
import o.StockPlusApi as StockApiService
import o.Logger as AppLogger
import o.LockScreenTriggerReceiver
import app.TabLayoutUtils
import realtime.LockScreenTabBinding
import common.TradeAppLauncher
import common.observe
import realtime.setVisible
import common.showToast as toast
import o.EventTracker.sendEvent as trackEvent
import realtime.truncate
import kotlin.collections.firstOrNull
import kotlin.collections.getOrNull

@AndroidEntryPoint
class LockScreenActivity : BaseBindingActivity(),
    LayoutProvider,
    LockScreenMarker {
    override val layoutResId: Int = R.layout.activity_lockscreen
    /**
     * Stays null until the first favorite-group event builds the pager, so currentPage() returns
     * null before then and the page-dependent actions (opening the main screen with a group,
     * saving the last group, tab reselect) carry no group.
     */
    private var pagerAdapter: LockScreenPagerAdapter? = null
    private val viewModel: LockScreenViewModel by viewModels()

    @Inject lateinit var globalPref: GlobalPreferences
    @Inject lateinit var defaultPref: AppPreferences
    @Inject lateinit var connectivity: Connectivity
    @Inject lateinit var stockApiService: StockApiService
    @Inject lateinit var kakaoUserManager: KakaoUserManager
    @Inject lateinit var favoriteAssetRepository: FavoriteAssetRepository
    @Inject lateinit var foreground: ForegroundTracker
    @Inject lateinit var amplitudeTracker: AmplitudeTracker
    @Inject lateinit var securityCheckManager: SecurityCheckManager

    /**
     * Casts on every access, so it is only usable once the base class has set binding, from
     * onBindingReady onwards.
     */
    private val lockscreenBinding: ActivityLockscreenBinding
        get() = binding as ActivityLockscreenBinding

    override fun attachBaseContext(base: Context) {
        // The night mode is set on the delegate before super.attachBaseContext so the
        // configuration the activity starts with is already dark.
        delegate.localNightMode = AppCompatDelegate.MODE_NIGHT_YES //다크 모드 고정
        super.attachBaseContext(base)
    }

    override fun onBindingReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        // The cast smart-casts the parameter for the rest of the method; a binding of any other
        // type throws ClassCastException here.
        binding as ActivityLockscreenBinding
        // These flags let the window appear over the keyguard and dismiss a non-secure one, while
        // keep-screen-on is cleared so the display can still time out.
        window.addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
        window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        binding.settingsButton.setOnClickListener {
            openMoreSetting()
        }
        binding.closeButton.setOnClickListener {
            checkNetworkOrTrade()
        }
        binding.helpButton.setOnClickListener {
            refreshMessage()
        }

        binding.unlockButton.setOnClickListener {
            openStockSearch()
        }

        (binding.swipeView as LockScreenBottomNavigationView).setListener {events->
            when (events) {
                LockScreenBottomNavigationView.ScrollUpEvent.Left -> {
                    val currentPage = currentPage()
                    startActivity(
                        MainActivity.createIntentWithFavorite(
                            this@LockScreenActivity,
                            favoriteGroup = currentPage?.id
                        )
                    )
                }
                else -> {}
            }
            finish()
        }

        binding.permissionButton.setOnClickListener {
            openPermissionSetting()
        }

    }

    override fun onViewReady() {
        // Pairs with the unregister in onDestroy; the pager is built from events delivered to the
        // subscribers below.
        EventBus.getDefault().register(this)

        // true shows the settings button; false or null hides it.
        observe(viewModel.visibility) {
            lockscreenBinding.settingsButton.visibility = when (it) {
                true -> View.VISIBLE
                else -> View.GONE
            }
        }

        // Preference changes are routed through this listener to handlePreferenceChange in the
        // companion.
        defaultPref.sharedPreferences.value.registerOnSharedPreferenceChangeListener(common.LockScreenPreferenceListener(this))

        // Kept in closeReceiver so onDestroy can unregister it; it is exported because
        // ACTION_CLOSE_SYSTEM_DIALOGS is sent by the system.
        closeReceiver = LockScreenTriggerReceiver()
        ContextCompat.registerReceiver(this,
            closeReceiver,
            IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    override fun onResume() {
        super.onResume()
        // isForeground lives in the companion, so it reflects whichever instance resumed or paused
        // last.
        isForeground = true
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        // The login and network notices are set first, then data is refreshed with the current
        // connection type and the Wi-Fi-only setting, and last the market-time check, which may
        // finish the activity.
        checkLoginState()
        viewModel.refresh(
            connectivity.connectivityType(),
            defaultPref.isOnlyWifi()
        )
        checkMarketTime()

        favoriteAssetRepository.setForceUpdate(false)
        trackEvent("락스크린", "화면진입_락스크린")

        // The button shows when any required permission is missing: battery optimization
        // exemption, phone, and overlay only on API 29 and up. On API 28 with the first two
        // granted, a missing overlay permission still leaves it hidden.
        lockscreenBinding.permissionButton.visibility = if (
            !viewModel.permissions.isGranted(AppPermission.Normal.IgnoringBatteryOptimizations)
            || !viewModel.permissions.isGranted(AppPermission.Runtime.Phone)
            ||
            (android.os.Build.VERSION.SDK_INT >= 29 && !viewModel.permissions.isGranted(AppPermission.Normal.CanOverlay))
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onPause() {
        isForeground = false

        // Only in debug builds, the task is brought back to the front on pause; any exception is
        // dropped so the pause continues.
        if (KSApp.Factory.isDebug()) {
            try {
                val activityManager =
                    applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                activityManager.moveTaskToFront(taskId, 0)
            } catch (e: Exception) {
            }
        }

        // Saved before super.onPause; the pager build reads it back through lastSelectedGroupId to
        // reopen the same group.
        val currentPage = currentPage()
        if (currentPage != null) {
            defaultPref.setLastSelectedGroupId(currentPage.id)
        }

        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // When the foreground tracker names another activity as current while this one stops, the
        // security lock is applied; if it names this activity or nothing, no lock is applied.
        val currentActivity = foreground.currentActivity
        if (currentActivity != null) {
            AppLogger.Builder.log("lockscreen stop current == ${currentActivity.javaClass.name}")
            if (currentActivity != this) {
                securityCheckManager.applyLock(applied = true)
            }
        }
    }

    override fun onDestroy() {
        // Unregistering a receiver that was never registered throws IllegalArgumentException, so
        // failures are logged instead of aborting onDestroy.
        try {
            if (closeReceiver != null) {
                unregisterReceiver(closeReceiver as BroadcastReceiver)
            }
        } catch (e: Exception) {
            AppLogger.Builder.logError(e)
        }

        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private var skipLock = false

    private fun openMoreSetting() {
        startActivity(MoreSettingActivity.buildIntent(this))
        skipLock = true
    }

    private fun openPermissionSetting() {
        startActivity(MoreSettingActivity.buildIntent(this))
    }

    /**
     * Null until onViewReady registers it.
     */
    private var closeReceiver: LockScreenTriggerReceiver? = null

    companion object {
        /**
         * The preference listener's change (the same reactions as the one onViewReady registers), as
         * [common.LockScreenPreferenceListener] hands it on with the changed key.
         */
        @JvmStatic
        fun handlePreferenceChange(activity: LockScreenActivity, key: String?) = with(activity) {
            // Keys are compared ignoring case, and a null key matches none of the branches. For
            // example, the key "ENABLE_LOCKSCREEN" arriving while the lock screen is disabled
            // finishes the activity.
            if (key.equals("enable_lockscreen_only_with_wifi", true)
                || key.equals("lockscreen_profit_enable", true)) {
                viewModel.refresh(connectivity.connectivityType(), defaultPref.isOnlyWifi())
            }
            if (key.equals("enable_lockscreen", true) && !defaultPref.isLockScreenEnabled()) {
                finish()
            }
            // Re-running the market-time check may itself finish the activity.
            if (key.equals("enable_lockscreen_only_in_market_time", true)) {
                checkMarketTime()
            }
        }

        @Volatile
        private var isForeground = false

        @Synchronized
        fun isForegroundState(): Boolean {
            return isForeground
        }
    }

    private fun checkNetworkOrTrade() {
        // Each action here checks the connection first and only shows a toast while offline.
        if (!connectivity.isConnected) {
            toast(R.string.lockscreen_check_network_state)
            return
        }

        //거래하기
        val performance = TradeAppLauncher.create()
        // The launcher gets the holding trade params before it is opened with the Korea trade
        // type.
        performance.setTradeParams(TradeParams.Holding)
        performance.open(this, TradeType.Korea)
    }

    private fun refreshMessage() {
        if (!connectivity.isConnected) {
            toast(R.string.lockscreen_check_network_state)
            return
        }

        // Writes null to the view model's refreshTrigger, then shows the refresh message toast.
        viewModel.refreshTrigger.value = null
        toast(R.string.lockscreen_refresh_message)
    }

    private fun openStockSearch() {
        if (!connectivity.isConnected) {
            toast(R.string.lockscreen_check_network_state)
            return
        }

        startActivity(
            IntegratedSearchActivity.createIntent(this)
        )
        // The event is recorded after the search screen has been started, with no extra
        // properties.
        amplitudeTracker.trackEvent("검색창_클릭", "락스크린", properties = emptyMap())
    }

    private fun logoutAndFinish() {
        // Reached from the login text in the logged-out notice.
        kakaoUserManager.logout(this)
        finish()
    }


    private fun currentPage(): PageGroupInterface? {
        // getOrNull returns null when the pager position has no matching page, and a null adapter
        // also yields null.
        val currentItem = lockscreenBinding.viewPager.currentItem
        return pagerAdapter?.pages?.getOrNull(currentItem)
    }

    private fun checkLoginState() {
        // 네트워크 연결 체크, 로그인

        //연결확인
        when {
            !connectivity.isConnected -> { //연결안됨

                //로그인 정보 안내
                lockscreenBinding.loginStub.setVisible(false)

                //네트워크없음 안내
                lockscreenBinding.marketStub.setVisible(true)
                // An empty click listener makes the notice consume taps, so they do not reach the
                // views beneath it.
                lockscreenBinding.marketStub.root?.setOnClickListener {
                    //소거(연결안됨)
                }
                lockscreenBinding.loginStub.setVisible(false)
                return
            }
            !kakaoUserManager.isLoggedIn() -> { //로그인안됨

                //네트워크없음 안내
                lockscreenBinding.marketStub.setVisible(false)
                lockscreenBinding.marketStub.setVisible(false)

                //Intro 로그인 안내
                lockscreenBinding.loginStub.setVisible(true)
                lockscreenBinding.loginStub.root?.findViewById<View>(R.id.text_login)?.setOnClickListener {
                    logoutAndFinish()
                }
                lockscreenBinding.loginStub.root?.setOnClickListener {
                    //소거
                }
                return
            }
        }
        lockscreenBinding.marketStub.setVisible(false)
        lockscreenBinding.loginStub.setVisible(false)
    }

    private fun checkMarketTime() {
        //장시간 체크
        val default = PreferenceManager.getDefaultSharedPreferences(this)
        // The screen stays only if the lock screen is enabled and shouldLockScreen agrees for the
        // current market-state map. When it is disabled, the && short-circuits and the activity
        // finishes without consulting the market state.
        if (defaultPref.isLockScreenEnabled()
                && MarketStateReceiver.shouldLockScreen(default, globalPref.marketStateMap())) {
            return
        }
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        // The pager is rebuilt when no adapter exists yet or the event asks for a reload; any
        // other event is ignored.
        if (pagerAdapter == null || event.isReloadRequired) {
            // The news page is always first.
            val holdingFavoriteGroupList = mutableListOf<PageGroupInterface>(FavoriteNewsGroup())
            val showHolding = defaultPref.isShowHolding()
            val typeList: MutableList<PageGroupInterface.Type> = mutableListOf()
            // Holding groups are requested only when the show-holding setting is on, while normal
            // groups are always requested.
            if (showHolding) {
                typeList.add(PageGroupInterface.Type.SecuritiesHolding)
                typeList.add(PageGroupInterface.Type.UpbitHolding)
            }
            typeList.add(PageGroupInterface.Type.Normal)

            val favoriteGroupList =
                FavoriteAssetManager.groupsOfTypes(typeList)
            // Groups whose asset list is empty get no page.
            for (favoriteGroup in favoriteGroupList) {
                if (favoriteGroup.favoriteAssetList.isNotEmpty()) {
                    holdingFavoriteGroupList.add(favoriteGroup)
                }
            }

            // If no group had assets, the first requested group is added even though it is empty.
            // For example, three empty groups give pages [news, first group], while no groups at
            // all leave only the news page.
            if (holdingFavoriteGroupList.size == 1) {
                favoriteGroupList.firstOrNull()?.let { favoriteGroup ->
                    holdingFavoriteGroupList.add(favoriteGroup)
                }
            }
            val pages = holdingFavoriteGroupList
            // Keeps up to two pages on each side of the current one alive.
            lockscreenBinding.viewPager.offscreenPageLimit = 2
            lockscreenBinding.viewPager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    // Each page selection records a screen-entry event using the page's type name
                    // and title.
                    override fun onPageSelected(position: Int) {
                        val currentPage = currentPage() ?: return
                        val typeName = currentPage.type.typeName
                        trackEvent(
                            "락스크린",
                            "화면진입_락스크린_${typeName}",
                            null,
                            currentPage.title
                        )
                    }
                })
            // Each build creates a new adapter over this page list, replacing any earlier one.
            pagerAdapter = LockScreenPagerAdapter(
                fragmentActivity = this,
                pages = pages,
            )
            lockscreenBinding.viewPager.adapter = pagerAdapter

            val tabLayout = lockscreenBinding.tabLayout
            // The selected tab's text turns bold and the unselected one goes back to normal.
            // Reselecting a tab writes the current page's id into the view model's selectedId.
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    TabLayoutUtils.getTabTextView(tabLayout, tab.position).setTypeface(null, Typeface.BOLD)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    TabLayoutUtils.getTabTextView(tabLayout, tab.position).setTypeface(null, Typeface.NORMAL)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    val currentPage = currentPage() ?: return
                    viewModel.selectedId.value = currentPage.id
                }
            })
            TabLayoutMediator(
                tabLayout,
                lockscreenBinding.viewPager,
            ) { tab, position ->
                val view = LockScreenTabBinding.inflate(
                    LayoutInflater.from(this)
                ).apply {
                    // The tab label is the page title passed through truncate(8, 0), or empty when
                    // the position has no page or title.
                    tabText.text = pages.getOrNull(position)?.title?.truncate(8, 0) ?: ""
                }
                tab.customView = view.root
            }.attach()

            // indexOfFirst returns -1 when the saved id is not among the pages, and maxOf turns
            // that into 0. So a deleted group reopens on the news page, without a smooth scroll.
            val lastSelectedGroupId = defaultPref.lastSelectedGroupId()
            val selectIndex = pagerAdapter?.pages?.indexOfFirst {
                it.id == lastSelectedGroupId
            } ?: -1
            lockscreenBinding.viewPager.setCurrentItem(
                maxOf(0, selectIndex), false)

            // Records the same entry event as the page callback, for the page shown right after
            // the build.
            val currentPage = currentPage() ?: return
            val typeName = currentPage.type.typeName
            trackEvent(
                "락스크린",
                "화면진입_락스크린_${typeName}",
                null,
                currentPage.title
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(e: ConnectivityManager.OnConnectivityStatusChangedEvent) {
        // Only a restored connection re-runs the login and network check; losing the connection
        // leaves the notices as they are until the next onResume.
        if (connectivity.isConnected) {
            checkLoginState()
        }
    }

    /**
     * Holds a fixed page list and creates each page's fragment from lockScreenFragment, so showing
     * a different list means creating a new adapter.
     */
    class LockScreenPagerAdapter(
        fragmentActivity: FragmentActivity,
        val pages: List<PageGroupInterface>,
    ) : FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int = pages.size

        override fun createFragment(position: Int): Fragment {
            return pages[position].lockScreenFragment
        }

    }
}
