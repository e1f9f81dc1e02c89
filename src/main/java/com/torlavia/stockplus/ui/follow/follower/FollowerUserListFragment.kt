/*
 * Shows a paged list of followers inside a ComposeView and lets the user open a profile or toggle
 * following from each row. The fragment-scoped FollowerListViewModel supplies the paging data, the
 * UI state and the follow toggle. The activity-scoped FollowUserListViewModel supplies the
 * screen-name prefix used for tracking and an event stream. Control runs from initViewDataBinding
 * into ListBody, which shows either an error view or a pull-to-refresh list whose rows become
 * cards. A scroll-to-top request arrives as an activity event, sets a flag in the fragment view
 * model, and composition then clears the flag and scrolls the list.
 */
package com.torlavia.stockplus.ui.follow.follower

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.follow.FollowTab
import com.torlavia.stockplus.ui.follow.FollowUserListViewModel
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import realtime.AmplitudeUserInfo
import common.AppTheme
import o.BaseBindingFragment
import o.emptyFollowerListContent
import realtime.ErrorResponseParser
import realtime.ErrorView
import o.FollowUserItem
import realtime.FollowUserListItem
import common.FragmentComposeViewBinding
import common.Injected
import realtime.MembershipTypeMapper
import realtime.PullRefresh
import common.showToast
import retrofit2.HttpException

class FollowerUserListFragment : BaseBindingFragment<FragmentComposeViewBinding>() {

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    companion object {
        /**
         * The id is stored in the arguments bundle under "sp_uid", which the framework restores
         * when the fragment is recreated.
         */
        fun newInstance(spUid: String): FollowerUserListFragment {
            return FollowerUserListFragment().apply {
                arguments = bundleOf(
                    "sp_uid" to spUid,
                )
            }
        }
    }

    /**
     * activityViewModels returns the instance owned by the host activity, so this fragment shares
     * it with any other fragment in the same activity.
     */
    private val followUserListViewModel: FollowUserListViewModel by activityViewModels()

    /**
     * viewModels scopes this instance to the fragment, so it lives as long as the fragment does.
     */
    private val followerListViewModel: FollowerListViewModel by viewModels()

    override fun initViewDataBinding() {
        with(binding) {
            composeView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_ground))
            // Disposes the composition when the view's lifecycle is destroyed, so it follows the
            // fragment's view rather than the fragment itself.
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                FollowerListContent()
            }
        }
    }

    @Composable
    private fun FollowerListContent() {
        AppTheme {
            ListBody()
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun ListBody() {
        val uiState by followerListViewModel.uiState.collectAsStateWithLifecycle()
        val items = followerListViewModel.pagingData.collectAsLazyPagingItems()

        // The indicator shows only when rows already exist. For example, itemCount 0 while refresh
        // is Loading gives false, so the first load draws no spinner.
        val isRefreshing = items.itemCount > 0 && items.loadState.refresh == LoadState.Loading
        // Both the view model and the paging items are refreshed, the same pair of calls the retry
        // button makes.
        val pullRefreshState = rememberPullRefreshState(isRefreshing, {
            followerListViewModel.refresh()
            items.refresh()
        })

        val listState = rememberLazyListState()
        val scope = rememberCoroutineScope()

        // LaunchedEffect has a constant key, so it runs once each time this branch enters
        // composition. Clearing the flag first removes the branch, so a later true request
        // launches a fresh effect.
        if (uiState.scrollToTop) {
            LaunchedEffect(true) {
                scope.launch {
                    followerListViewModel.setScrollToTop(false)
                    listState.scrollToItem(0)
                }
            }
        }

        ///////////////////////////////////////////////////////////////////////////
        // Refresh Error Handling
        ///////////////////////////////////////////////////////////////////////////
        val isRefreshError = items.loadState.refresh is LoadState.Error
        // Only an HttpException with code 404 hides the retry view. A 500 draws ErrorView, while a
        // 404 draws neither the error view nor the list.
        var showButton = true
        if (isRefreshError) {
            val loadState = items.loadState.refresh as LoadState.Error
            val message = when (val t = loadState.error) {
                is HttpException -> {
                    showButton = t.code() != 404
                    // Non-HTTP errors, or a parse result without a message, give an empty string,
                    // and no toast is shown for them.
                    ErrorResponseParser.parse(t)?.message ?: ""
                }
                else -> ""
            }
            if (message.isNotEmpty()) {
                showToast(message)
            }

            if (showButton) {
                ErrorView(
                    modifier = Modifier.fillMaxSize(),
                    onRetry = {
                        followerListViewModel.refresh()
                        items.refresh()
                    }
                )
            }
        }

        ///////////////////////////////////////////////////////////////////////////
        // List Content
        ///////////////////////////////////////////////////////////////////////////
        if (!isRefreshError) {
            // This is reached only when refresh is not an error, so the error view and the list
            // are never drawn together.
            PullRefresh(
                modifier = Modifier
                    .pointerInput(Unit) {}
                    .fillMaxSize()
                    .background(color = colorResource(id = R.color.bg_content)),
                isRefreshing = isRefreshing,
                listState = listState,
                pullRefreshState = pullRefreshState,
                listContent = {
                    FollowerListItems(items)
                }
            )
        }
    }

    private fun LazyListScope.FollowerListItems(
        items: LazyPagingItems<FollowUserListItem>
    ) {
        // The empty placeholder appears only after refresh has finished with zero items. Zero
        // items while loading renders no rows at all.
        if (items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading) {
            item(content = emptyFollowerListContent)
        } else {
            items(
                count = items.itemCount
            ) { index ->
                FollowerRow(index, items)
            }
        }
    }

    @Composable
    private fun FollowerRow(
        index: Int,
        items: LazyPagingItems<FollowUserListItem>,
    ) {
        // Top padding is placed inside row 0 instead of being a separate list item, so item counts
        // stay equal to the paging count.
        if (index == 0) {
            Spacer(modifier = Modifier.height(20.dp))
        }

        // Indexing LazyPagingItems lets paging know which position was accessed. A null
        // placeholder renders only the spacer, if any.
        val item = items[index] ?: return
        // Only User entries produce a card, and other FollowUserListItem variants leave the row
        // empty.
        when (item) {
            is FollowUserListItem.User -> FollowerCard(item)
            else -> {}
        }
    }

    @Composable
    private fun FollowerCard(item: FollowUserListItem.User) {
        FollowUserItem(
            item.user,
            item.membershipType,
            item.isMe,
            onItemClick = { user, membershipType ->
                startActivity(UserDashboardActivity.newIntent(requireContext(), user.userId))

                // 유저프로필_클릭
                amplitudeTracker.trackEvent(
                    eventName = "유저프로필_클릭",
                    screenName = followUserListViewModel.screenNamePrefix() + "_팔로워목록",
                    properties = mapOf(
                        "userInfo" to AmplitudeUserInfo.of(membershipType, user.spUid),
                    )
                )
            },
            onFollowClick = { user ->
                // 팔로우_클릭 / 언팔로우_클릭
                amplitudeTracker.trackEvent(
                    eventName = if (user.friendshipStatus?.following == true) "언팔로우_클릭" else "팔로우_클릭",
                    screenName = followUserListViewModel.screenNamePrefix() + "_팔로워목록",
                    properties = mapOf(
                        "userInfo" to AmplitudeUserInfo.of(MembershipTypeMapper.fromMemberships(user.userMemberships), user.spUid),
                    )
                )

                followerListViewModel.toggleFollow(user)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, including returning from the dashboard. Both names are built
        // from the shared prefix.
        amplitudeTracker.trackScreenView("화면진입_${followUserListViewModel.screenNamePrefix()}_팔로워목록", "${followUserListViewModel.screenNamePrefix()}_팔로워목록")
    }

    /**
     * The suppression covers the opt-in requirement of Flow.debounce used below.
     */
    @Suppress("OPT_IN_USAGE")
    override fun initObserver() {
        lifecycleScope.launch {
            // Collection runs only while the fragment is resumed and is cancelled when it pauses.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                followUserListViewModel.events.debounce(0).collect {
                    when (it) {
                        is FollowUserListViewModel.Event.ScrollToTop -> {
                            // Each tab's fragment sees the same shared events, so a ScrollToTop
                            // meant for another tab is ignored here.
                            if (it.tab == FollowTab.FOLLOWER) {
                                followerListViewModel.setScrollToTop(true)
                            }
                        }
                        else -> {}
                    }
                }
            }
        }
    }

    /**
     * The binding type's composeView, used in initViewDataBinding, comes from this layout.
     */
    override val layoutId: Int get() = R.layout.fragment_compose_view
}
