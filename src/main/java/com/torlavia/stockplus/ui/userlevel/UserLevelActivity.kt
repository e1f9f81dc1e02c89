/*
 * Shows the membership level screen: a RecyclerView filled from the view model's state, and a
 * bottom button that slides out of view once the list scrolls past its first two items and slides
 * back when the user scrolls up again. Clicking the button hides it and jumps to the last item.
 * Adapter callbacks open the benefit sheet, a benefit link or the mission guide sheet, or route a
 * mission to another screen. The activity registers on the default EventBus in onBindingReady and
 * unregisters in onDestroy, and refreshes favorite groups when a group update event arrives. Each
 * user action sends an analytics event under the same major label.
 */
package com.torlavia.stockplus.ui.userlevel

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.ui.certification.HoldingAssetSyncActivity
import com.torlavia.stockplus.ui.main.MainActivity
import com.torlavia.stockplus.util.setupTitleView
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import databinding.ActivityUserLevelBinding
import common.AnalyticsLogger
import common.BaseBindingActivity
import o.LineDividerDecoration as ColorItemDecoration
import realtime.DefaultPreferences
import common.DimensionUtils as DisplayUtil
import common.Injected
import realtime.MainThreadHandler
import o.MissionGuideBottomSheet as MissionGuideBottomSheetFragment
import org.greenrobot.eventbus.Subscribe as SubscribeEvent
import o.UserLevelAdapter

/**
 * 회원등급
 */
class UserLevelActivity : o.BaseHiltActivityForUserLevelActivity<ActivityUserLevelBinding>(), UserLevelAdapter.Listener {
    companion object {
        /**
         * Builds the launch intent with the "event_detail" extra set to null, so onBindingReady
         * logs screen entry with item id "기타".
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, UserLevelActivity::class.java).apply {
                putExtra("event_detail", null as String?)
            }
        }
    }

    /**
     * Used only in onMissionClick, to store the first securities-holding group id before the main
     * screen opens.
     */
    @Injected
    lateinit var defaultPreferences: DefaultPreferences

    private val viewModel by viewModels<UserLevelViewModel>()
    private val adapter by lazy { UserLevelAdapter(this) }
    private val layoutManager by lazy { LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) }

    /**
     * True while the button is shown or sliding in. Both animation methods check and set it, so
     * repeated scroll callbacks do not restart an animation that is already done.
     */
    private var buttonVisible: Boolean = true

    private var lastVisiblePosition: Int = 0

    /**
     * The most recent animation launch. It is cancelled before a new one starts, so only one is
     * tracked.
     */
    private var animationJob: Job? = null

    override val layoutId: Int = R.layout.activity_user_level

    override fun onBindingReady(binding: ActivityUserLevelBinding, savedInstance: Bundle?) {
        setupTitleView(this, binding.titleView)
        binding.information.setOnClickListener { onBenefitGuideClick("혜택안내") }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // If the last visible item is at position 0 or 1, the button slides in. From
                // position 2 on, for example 5, it is hidden through onBottomButtonClick, which
                // only animates when the button is currently visible.
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                if (lastVisiblePosition < 2) {
                    animateButtonIn(binding.bottomButton)
                } else {
                    onBottomButtonClick(binding.bottomButton)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            }
        })
        binding.bottomButton.setOnClickListener {
            // Hide the button, then jump to the last item
            MainThreadHandler.post {
                onBottomButtonClick(binding.bottomButton)
                layoutManager.scrollToPosition(adapter.itemCount - 1)
                AnalyticsLogger.logEvent(
                    major = "회원등급",
                    action = "월간미션참여하기_클릭",
                )
            }
        }
        binding.recyclerView.run {
            addItemDecoration(
                ColorItemDecoration(
                    color = ContextCompat.getColor(
                        this@UserLevelActivity,
                        R.color.bg_ground,
                    ),
                    setOffsets = { rect, v, position ->
                        val viewType = this@UserLevelActivity.adapter.getItemViewType(position)
                        rect.bottom = when(viewType){
                            1,
                            2 -> DisplayUtil.dpToPx(10f)
                            else -> 0
                        }
                    },
                )
            )

            layoutManager = this@UserLevelActivity.layoutManager
            // With no item animator, submitList updates appear without change animations.
            itemAnimator = null
            adapter = this@UserLevelActivity.adapter
        }

        // Registration is needed for onEvent to receive events. It is undone in onDestroy.
        EventBus.getDefault().register(this)

        val eventDetail = intent.getStringExtra("event_detail")
        AnalyticsLogger.logEvent(
            major = "회원등급",
            action = "화면진입",
            itemId = eventDetail ?: "기타",
        )
    }

    override fun observeViewModel() {
        binding.setViewModel(viewModel)
        lifecycleScope.launch {
            // Collects while the activity is at least CREATED and hands each state's item list to
            // the adapter.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.state.debounce(0L).collect { state ->
                    adapter.submitList(state.items)
                }
            }
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun onBottomButtonClick(view: View) {
        // Returns early when the button is already hidden, so the scroll listener can call this on
        // every scroll without restarting the slide.
        if (!buttonVisible)
            return

        animationJob?.cancel()
        animationJob = lifecycleScope.launch {
            // Slides the button down by its height plus its bottom margin, for example 48px + 16px
            // = 64px. fillAfter keeps it drawn at that offset after the 400ms animation ends.
            TranslateAnimation(0f, 0f, 0f, view.height.toFloat() +
                    ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)).apply {
                duration = 400
                fillAfter = true
                view.startAnimation(this)
            }
            // lifecycleScope launches on the main dispatcher, so the flag flips as the animation
            // starts rather than after it ends.
            buttonVisible = false
        }
    }

    private fun animateButtonIn(view: View) {
        if (!buttonVisible) {
            animationJob?.cancel()
            animationJob = lifecycleScope.launch {
                // Runs the reverse of the hide animation, from the same offset back to 0, and is
                // only triggered when the button is hidden.
                TranslateAnimation(0f, 0f, view.height.toFloat() +
                        ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0), 0f).apply {
                    duration = 400
                    fillAfter = true
                    view.startAnimation(this)
                }
                buttonVisible = true
            }
        }
    }

    @SubscribeEvent
    fun onEvent(@Suppress("UNUSED_PARAMETER") event: FavoriteAssetManager.FavoriteGroupUpdatedSuccessEvent) {
        // The event payload is ignored. Favorite groups are refreshed only if at least one
        // SecuritiesHolding group exists.
        if (FavoriteAssetManager.groupsOfTypes(listOf(PageGroupInterface.Type.SecuritiesHolding)).isNotEmpty()) {
            viewModel.run {
                viewModelScope.launch {
                    refreshFavoriteGroups()
                }
            }
        }
    }

    override fun onBenefitGuideClick(title: String) {
        // The sheet opens only once benefits are available (non-null). The click is logged either
        // way.
        viewModel.membershipBenefits?.let { benefits ->
            UserLevelInformationBottomSheetDialogFragment.newInstance(benefits).show(supportFragmentManager, "benefit")
        }
        AnalyticsLogger.logEvent(
            major = "회원등급",
            action = "혜택안내_클릭",
            itemId = title,
        )
    }

    override fun onItemClick(item: UserLevelItem.Benefit) {
        // Items without a link return here, with no activity started and no event logged.
        val url = item.linkUrl ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(intent)
        AnalyticsLogger.logEvent(
            major = "회원등급",
            action = "이번달혜택_클릭",
            itemId = item.title,
        )
    }

    override fun showMissionSheet() {
        MissionGuideBottomSheetFragment.newInstance().show(supportFragmentManager, "mission")
        AnalyticsLogger.logEvent(
            major = "회원등급",
            action = "월간미션안내_클릭",
        )
    }

    override fun onMissionClick(target: UserLevelItem.Mission.Type) {
        // Only SyncAsset and Social do anything. Any other mission type falls into the empty else
        // branch.
        when (target) {
            UserLevelItem.Mission.Type.SyncAsset -> {
                // If a securities-holding group exists, the first one's id is saved and the main
                // screen opens on it. Otherwise the asset sync screen opens with its source label.
                // The click is logged in both cases.
                val groups = FavoriteAssetManager.groupsOfTypes(listOf(PageGroupInterface.Type.SecuritiesHolding))
                if (groups.isNotEmpty()) {
                    defaultPreferences.setLastAssetGroupId(groups.first().id)
                    startActivity(MainActivity.Companion.createIntentWithFavorite(
                        context = this,
                        favoriteGroup = groups.first().id
                    ))
                } else {
                    startActivity(HoldingAssetSyncActivity.createIntent(
                        context = this,
                        from = "회원등급_잔고동기화",
                    ))
                }
                AnalyticsLogger.logEvent(
                    major = "회원등급",
                    action = "잔고동기화_참여클릭",
                )
            }
            UserLevelItem.Mission.Type.Social -> {
                startActivity(MainActivity.createCommunityIntent(this))
                AnalyticsLogger.logEvent(
                    major = "회원등급",
                    action = "커뮤니티_참여클릭",
                )
            }
            else -> {
            }
        }
    }
}
