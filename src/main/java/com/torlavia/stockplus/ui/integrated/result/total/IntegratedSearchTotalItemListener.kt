/*
 * Handles clicks from the post list in the total tab of the integrated search results by reading
 * and acting on the fragment it wraps. A handler opens an activity, forwards a change to
 * fragment.viewModel, or does nothing. Six of the nine handlers also log an analytics event
 * through fragment.amplitudeTracker. The two navigation handlers call requireContext, so they
 * throw if the fragment is not attached.
 */
package com.torlavia.stockplus.ui.integrated.result.total

import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.domain.model.PostData
import com.torlavia.stockplus.ui.user.UserDashboardActivity
import kotlinx.coroutines.launch
import shared.PostAdapter
import com.torlavia.stockplus.ui.post.PostDetailActivity
import shared.toAmplitudePropertyValue

class IntegratedSearchTotalItemListener(
    private val fragment: IntegratedSearchTotalFragment
) : PostAdapter.BaseAdapterItemListener {

    /**
     * Starts the detail screen first, then logs the click with the viewModel's keyword as it
     * stands at click time.
     */
    override fun onPostClick(data: PostData) {
        val context = fragment.requireContext()
        fragment.startActivity(
            PostDetailActivity.getStartIntent(
                context, data.postId, data.source
            )
        )

        fragment.amplitudeTracker.track(
            eventType = "게시글_클릭",
            app = "검색Plus",
            location = "전체탭_커뮤니티영역",
            properties = mapOf(
                "postId" to data.postId,
                "postType" to "게시글",
                "hashtags" to data.hashtags,
                "assetComponents" to data.assetComponents,
                "searchKeyword" to fragment.viewModel.representativeKeyword
            )
        )
    }

    /**
     * The logged userInfo is null when data.user.user is null; navigation still happens.
     */
    override fun onUserProfileClick(data: PostData) {
        val context = fragment.requireContext()
        fragment.startActivity(
            UserDashboardActivity.getStartIntent(
                context, data.user.userIdEnc
            )
        )

        fragment.amplitudeTracker.track(
            eventType = "유저프로필_클릭",
            app = "검색Plus",
            location = "전체탭",
            properties = mapOf(
                "userInfo" to data.user.user?.toAmplitudePropertyValue(data.user.additionalInfo)
            )
        )
    }

    override fun onAssetComponentClick(data: PostData, index: Int) {
        // An index past the end of assetComponent returns before anything is loaded or logged; for
        // example, index 3 on a two-element list exits here.
        val assetComponent = data.assetComponent.getOrNull(index) ?: return
        // The load runs in the fragment's lifecycleScope, so it is cancelled with that lifecycle,
        // and the tracking below runs without waiting for it.
        fragment.lifecycleScope.launch {
            loadAssetComponent(fragment, assetComponent)
        }

        // Logs only the clicked entry as a one-item list, taken from assetComponents, which is
        // separate from assetComponent checked above; it is null when assetComponents is null or
        // has no entry at index.
        val assetComponents = data.assetComponents?.getOrNull(index)?.let { listOf(it) }

        fragment.amplitudeTracker.track(
            eventType = "컴포넌트_클릭",
            app = "검색Plus",
            location = "전체탭_커뮤니티영역",
            properties = mapOf(
                "assetComponents" to assetComponents,
                "searchKeyword" to fragment.viewModel.representativeKeyword
            )
        )
    }

    override fun onPostDetailClick(data: PostData) {
        // no-op
    }

    /**
     * Asks the viewModel to refetch just this post by its id.
     */
    override fun onPostDataChanged(data: PostData) {
        fragment.viewModel.reloadPost(data.postId)
    }

    /**
     * Sends the reaction to the viewModel before logging; onDislikeClick below does the same with
     * DISLIKE.
     */
    override fun onLikeClick(data: PostData) {
        fragment.viewModel.updateReaction(data.postId, PostReactionType.LIKE)
        fragment.amplitudeTracker.track(
            eventType = "리액션_클릭",
            app = "검색Plus",
            location = "전체탭_커뮤니티영역",
            properties = mapOf(
                "postId" to data.postId,
                "postType" to "게시글",
                "reactionType" to "좋아요",
                "hashtags" to data.hashtags,
                "assetComponents" to data.assetComponents
            )
        )
    }

    override fun onDislikeClick(data: PostData) {
        fragment.viewModel.updateReaction(data.postId, PostReactionType.DISLIKE)
        fragment.amplitudeTracker.track(
            eventType = "리액션_클릭",
            app = "검색Plus",
            location = "전체탭_커뮤니티영역",
            properties = mapOf(
                "postId" to data.postId,
                "postType" to "게시글",
                "reactionType" to "싫어요",
                "hashtags" to data.hashtags,
                "assetComponents" to data.assetComponents
            )
        )
    }

    override fun onHashtagClick(tag: String, tagNoHash: Long) {
        // no-op
    }

    /**
     * Logs through trackEntity with a different app value from the other handlers, and postId is
     * used only for this event; the block itself relies on blockFlag and userIdEnc alone.
     */
    override fun onBlockUser(postId: Long, blockFlag: Long, userIdEnc: String) {
        fragment.amplitudeTracker.trackEntity(
            eventType = "차단해제_클릭",
            app = "통합검색",
            location = "전체탭_커뮤니티영역",
            entityType = "게시글",
            entityId = postId.toString(),
        )
        fragment.viewModel.blockUser(blockFlag, userIdEnc)
    }
}
