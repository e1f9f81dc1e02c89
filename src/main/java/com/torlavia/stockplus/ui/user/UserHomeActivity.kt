/*
 * Shows another user's (or one's own) ranking home: a toolbar with nickname, alarm and guide
 * buttons above a tab strip bound to a ViewPager2. The target user and starting tab come from a
 * deep link's query parameters or from the extras that createIntent writes, and they are stored on
 * UserHomeViewModel before loadHomeData runs. Each userInfo update re-applies the follow-based
 * locks: the lock icon on tabs 1 and 2, swipe permission, and the pending start tab. Repository
 * events refresh the notification state or reload data for the matching rankingKey, and a league
 * event bus can close one's own home.
 */
package com.torlavia.stockplus.ui.user

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.follow.NotificationConfig
import com.torlavia.stockplus.core.model.user.User
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.manager.UserDataManager
import com.torlavia.stockplus.ui.user.viewmodel.UserHomeViewModel
import com.torlavia.stockplus.util.AndroidUtilsKt
import com.torlavia.stockplus.util.setupTitleView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import o.Analytics
import common.BaseBindingActivity
import o.EventBus2
import realtime.IntentFactory
import realtime.RankerAlarmDialog
import realtime.TabIconHelper
import realtime.UserHomePagerAdapter as TabPagerAdapter
import realtime.TabTitleView
import o.ToastHelper
import realtime.UserHomeBinding
import common.UserRepository
import common.observeLiveData

@AndroidEntryPoint
class UserHomeActivity : o.HiltBaseBindingActivity<ViewDataBinding>() {

    /**
     * Tab clicks from outside the class are routed into selectTab, so they get the same follow
     * check as in-class clicks.
     */
    companion object {
        /** A tab's click (it goes through the follow check), as [app.UserHomeTabClickListener] hands it on. */
        @JvmStatic
        fun onTabClicked(activity: UserHomeActivity, position: Int, tab: TabLayout.Tab) {
            activity.selectTab(position, tab)
        }

        /**
         * The extra keys must match the ones read in observeState's non-deep-link branch; no
         * investment_id is written, so that path falls back to -1.
         */
        fun createIntent(context: Context, rankingType: String, userId: Long, tabIndex: Int): android.content.Intent {
            return Intent(context, UserHomeActivity::class.java).apply {
                putExtra("rankingType", rankingType)
                putExtra("userId", userId)
                putExtra("tabIndex", tabIndex)
            }
        }
    }

    private val userBinding get() = binding as UserHomeBinding

    @Inject
    lateinit var flowEventBus: EventBus2

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var userDataManager: UserDataManager

    private val viewModel: UserHomeViewModel by viewModels()
    /**
     * Tab to open once user info has loaded; it is cleared when applied or when the user picks a
     * tab, and kept while the follow check blocks it.
     */
    private var pendingTabIndex: Int? = null

    private var tabLayoutMediator: TabLayoutMediator? = null

    /**
     * Created on first access in onBindingReady; it pulls in tabTitles and the viewModel lazily at
     * that point.
     */
    private val pagerAdapter: TabPagerAdapter by lazy {
        TabPagerAdapter(this, tabTitles, viewModel)
    }

    private val tabTitles: Array<String> by lazy {
        resources.getStringArray(R.array.user_home_tabs)
    }

    override val layoutId = R.layout.activity_user_home

    override fun onBindingReady(binding: ViewDataBinding, savedInstanceState: Bundle?) {
        val userBinding = binding as UserHomeBinding

        AndroidUtilsKt.setupBackButton(this, userBinding.toolbar.backButton)
        setupTitleView(userBinding.toolbar.nickname)

        // Swiping stays off until a userInfo update shows the viewer may see every tab, so locked
        // tabs cannot be reached by swipe before the check.
        userBinding.viewPager.isUserInputEnabled = false
        userBinding.viewPager.adapter = pagerAdapter
        attachTabs()

        userBinding.toolbar.alarmButton.setOnClickListener { showRankerAlarmDialog() }
        userBinding.toolbar.infoButton.setOnClickListener { openRankingGuide() }

        // Leave one's own home screen when a league participation event arrives
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // If user info has not loaded yet, the event is dropped; the screen closes only
                // when it is the viewer's own home and the event is not hidden.
                flowEventBus.events
                    .filterIsInstance<Event.LeagueEvent.LeagueParticipated>()
                    .collectLatest { event ->
                        val userInfo = viewModel.userInfo.value ?: return@collectLatest
                        if (userInfo.isMe && !event.isHidden) {
                            finish()
                        }
                    }
            }
        }
    }

    /**
     * Any previous mediator is detached first, so the configure block runs again against the
     * latest userInfo and the lock icons follow the current follow state.
     */
    private fun attachTabs() {
        tabLayoutMediator?.detach()
        val tabLayout = userBinding.tabLayout
        val viewPager = userBinding.viewPager
        tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            val tabView = tab.customView as? TabTitleView ?: TabTitleView(this)
            tabView.setTitle(tabTitles[position])

            // Example: not followed and not self gives isLocked true, so position 1 gets
            // icon_ranker_lock while position 0 gets 0 (no end icon).
            val isLocked = (viewModel.userInfo.value?.isFollowedByMe != true) && viewModel.userInfo.value?.isMe != true
            val isSecondOrThird = position == 1 || position == 2
            val lockIcon = if (isLocked && isSecondOrThird) R.drawable.icon_ranker_lock else 0
            TabIconHelper.setStartEndDrawables(tabView.binding.titleLabel, startIcon = 0, endIcon = lockIcon)

            // Clicks on the custom view go through selectTab, which blocks locked tabs with a
            // toast instead of switching.
            tabView.setOnClickListener { selectTab(position, tab) }
            tab.customView = tabView
        }.also { it.attach() }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the guide button appears or hides as user data becomes
        // available.
        userBinding.toolbar.infoButton.visibility = if (userDataManager.hasUserData()) View.VISIBLE else View.GONE
    }

    override fun observeState() {
        val updates = userRepository.events
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                updates.debounce(0).collect { update ->
                    when (update) {
                        is UserRepository.Event.NotificationSettingsChanged -> {
                            // Events for other rankers are ignored; a match replaces the local
                            // config and recolours the bell without a reload.
                            if (update.spUid == viewModel.rankingKey) {
                                viewModel.notificationConfig = NotificationConfig(
                                    rankingPushActivated = update.rankingPushActivated,
                                    postsPushActivated = update.postsPushActivated,
                                )
                                updateAlarmIcon()
                            }
                        }

                        is UserRepository.Event.FollowStateChanged -> {
                            // A follow change reloads the whole home, and the resulting userInfo
                            // update re-locks or unlocks the tabs.
                            if (update.spUid == viewModel.rankingKey) {
                                viewModel.loadHomeData()
                            }
                        }

                        else -> Unit
                    }
                }
            }
        }

        observeLiveData(viewModel.userInfo) { userInfo: User? ->
            if (userInfo == null) return@observeLiveData

            userBinding.toolbar.nickname.text = userInfo.nick

            // The bell shows only for a followed user who is not the viewer and when the view
            // model is not restricted.
            userBinding.toolbar.alarmButton.visibility =
                if (viewModel.userInfo.value?.isMe != true && viewModel.userInfo.value?.isFollowedByMe == true && !viewModel.isRestricted) View.VISIBLE else View.GONE

            updateAlarmIcon()

            val isFollowing = viewModel.userInfo.value?.isFollowedByMe == true || viewModel.userInfo.value?.isMe == true
            // Example: followed with ranking activated enables swiping; if isRankingActivated is
            // false, swiping stays off even for oneself.
            userBinding.viewPager.isUserInputEnabled = isFollowing && viewModel.userInfo.value?.isRankingActivated == true
            attachTabs()
            pagerAdapter.notifyDataSetChanged()

            // A locked start tab shows a toast and returns before clearing pendingTabIndex, so a
            // later update after following can still open it.
            pendingTabIndex?.let { tabIndex ->
                if ((tabIndex == 1 || tabIndex == 2) && viewModel.userInfo.value?.isFollowedByMe != true) {
                    if (viewModel.userInfo.value?.isMe != true) {
                        ToastHelper.showToast(R.string.user_ranking_need_follow)
                        return@observeLiveData
                    }
                }

                userBinding.viewPager.setCurrentItem(tabIndex, false)
                pendingTabIndex = null
            }
        }

        observeLiveData(viewModel.closeEvent) {
            finish()
        }

        val data = intent.data
        if (data != null) {
            // A missing or non-numeric userId closes the screen; the early return also skips
            // loadHomeData.
            val userId = data.getQueryParameter("userId")?.toLongOrNull()
            if (userId == null) {
                finish()
                return
            }
            viewModel.userId = userId
            // Stays null when the parameter is absent, so no tab switch is made.
            pendingTabIndex = data.getQueryParameter("tabIndex")?.toIntOrNull()
            viewModel.investmentId = data.getQueryParameter("investment_id")?.toIntOrNull() ?: -1
            viewModel.rankingType = data.getQueryParameter("rankingType") ?: "ranking"
        } else {
            viewModel.userId = intent.getLongExtra("userId", 0L)
            // The default of 0 makes a missing userId fail this check and close the screen.
            if (viewModel.userId <= 0L) {
                finish()
                return
            }
            pendingTabIndex = intent.getIntExtra("tabIndex", 0)
            viewModel.investmentId = intent.getIntExtra("investment_id", -1)
            viewModel.rankingType = intent.getStringExtra("rankingType") ?: "ranking"
        }

        // Runs only after the observers above are registered, so the first userInfo emission
        // reaches them.
        viewModel.loadHomeData()
    }

    private fun updateAlarmIcon() {
        val notificationConfig = viewModel.notificationConfig
        // Either push flag on shows the filled, brand-tinted bell; a null config counts as off.
        if (notificationConfig?.postsPushActivated == true || notificationConfig?.rankingPushActivated == true) {
            userBinding.toolbar.alarmButton.setImageResource(R.drawable.ic28_xl_alarm_fill)
            userBinding.toolbar.alarmButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.brand))
        } else {
            userBinding.toolbar.alarmButton.setImageResource(R.drawable.ic28_xl_alarm_add)
            userBinding.toolbar.alarmButton.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.btn_appbar))
        }
    }

    private fun showRankerAlarmDialog() {
        // Does nothing until a notification config is known; a null rankingPushActivated is passed
        // as false.
        val notificationConfig = viewModel.notificationConfig ?: return
        val sRankingKey = viewModel.rankingKey
        val isInvestmentRanker = viewModel.userInfo.value?.isInvestmentRanker() ?: false
        RankerAlarmDialog.newInstance(
            sRankingKey,
            isInvestmentRanker,
            notificationConfig.rankingPushActivated ?: false,
            notificationConfig.postsPushActivated,
        ).show(supportFragmentManager, "dialog_ranker_alarm_mode")

        Analytics.logEvent(
            "실전랭킹_랭커상세",
            "구독알림설정_버튼 클릭",
            viewModel.userId.toString()
        )
    }

    private fun openRankingGuide() {
        startActivity(IntentFactory.RankingGuide.createIntent(this))
    }

    private fun selectTab(index: Int, tab: TabLayout.Tab) {
        // Tapping the current tab writes the index to selectedTab again instead of running the
        // follow check.
        if (userBinding.viewPager.currentItem == index) {
            viewModel.selectedTab.value = index
        } else {
            // Tabs 1 and 2 need a follow unless this is the viewer's own home; otherwise a toast
            // is shown and the tab is not changed.
            if (index == 1 || index == 2) {
                if (viewModel.userInfo.value?.isFollowedByMe != true) {
                    if (viewModel.userInfo.value?.isMe != true) {
                        ToastHelper.showToast(R.string.user_ranking_need_follow)
                        return
                    }
                }
            }
        }
        tab.select()
        userBinding.viewPager.setCurrentItem(index)
        // A manual choice overrides any start tab still waiting for user info.
        pendingTabIndex = null
    }
}
