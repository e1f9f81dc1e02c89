package o

import common.ViewholderPostContentAttachmentUrlImageBinding as UrlImageRowBinding
import common.ViewholderPostContentAttachmentImageBinding as ImageRowBinding
import com.bumptech.glide.Glide
import realtime.AppPreferences

import common.DimensionUtils

import android.text.method.LinkMovementMethod
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import binding.LayoutPostDetailWebBinding
import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment
import com.torlavia.stockplus.feature.web.WebOptions
import com.torlavia.stockplus.feature.web.type.WebServiceType
import databinding.ViewholderPostDetailLoadMoreChildReplyBinding
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter

/**
 * The post detail list's holders: each shows one [Comment] row and is rebound through [bind].
 */
abstract class CommentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(comment: Comment)

    /** The row shown when the post has no replies; it binds nothing. */
    class EmptyViewHolder(binding: ViewholderPostDetailEmptyReplyBinding) : CommentViewHolder(binding.root) {
        override fun bind(comment: Comment) = Unit
    }

    /** A divider line the adapter builds in code; it binds nothing. */
    class DividerViewHolder(view: View) : CommentViewHolder(view) {
        override fun bind(comment: Comment) = Unit
    }

    /** The fixed disclaimer under the post; its texts come from the layout. */
    class DisclaimerViewHolder(binding: LayoutDisclaimerBinding) : CommentViewHolder(binding.root) {
        override fun bind(comment: Comment) = Unit
    }

    /** "N more replies" under a parent reply; a tap asks for that parent's next child replies. */
    class ChildReplyMoreViewHolder(
        private val binding: ViewholderPostDetailLoadMoreChildReplyBinding,
        private val listener: PostDetailContentAdapter.CommentListener,
    ) : CommentViewHolder(binding.root) {
        override fun bind(comment: Comment) {
            if (comment !is Comment.LoadMoreChildReplies) return
            // The layout's root is the text itself.
            (binding.root as TextView).text = itemView.context.getString(
                R.string.post_detail_load_more_child_reply, comment.moreCount.toString()
            )
            binding.root.setOnClickListener {
                listener.onReplyMoreClick(comment.parentCommentId, comment.parentCommentId)
            }
        }
    }

    /** "Earlier replies" above the reply list; a tap asks for the previous page, which no reply owns. */
    class ParentReplyMoreViewHolder(
        private val binding: ProfileTextBinding,
        private val listener: PostDetailContentAdapter.CommentListener,
    ) : CommentViewHolder(binding.root) {
        override fun bind(comment: Comment) {
            if (comment !is Comment.LoadMoreReplyPrev) return
            binding.root.setOnClickListener { listener.onReplyMoreClick(0L, null) }
        }
    }

    /** A link attached to the post: its title and description; a tap opens the link. */
    class AttachmentUrlViewHolder(
        private val binding: PostAttachedUrlContainerBinding,
        private val listener: PostDetailContentAdapter.CommentListener,
    ) : CommentViewHolder(binding.root) {
        override fun bind(comment: Comment) {
            if (comment !is Comment.Link) return
            binding.postAttachedUrl.title.text = comment.title
            binding.postAttachedUrl.body.text = comment.description
            binding.root.setOnClickListener { listener.onUrlClick(comment.url, comment.label.orEmpty(), comment.type) }
        }
    }

    /** A link shown as an image: the image and its title; a tap opens the link. */
    class AttachmentUrlImageViewHolder(
        private val binding: UrlImageRowBinding,
        private val listener: PostDetailContentAdapter.CommentListener,
    ) : CommentViewHolder(binding.root) {
        override fun bind(comment: Comment) {
            if (comment !is Comment.Media) return
            val row = binding.postAttachedViewModel
            row.title.text = comment.title
            Glide.with(itemView.context).load(comment.url).into(row.icon)
            binding.root.setOnClickListener { listener.onLinkClick(comment.url) }
        }
    }

    /** The post's attached images: the first caption; a tap opens the image viewer at the first image. */
    class AttachmentImageViewHolder(
        private val binding: ImageRowBinding,
        private val listener: PostDetailContentAdapter.CommentListener,
    ) : CommentViewHolder(binding.root) {
        override fun bind(comment: Comment) {
            if (comment !is Comment.ImageGroup) return
            val caption = comment.items.firstOrNull()?.caption
            binding.textView.text = caption
            binding.textView.visibility = if (caption.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.imageLayout.setOnClickListener { listener.onImageClick(comment.items, 0) }
        }
    }

    /** The post's shared profit; the row has no listener (its content comes from the included layout). */
    class AttachmentProfitViewHolder(
        private val binding: databinding.ViewholderPostContentAttachmentProfitBinding,
    ) : CommentViewHolder(binding.root) {
        override fun bind(comment: Comment) {
            // Only a profit row is shown; the container is hidden for anything else.
            binding.fragmentContainerWeb.visibility = if (comment is Comment.AttachmentProfit) View.VISIBLE else View.GONE
        }
    }

    /**
     * The post's web body: a StockPlusWebViewFragment in the row's container, added once; the row
     * takes the page's content height.
     */
    class WebViewHolder(
        private val webBinding: LayoutPostDetailWebBinding,
        private val fragmentManager: FragmentManager,
        // The web body reports nothing back to the list's listener.
        @Suppress("UNUSED_PARAMETER") listener: PostDetailContentAdapter.CommentListener,
    ) : CommentViewHolder(webBinding.root) {
        override fun bind(comment: Comment) {
            if (comment !is Comment.Web) return
            val containerId = webBinding.fragmentContainer.id
            // A re-bound row keeps the fragment it already holds.
            if (fragmentManager.findFragmentById(containerId) != null) return
            val fragment = StockPlusWebViewFragment.newInstance(
                url = comment.url,
                options = WebOptions(showToolbar = false, serviceType = WebServiceType.BRIEFING),
                onUiStateChanged = { state ->
                    if (state.contentHeight > 0) {
                        webBinding.fragmentContainer.updateLayoutParams<ViewGroup.LayoutParams> { height = state.contentHeight }
                    }
                },
            )
            fragmentManager.commit(allowStateLoss = true) {
                setReorderingAllowed(true)
                add(containerId, fragment)
            }
        }
    }
}

/**
 * 댓글 리스트 뷰 아이템에 사용되는 ViewHolder
 *
 * @property binding 댓글 레이아웃 정보
 * @property listener 댓글 클릭 리스너
 */
class CommentItemViewHolder(
    private val binding: CommentItemBinding,
    private val listener: PostDetailContentAdapter.CommentActionListener
) : CommentViewHolder(binding.root) {

    //region properties

    /**
     * 담고 있는 댓글 데이터
     */
    private lateinit var comment: Comment.Item

    //endregion properties

    //region init

    init {
        val context = itemView.context

        binding.blindedLayout.blindedText.text = context.getString(R.string.post_reply_blind_description)

        // Listeners read the lateinit comment at click time, so a click before the first bind of a
        // Comment.Item throws UninitializedPropertyAccessException.
        binding.blindedLayout.root.setOnClickListener { listener.onBlindedCommentClick(comment.commentId) }
        binding.nickname.setOnClickListener { handleProfileClick() }
        binding.profileImage.setOnClickListener {
            // 삭제된 댓글은 프로필로 이동하지 않음
            if (!comment.isDeleted) handleProfileClick()
        }
        binding.menuButton.setOnClickListener { view -> listener.onCommentMenuClick(view, comment) }
        binding.profitText.setOnClickListener {
            val user = comment.user
            comment.profit?.let { profit -> listener.onProfitClick(user, profit, true) }
        }
        binding.contentText.setOnClickListener { handleCommentAction() }
        binding.contentText.setOnLongClickListener {
            listener.onContentLongClick(comment.body)
            true
        }
        binding.writeReplyText.setOnClickListener { handleCommentAction() }
        binding.likeButton.setOnClickListener {
            listener.onLikeClick(comment.commentId, comment.reaction == PostReactionType.LIKE)
        }
        binding.dislikeButton.setOnClickListener {
            listener.onDislikeClick(comment.commentId, comment.reaction == PostReactionType.DISLIKE)
        }
        binding.blockUserText.setOnClickListener {
            listener.onBlockedUserClick(comment.commentId, comment.user.spId, comment.user.spUid)
        }
    }

    //endregion init

    //region override methods

    override fun bind(data: Comment) {
        // Non-Item data leaves the previous comment and views in place, so clicks still act on the
        // last bound item.
        if(data !is Comment.Item) return

        this.comment = data

        val isUserBlocked = comment.isBlockedUser
        // A deleted comment of your own still shows with the blinded layout; a deleted comment of
        // someone else becomes blinded and loses its controls.
        val hasDeleteComment = comment.isDeleted && comment.isMine
        val hasBlindedComment = comment.isDeleted && !comment.isMine
        val isUncontrollableComment = isUserBlocked || hasBlindedComment

        val context = itemView.context

        // The view is reused, so every field is reset on each bind; skipping a branch would leave
        // the previous comment's state showing.
        binding.statusText.visibility = when {
            hasBlindedComment -> View.VISIBLE
            isUserBlocked -> View.VISIBLE
            else -> View.GONE
        }

        // A blocked user takes precedence over blinded for the status text, while either one makes
        // it visible.
        binding.statusText.text = when {
            isUserBlocked -> context.getString(R.string.post_block_user_text)
            hasBlindedComment -> context.getString(R.string.post_reply_blinded)
            else -> null
        }

        // 차단한 사용자일 때 레이아웃 설정
        binding.blockUserText.visibility = when {
            isUserBlocked -> View.VISIBLE
            else -> View.GONE
        }

        // Blocked or blinded comments hide the body, author details, menu and footer, leaving only
        // the status row and the profile image.
        val controllableVisibility = if(isUncontrollableComment) View.GONE else View.VISIBLE
        binding.contentText.visibility = controllableVisibility
        binding.nickname.visibility = controllableVisibility
        binding.profitText.visibility = controllableVisibility
        binding.authorBadge.visibility = controllableVisibility
        binding.menuButton.visibility = controllableVisibility
        binding.footerLayout.visibility = controllableVisibility

        if(hasDeleteComment) {
            binding.blindedLayout.root.visibility = View.VISIBLE
        } else {
            binding.blindedLayout.root.visibility = View.GONE
        }

        when {
            isUncontrollableComment -> bindUncontrollableComment()
            else -> bindControllableComment()
        }
    }

    /**
     * 차단되거나 블라인드된 댓글일 때 레이아웃을 설정
     */
    private fun bindUncontrollableComment() {
        // Passing null clears the image left by a previously bound comment.
        loadProfileImage(binding.profileImage, null)

        // Collapsed rows use 5dp top and bottom; the normal bind sets 12dp and 8dp, so each path
        // must set its own padding.
        binding.root.setPadding(0, DimensionUtils.toPx(5.0f),0, DimensionUtils.toPx(5.0f))
    }

    /**
     * 정상 출력되는 댓글일 때 레이아웃을 설정
     */
    private fun bindControllableComment() {
        val context = itemView.context

        val hasDeleteComment = comment.isDeleted && comment.isMine
        val postUser = comment.user

        binding.root.setPadding(0, DimensionUtils.toPx(12f), 0, DimensionUtils.toPx(8f))

        loadProfileImage(binding.profileImage, postUser.profileUrl)

        // 댓글 작성자의 닉네임 설정
        binding.nickname.text = TextViewFormatter.truncateNickname(postUser.nickname)

        binding.nickname.setTextColor(ContextCompat.getColor(context, if(hasDeleteComment) R.color.g50 else R.color.g90))

        // 게시글을 작성한 유저일 때 작성자 표기 표시
        binding.authorBadge.visibility = when(comment.authorId) {
            postUser.spId -> View.VISIBLE
            else -> View.GONE
        }

        // The menu appears only when the author has no non-blank serviceId.
        binding.menuButton.visibility = if (postUser.serviceId.isNullOrBlank()) View.VISIBLE else View.GONE

        // 손익 정보
        ProfitTextBinder.bindProfitInfo(binding.profitText, comment.profit)

        // 본문 설정
        binding.contentText.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = when {
                // The 8dp gap is kept only when a profit line sits above the body.
                comment.profit == null -> 0
                else -> DimensionUtils.toPx(8.0f)
            }
        }

        binding.contentText.run {
            // LinkMovementMethod makes link spans in the body clickable.
            movementMethod = LinkMovementMethod.getInstance()
            text = buildPostContent(linkifySource = false,
                originContent = comment.body,
                imageItems = comment.images
            )

            setTextColor(ContextCompat.getColor(context, if(hasDeleteComment) R.color.g50 else R.color.g90))
            setLinkTextColor(
                ContextCompat.getColor(context, if(hasDeleteComment.not()) R.color.g90
                else R.color.g50
            ))
        }

        // 푸터 설정
        binding.likeButton.text = formatCount(comment.likeCount)
        binding.dislikeButton.text = formatCount(comment.dislikeCount)

        binding.likeButton.isSelected = comment.reaction == PostReactionType.LIKE
        binding.dislikeButton.isSelected = comment.reaction == PostReactionType.DISLIKE
        
        // 본문 글자 크기 설정
        val prefs = AppPreferences.getPreferences()
        // Zoom level defaults to 1 when the preference has never been saved.
        val zoomLevel = prefs.getInt("POST_ZOOM_LEVEL", 1)
        val contentTextSize = PostTextZoom.getTextSize(zoomLevel)
        binding.contentText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, contentTextSize.toFloat())
        
        // 줄 간격 설정
        if (LineHeightSupport.isLineHeightEnabled()) {
            // Line height is set only when supported; otherwise the previous value stays on the
            // reused view.
            binding.contentText.setLineHeight(PostTextZoom.getLineHeight(zoomLevel))
        }

        val startAt = comment.startAt
        val endAt = comment.endAt

        binding.timeText.text = when {
            // Time text shows only when both ends are known, otherwise it is cleared.
            startAt != null && endAt != null -> {
                formatTimeText(startAt, endAt, compactFormat = false, showWithDash = true)
            }
            else -> null
        }

        // Replies are blocked for hidden comments, your own deleted ones, and authors with any
        // serviceId, even an empty one.
        val needWriteReply = comment.isHidden || hasDeleteComment || postUser.serviceId != null
        binding.writeReplyText.text = when {
            needWriteReply.not() -> context.getString(R.string.post_detail_write_reply)
            else -> null
        }
        binding.writeReplyText.visibility = when {
            needWriteReply -> View.GONE
            else -> View.VISIBLE
        }
    }

    //endregion override methods

    //region private methods

    /**
     * 프로필 클릭 이벤트 처리
     */
    private fun handleProfileClick() {
        val serviceId = comment.user.serviceId

        // A non-empty serviceId opens that profile; otherwise the user is looked up by spId
        // together with the comment id.
        if(!serviceId.isNullOrEmpty()) {
            listener.onProfileClick(serviceId)
        } else {
            listener.onUserClick(comment.user.spId, comment.commentId)
        }
    }

    /**
     * 댓글 클릭 이벤트 처리
     */
    private fun handleCommentAction() {
        val hasDeleteComment = comment.isDeleted && comment.isMine

        if(!comment.isHidden && !hasDeleteComment) {
            // Unlike the menu check, an empty serviceId still counts as present here, so only a
            // null serviceId triggers the action.
            if (comment.user.serviceId == null) {
                // adapterPosition may be RecyclerView.NO_POSITION (-1) if the holder is being
                // removed.
                listener.onCommentAction(comment.user, comment.replyId, comment.commentId, adapterPosition)
            }
        }
    }

    //endregion private methods
}
