/*
 * Shows a list of friend posts and connects the screen to PlusFriendHomeViewModel. setUpBinding
 * sets up the RecyclerView, its dividers, the settings button and pull-to-refresh. observeState
 * then collects the view model's uiState into the adapter, the progress bar and the refresh
 * spinner. The adapter's callbacks become view model actions (reactions, sort, paging, per-item
 * loads), activity launches and Amplitude events. Most event labels take their sort type from
 * viewModel.flagEnabled.
 */
package com.torlavia.stockplus.ui.plusfriend.home

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.domain.model.PostData
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity
import com.torlavia.stockplus.util.setupTitleView
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import databinding.ActivityPlusFriendHomeBinding
import o.AmplitudeTracker
import common.BaseBindingActivity
import common.ListDividerDecoration as DividerDecoration
import common.Injected as InjectedField
import common.PlusFriendHomeItem
import realtime.PlusFriendAdapter as PlusFriendPostAdapter
import app.PlusFriendListActivity as PlusFriendSettingActivity
import common.PostDetailNavigator
import common.dpToPx

/**
 * The activity passes itself to the adapter as its ItemClickListener, so every post interaction
 * lands in the overrides below.
 */
class PlusFriendHomeActivity : o.HiltBaseBindingActivity<ActivityPlusFriendHomeBinding>(), PlusFriendPostAdapter.ItemClickListener {

    private val viewModel: PlusFriendHomeViewModel by viewModels()

    @InjectedField
    lateinit var amplitudeTracker: AmplitudeTracker

    /**
     * Lazy so that it is built on its first use in setUpBinding, once this activity can act as the
     * listener. The second argument is the callback the adapter uses to ask the view model for the
     * next page.
     */
    private val adapter by lazy {
        PlusFriendPostAdapter(this, { viewModel.loadMore() })
    }

    override val layoutId: Int = R.layout.activity_plus_friend_home

    override fun setUpBinding(binding: ActivityPlusFriendHomeBinding, savedInstanceState: Bundle?) {
        setupTitleView(binding.titleText)
        binding.settingButton.setOnClickListener {
            startActivity(Intent(this, PlusFriendSettingActivity::class.java))
        }

        binding.recyclerView.adapter = adapter
        // Every row except the first gets a bottom offset of dpToPx(1.0f), drawn in line_light.
        // For example, position 0 gets an offset of 0 and position 3 gets 1dp.
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                { rect: Rect, _: View, position: Int ->
                    rect.bottom = if(position > 0) dpToPx(1.0f) else 0
                },
                { divider: DividerDecoration.Style, _: Int ->
                    divider.lineColor = ContextCompat.getColor(this@PlusFriendHomeActivity,
                        R.color.line_light)
                }
            )
        )
        // With no item animator, each submitList replaces rows without change animations.
        binding.recyclerView.itemAnimator = null

        // Only starts the reload. The spinner is turned off in observeState, once a state arrives
        // with isLoading false.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.loadFriendPosts()
        }
    }

    
    override fun observeState() {
        lifecycleScope.launch {
            // Collection starts once the lifecycle reaches CREATED and is cancelled when it drops
            // below it, so the list also updates while the screen is stopped.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.uiState.debounce(0L).collect {
                    // The progress indicator stays hidden while the pull-to-refresh spinner is shown
                    binding.progressBar.isVisible = !binding.swipeRefreshLayout.isRefreshing &&
                            it.isLoading
                    // Example: after a pull, a state with isLoading true keeps the spinner and
                    // hides progressBar. The next state with isLoading false clears the spinner.
                    if(!it.isLoading) {
                        binding.swipeRefreshLayout.isRefreshing = false
                    }
                    adapter.submitList(it.list)
                }
            }
        }
    }

    
    /**
     * The view model gets the inverse of isFeedType. The tracked section label is chosen from that
     * same inverted value.
     */
    override fun onSortSelected(sort: PlusFriendHomeItem.SortItem) {
        val iconMode = !sort.isFeedType
        viewModel.updatePlusFriendSort(iconMode)

        amplitudeTracker.track(
            eventName = "정렬_클릭",
            screenName = "투자친구홈",
            properties = AmplitudeTracker.EventProperties(
                pageDetail = "게시글_리스트영역",
                section = if(iconMode) {
                    "피드형"
                } else { "목록형"}
            )
        )
    }

    
    /**
     * The reaction is sent before tracking. The event label comes from flagEnabled, not from the
     * sort just chosen in onSortSelected.
     */
    override fun onLikeClicked(item: PostData) {
        viewModel.updateReaction(item.id, PostReactionType.LIKE)

        val sortType = if(viewModel.flagEnabled) {
            "피드형"
        } else {
            "목록형"
        }
        amplitudeTracker.track(
            eventName = "리액션_클릭",
            screenName = "투자친구홈",
            properties = AmplitudeTracker.EventProperties(
                pageDetail = "게시글_리스트영역",
                eventLabel1 = "좋아요",
                eventLabel2 = sortType,
                itemId = item.id.toString(),
                eventDetail1 = item.author.id.toString()
            )
        )
    }

    
    /**
     * Same path as onLikeClicked, with DISLIKE and a different eventLabel1.
     */
    override fun onDislikeClicked(item: PostData) {
        viewModel.updateReaction(item.id, PostReactionType.DISLIKE)

        val sortType = if(viewModel.flagEnabled) {
            "피드형"
        } else {
            "목록형"
        }
        amplitudeTracker.track(
            eventName = "리액션_클릭",
            screenName = "투자친구홈",
            properties = AmplitudeTracker.EventProperties(
                pageDetail = "게시글_리스트영역",
                eventLabel1 = "싫어요",
                eventLabel2 = sortType,
                itemId = item.id.toString(),
                eventDetail1 = item.author.id.toString()
            )
        )
    }

    
    override fun onShareClicked(item: PostData) { }

    
    /**
     * Opens the post detail without scrolling to comments, then logs the click with the current
     * sort label.
     */
    override fun onContentClicked(item: PostData) {
        startActivity(
            PostDetailNavigator.createIntent(
                context = this,
                postId = item.id,
                scrollToComment = false,
                trackType = "투자친구홈",
            )
        )
        val sortType = if(viewModel.flagEnabled) {
            "피드형"
        } else {
            "목록형"
        }
        amplitudeTracker.track(
            eventName = "컨텐츠_클릭",
            screenName = "투자친구홈",
            properties = AmplitudeTracker.EventProperties(
                pageDetail = "게시글_리스트영역",
                section = "투자친구",
                eventLabel1 = sortType,
                itemId = item.id.toString(),
                eventDetail1 = item.author.id.toString()
            )
        )
    }

    
    override fun onCommentClicked(item: PostData, commentCount: Int) { }

    
    /**
     * The postId is handed on as serviceId. groupPlusFriendId is used only as eventDetail1 in the
     * event.
     */
    override fun onUserProfileClicked(postId: String, groupPlusFriendId: Long) {
        startActivity(
            PlusFriendDetailActivity.createHomeIntentWithFlags(
                c = this,
                serviceId = postId
            )
        )

        val sortType = if(viewModel.flagEnabled) {
            "피드형"
        } else {
            "목록형"
        }
        amplitudeTracker.track(
            eventName = "유저프로필_클릭",
            screenName = "투자친구홈",
            properties = AmplitudeTracker.EventProperties(
                pageDetail = "게시글_리스트영역",
                eventLabel2 = sortType,
                itemId = postId,
                eventDetail1 = groupPlusFriendId.toString()
            )
        )
    }

    
    override fun onReportClicked(postId: Long, userId: Long, nickName: String) { }

    
    /**
     * Only logs the swipe. Its sort label is fixed rather than read from flagEnabled.
     */
    override fun onSwipeClicked(item: PostData) {
        amplitudeTracker.track(
            eventName = "스와이프",
            screenName = "투자친구홈",
            properties = AmplitudeTracker.EventProperties(
                pageDetail = "게시글_리스트영역",
                eventLabel2 = "피드형",
                itemId = item.id.toString(),
                eventDetail1 = item.author.id.toString()
            )
        )
    }

    
    override fun onItemVisible(item: PostData) {
        // Skip while a previous load is still running
        val lastJob = viewModel.loadItemJob
        // A null job means no item load has run yet. Visibility events that arrive while a job is
        // active are dropped, not queued.
        if(lastJob == null || lastJob.isActive == false) {
            viewModel.loadItem(item.id)
        }
    }

    companion object {
        /** The settings button's click, as [o.PlusFriendHomeClickListener] hands it on: opens the settings. */
        @JvmStatic
        fun onViewClicked(activity: PlusFriendHomeActivity) {
            // Launches the same settings screen as the settingButton listener set up in
            // setUpBinding.
            activity.startActivity(Intent(activity, PlusFriendSettingActivity::class.java))
        }
    }
}
