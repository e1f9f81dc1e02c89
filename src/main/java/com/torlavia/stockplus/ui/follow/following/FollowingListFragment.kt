package com.torlavia.stockplus.ui.follow.following

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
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
import com.torlavia.stockplus.core.model.follow.Hashtag
import com.torlavia.stockplus.ui.follow.FollowTab
import com.torlavia.stockplus.ui.follow.FollowUserListViewModel
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import common.AppTheme
import common.FragmentComposeViewBinding
import common.GetDetailBoardIntentByAssetComponent
import common.Injected
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import o.AmplitudeTracker
import o.FollowUserItem
import o.FollowingTagItem
import realtime.AmplitudeUserInfo
import realtime.ErrorView
import realtime.FollowUserListItem
import realtime.HiltFollowingListFragment
import realtime.MembershipTypeMapper
import realtime.PullRefresh
import realtime.TagPostListActivity

/**
 * The following tab of the follow lists: the users and the hashtags the user ("sp_uid") follows,
 * one kind at a time under a filter row with their counts. A user opens the user's home; a keyword
 * tag its post list and an asset tag the asset's board.
 */
class FollowingListFragment : HiltFollowingListFragment<FragmentComposeViewBinding>() {

    @Injected
    lateinit var amplitudeTracker: AmplitudeTracker

    @Injected
    lateinit var getDetailBoardIntentByAssetComponent: GetDetailBoardIntentByAssetComponent

    companion object {
        fun newInstance(spUid: String): FollowingListFragment {
            return FollowingListFragment().apply {
                arguments = bundleOf(
                    "sp_uid" to spUid,
                )
            }
        }
    }

    private val followUserListViewModel: FollowUserListViewModel by activityViewModels()

    private val followingListViewModel: FollowingListViewModel by viewModels()

    private val screenName: String
        get() = followUserListViewModel.screenNamePrefix() + "_팔로잉목록"

    override fun initViewDataBinding() {
        with(binding) {
            composeView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_ground))
            composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            composeView.setContent {
                AppTheme {
                    FollowingListBody()
                }
            }
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun FollowingListBody() {
        val uiState by followingListViewModel.uiState.collectAsStateWithLifecycle()
        val users = followingListViewModel.users.collectAsLazyPagingItems()
        val tags = followingListViewModel.tags.collectAsLazyPagingItems()
        val showsUsers = uiState.filter == FollowingFilter.USER
        val refreshState = if (showsUsers) users.loadState.refresh else tags.loadState.refresh
        val itemCount = if (showsUsers) users.itemCount else tags.itemCount

        val isRefreshing = itemCount > 0 && refreshState == LoadState.Loading
        val refresh = {
            followingListViewModel.refresh()
            users.refresh()
            tags.refresh()
        }
        val pullRefreshState = rememberPullRefreshState(isRefreshing, refresh)
        val listState = rememberLazyListState()

        if (uiState.scrollToTop) {
            LaunchedEffect(true) {
                followingListViewModel.setScrollToTop(false)
                listState.scrollToItem(0)
            }
        }

        Column(modifier = Modifier.fillMaxSize()) {
            FilterRow(uiState)
            if (refreshState is LoadState.Error) {
                ErrorView(modifier = Modifier.fillMaxSize(), onRetry = refresh)
            } else {
                PullRefresh(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = colorResource(id = R.color.bg_content)),
                    isRefreshing = isRefreshing,
                    listState = listState,
                    pullRefreshState = pullRefreshState,
                    listContent = {
                        if (showsUsers) userItems(users) else tagItems(tags)
                    }
                )
            }
        }
    }

    @Composable
    private fun FilterRow(uiState: FollowingListViewModel.UiState) {
        Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp)) {
            FollowingFilter.entries.forEach { filter ->
                val selected = filter == uiState.filter
                val count = if (filter == FollowingFilter.USER) uiState.userCount else uiState.tagCount
                Text(
                    text = "${filter.filterName} $count",
                    color = colorResource(if (selected) R.color.g00 else R.color.g90),
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .background(
                            color = colorResource(if (selected) R.color.g90 else R.color.g10),
                            shape = RoundedCornerShape(16.dp)
                        )
                        .clickable { followingListViewModel.selectFilter(filter) }
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                )
            }
        }
    }

    private fun LazyListScope.userItems(items: LazyPagingItems<FollowUserListItem>) {
        if (items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading) {
            item { EmptyText() }
        } else {
            items(count = items.itemCount) { index ->
                if (index == 0) Spacer(modifier = Modifier.height(20.dp))
                val item = items[index] as? FollowUserListItem.User ?: return@items
                FollowUserItem(
                    item.user,
                    item.membershipType,
                    item.isMe,
                    onItemClick = { user, membershipType ->
                        startActivity(UserDashboardActivity.newIntent(requireContext(), user.userId))
                        amplitudeTracker.trackEvent(
                            eventName = "유저프로필_클릭",
                            screenName = screenName,
                            properties = mapOf("userInfo" to AmplitudeUserInfo.of(membershipType, user.spUid)),
                        )
                    },
                    onFollowClick = { user ->
                        amplitudeTracker.trackEvent(
                            eventName = if (user.friendshipStatus?.following == true) "언팔로우_클릭" else "팔로우_클릭",
                            screenName = screenName,
                            properties = mapOf(
                                "userInfo" to AmplitudeUserInfo.of(MembershipTypeMapper.fromMemberships(user.userMemberships), user.spUid),
                            )
                        )
                        followingListViewModel.toggleFollow(user)
                    }
                )
            }
        }
    }

    private fun LazyListScope.tagItems(items: LazyPagingItems<Hashtag>) {
        if (items.itemCount == 0 && items.loadState.refresh is LoadState.NotLoading) {
            item { EmptyText() }
        } else {
            items(count = items.itemCount) { index ->
                val hashtag = items[index] ?: return@items
                FollowingTagItem(
                    hashtag = hashtag,
                    onClick = { openHashtag(it) },
                    onFollowClick = { followingListViewModel.toggleFollow(it) }
                )
            }
        }
    }

    @Composable
    private fun EmptyText() {
        Text(
            text = "팔로잉이 없습니다",
            modifier = Modifier.fillMaxWidth().padding(vertical = 80.dp),
            color = colorResource(R.color.g60),
            textAlign = TextAlign.Center
        )
    }

    /** A keyword tag opens its post list; an asset tag its asset's board. */
    private fun openHashtag(hashtag: Hashtag) {
        when (hashtag.type) {
            Hashtag.TagType.KEYWORD ->
                startActivity(TagPostListActivity.getIntent(requireContext(), hashTagEngName = hashtag.hashtagKey))
            Hashtag.TagType.ASSET ->
                startActivity(
                    getDetailBoardIntentByAssetComponent.getIntent(
                        requireContext(),
                        assetKey = hashtag.relatedAssetComponent?.assetKey ?: "",
                        assetType = hashtag.relatedAssetComponent?.type
                    )
                )
        }
    }

    override fun onResume() {
        super.onResume()
        amplitudeTracker.trackScreenView("화면진입_$screenName", screenName)
    }

    @Suppress("OPT_IN_USAGE")
    override fun initObserver() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                followUserListViewModel.events.debounce(0).collect {
                    if (it is FollowUserListViewModel.Event.ScrollToTop && it.tab == FollowTab.FOLLOWING) {
                        followingListViewModel.setScrollToTop(true)
                    }
                }
            }
        }
    }

    override val layoutId: Int get() = R.layout.fragment_compose_view
}
