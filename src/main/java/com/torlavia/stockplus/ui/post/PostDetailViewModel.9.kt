package com.torlavia.stockplus.ui.post

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.banner.BannerGroupDto
import com.torlavia.stockplus.core.model.social.PostEntity
import com.torlavia.stockplus.core.model.social.PostParentReplyEntity
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.ui.post.event.PostReplyCountChangedEvent
import com.torlavia.stockplus.ui.post.model.PostReactionChangedEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import o.Comment
import common.ErrorLogger
import shared.RealtimeSource

/**
 * 커뮤니티 게시물 상세 정보 ViewModel 입니다.
 */
class PostDetailViewModel : ViewModel() {
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default

    private val loadingLive = MutableLiveData(false)
    private val loadingState: StateFlow<Boolean> = MutableStateFlow(false)
    private val commentsState = MutableStateFlow<PostDetailUiState>(PostDetailUiState.Loading)

    private val canLoadMore = MutableStateFlow(false)
    private var realtimeSource: RealtimeSource? = null
    private var post: PostEntity? = null
    private var pendingReplyId: Long? = null
    private var bannerGroups: List<BannerGroupDto>? = null

    /**
     * 대기 중인 답글 ID 이전의 답글들을 불러와 "더 보기" 항목 위치에 끼워 넣습니다.
     */
    fun refreshReplies() {
        // The cursor is cleared before the request starts, so a repeated call cannot fetch the
        // same page twice. If there is no Loaded state, no LoadMore item or a null result, it
        // stays cleared.
        pendingReplyId?.let { replyId ->
            pendingReplyId = null

            viewModelScope.launch {
                val list = copyComments() ?: return@launch
                val loadMore = list.firstOrNull { it is Comment.LoadMore } as? Comment.LoadMore ?: return@launch
                var index = list.indexOf(loadMore)

                // Asks for one more reply than the 50 shown, so that a 51st result can signal that
                // older replies remain.
                val (children, error) = repository.getReplies(postId, limit = 51, lastReplyId = replyId)

                if (error != null) {
                    ErrorLogger.log(error)
                    // 실패하면 다음 요청을 위해 ID 를 되돌립니다.
                    pendingReplyId = replyId
                    return@launch
                }
                if (children == null) return@launch

                // Only the first 50 are shown, in reversed order. The first item after reversal
                // becomes the cursor for the next "더 보기" request.
                val truncated = children.take(50).asReversed()
                val hasMore = children.size > 50
                pendingReplyId = truncated.firstOrNull()?.reply?.id
                val uiComments = fetchComments(truncated, hasMore)

                // The Divider check also keeps index - 2 from going negative. The LoadMore item
                // stays in the list, shifted left by two, and the new replies go in front of it.
                if (!hasMore && list.getOrNull(index - 2) is Comment.Divider) {
                    // 더 불러올 답글이 없으면 "더 보기" 앞의 두 항목을 새 답글로 대체합니다.
                    list.subList(index - 2, minOf(index, list.size)).clear()
                    list.addAll(index - 2, uiComments)
                    index -= 3
                } else {
                    list.addAll(index, uiComments)
                    index -= 2
                }

                updateComments(commentsState) { it.copy(comments = list, scrollPosition = index) }
            }
        }
    }

    private suspend fun fetchComments(list: List<PostParentReplyEntity>, hasMore: Boolean): ArrayList<Comment> {
        return withContext(dispatcher) {
            ArrayList<Comment>().apply {
                // When more replies remain, the new block starts with its own LoadMore item.
                if (hasMore) add(Comment.LoadMore())
                list.forEach { item -> item.reply?.let { add(toReplyItem(it, postId)) } }
            }
        }
    }

    fun loadParentReply(parentId: Long): Job = viewModelScope.launch {
        val response = repository.getParentReply(parentId)
        if (response != null) _events
            .emit(PostDetailEvent.ReplySignal())
    }

    /**
     * Edits work on a copy, so the list held by the current state is never changed in place and
     * each update emits a new list.
     */
    private fun copyComments(): ArrayList<Comment>? =
        (commentsState.value as? PostDetailUiState.Loaded)?.comments?.let { ArrayList(it) }

    private fun onReplyCountChanged(event: PostReplyCountChangedEvent) = copyComments()?.run {
        // Changes the post held by this ViewModel directly, then rebuilds the header item from it.
        // If there is no header, only the post changes.
        post?.let { current ->
            current.replies?.count = event.count

            val postPresentation = indexOfFirst { it is Comment.PostHeader }
            if (postPresentation >= 0) this[postPresentation] = toPostHeader(current)
        }
        updateComments(commentsState) { it.copy(comments = this) }
    }

    private fun onReactionChanged(event: PostReactionChangedEvent) = copyComments()?.run {
        post?.apply {
            reaction = event.reaction
            likes = event.likes
            dislikes = event.dislikes

            val postPresentation = indexOfFirst { it is Comment.PostHeader }
            if (postPresentation >= 0) this@run[postPresentation] = toPostHeader(this)
        }
        updateComments(commentsState) { it.copy(comments = this) }
    }

    private fun toPostHeader(post: PostEntity): Comment.PostHeader {
        return Comment.PostHeader(
            id = post.id,
            isLiked = post.reaction?.type == PostReactionType.LIKE.value,
            likeCount = post.likes,
            isDisliked = post.reaction?.type == PostReactionType.DISLIKE.value,
            dislikeCount = post.dislikes,
            replyTotalCount = post.replies?.count ?: 0L,
            bannerGroups = bannerGroups
        )
    }

    companion object
}
