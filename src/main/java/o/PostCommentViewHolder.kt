/*
 * Binds one comment row of a post's detail list and sends its taps to the adapter's click
 * listener. bind chooses between two layouts: a hidden state showing only a placeholder message
 * (for deleted comments, blocked authors and blinded comments that have not been revealed) and a
 * full state with author, body, counts, time and reply link. It stores the comment in a lateinit
 * field. The click listeners set once in init read that field when tapped, so each tap uses the
 * row's current comment. The companion handlers turn those taps into listener calls, with reply
 * and profile rules kept in two private helpers.
 */
package o

import realtime.AppPreferences

import common.DimensionUtils as DisplayUtils

import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.PostReactionType
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter

class PostCommentViewHolder(
    private val binding: ItemPostCommentBinding,
    private val metric: PostDetailContentAdapter.OnItemClickListener
) : PostDetailViewHolder(binding.root) {

    /**
     * Listeners are attached once per holder and reused across rebinds. They read the comment
     * field only when tapped, so bind must run before any tap or the lateinit access throws.
     */
    init {
        binding.apply {
            blindReplyLayout.message.text = itemView.context.getString(R.string.post_reply_blind_description)
            blindReplyLayout.root.setOnClickListener {
                handleBlindNoticeClick(this@PostCommentViewHolder)
            }
            userNameView.setOnClickListener {
                handleUserNameClick(this@PostCommentViewHolder)
            }
            userProfileView.setOnClickListener {
                handleProfileImageClick(this@PostCommentViewHolder)
            }
            moreButton.setOnClickListener { view ->
                metric.onMoreClick(view, comment)
            }
            tradeCountView.setOnClickListener {
                handleProfitClick(this@PostCommentViewHolder)
            }
            bodyView.setOnClickListener {
                handleBodyClick(this@PostCommentViewHolder)
            }
            bodyView.setOnLongClickListener {
                handleBodyLongClick(this@PostCommentViewHolder)
            }
            writeReplyView.setOnClickListener {
                handleWriteReplyClick(this@PostCommentViewHolder)
            }
            likeCountView.setOnClickListener {
                handleLikeClick(this@PostCommentViewHolder)
            }
            dislikeCountView.setOnClickListener {
                handleDislikeClick(this@PostCommentViewHolder)
            }
            blockReplyText.setOnClickListener {
                handleBlockedUserClick(this@PostCommentViewHolder)
            }
        }
    }

    /**
     * Set on each bind of a Comment.Item and read by every click path.
     */
    private lateinit var comment: Comment.Item

    override fun bind(comment: Comment) {
        // Other Comment kinds return here, leaving the views and the stored comment as they were.
        if (comment !is Comment.Item) return

        this.comment = comment

        with(binding) {
            // A blinded comment is either shown greyed with a notice, or replaced by a placeholder text
            val isBlinded = comment.isBlinded && comment.isBlindRevealed
            // Unlike isBlinded above, this is true only while the blind has not been revealed, and
            // it collapses the row to the placeholder.
            val hideBlindedContent = comment.isBlinded && !comment.isBlindRevealed
            // Deleted takes priority over blocked, and blocked over blinded, matching the order of
            // the when below.
            val hideContent = comment.isDeleted || comment.isBlockedUser || hideBlindedContent
            blindContentView.isVisible = hideContent
            blindContentView.text = when {
                comment.isDeleted -> "삭제된 댓글입니다."
                comment.isBlockedUser -> itemView.context.getString(R.string.post_block_user_text)
                hideBlindedContent -> itemView.context.getString(R.string.post_reply_blinded)
                else -> null
            }
            blockReplyText.isVisible = comment.isBlockedUser

            bodyView.isVisible = !hideContent
            userNameView.isVisible = !hideContent
            tradeCountView.isVisible = !hideContent
            // authorBadgeView and moreButton are set again at the end of the full path, so this
            // line only decides their state in the hidden path.
            authorBadgeView.isVisible = !hideContent
            moreButton.isVisible = !hideContent
            actionLayout.isVisible = !hideContent

            blindReplyLayout.root.isVisible = isBlinded

            // Hidden rows take 12dp top padding when wideTopPadding is set, otherwise 8dp. Full
            // rows below always use 12dp.
            if (hideContent) {
                root.setPadding(
                    root.paddingLeft,
                    if (comment.wideTopPadding) DisplayUtils.dpToPx(12.0f) else DisplayUtils.dpToPx(8.0f),
                    root.paddingRight,
                    root.paddingBottom
                )
                // Passing null clears any image left in this recycled view by an earlier comment
                // before returning.
                ProfileImageLoader.load(userProfileView, null)
                return
            }

            root.setPadding(root.paddingLeft, DisplayUtils.dpToPx(12.0f), root.paddingRight, root.paddingBottom)
            val user = comment.user
            ProfileImageLoader.load(userProfileView, user.profileUrl)
            userNameView.text = NicknameFormatter.format(user.nickname)

            userNameView.setTextColor(
                ContextCompat.getColor(itemView.context, if (isBlinded) R.color.g50 else R.color.g90)
            )

            // The badge shows when the comment's author spId equals authorSpId, so the post
            // author's own comments are marked.
            authorBadgeView.isVisible = comment.authorSpId == user.spId

            // The menu shows only for users with no serviceId or a blank one.
            moreButton.isVisible = user.serviceId.isNullOrBlank()

            ProfitTextBinder.bind(tradeCountView, comment.profit)
            // The 8dp gap separates the body from the profit line and drops to 0 when there is no
            // profit to show.
            bodyView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = if (comment.profit != null) DisplayUtils.dpToPx(8.0f) else 0
            }
            // LinkMovementMethod makes the spans built from contentEntities respond to taps.
            bodyView.movementMethod = LinkMovementMethod.getInstance()
            // The trailing lambda does nothing, so link callbacks from the formatter are ignored
            // here.
            bodyView.text = PostTextFormatter.buildContent(
                false,
                comment.content,
                comment.contentEntities
            ) { _, _ -> }
            // Revealed blinded comments draw the name, body and links in g50 instead of g90 to
            // look muted.
            bodyView.setTextColor(
                ContextCompat.getColor(itemView.context, if (isBlinded) R.color.g50 else R.color.g90)
            )
            bodyView.setLinkTextColor(
                ContextCompat.getColor(itemView.context, if (isBlinded) R.color.g50 else R.color.g90)
            )

            likeCountView.text = CountFormatter.format(comment.likeCount)
            dislikeCountView.text = CountFormatter.format(comment.dislikeCount)

            // At most one of the two views is selected, since myReaction holds a single value.
            likeCountView.isSelected = comment.myReaction == PostReactionType.LIKE
            dislikeCountView.isSelected = comment.myReaction == PostReactionType.DISLIKE

            // The saved zoom level, 1 when unset, sets both text size and line height. Line height
            // is applied only where DeviceFeatures reports support.
            val scale = AppPreferences.getPreferences().getInt("POST_ZOOM_LEVEL", 1)
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, PostZoom.textSize(scale))
            if (DeviceFeatures.supportsLineHeight()) {
                bodyView.lineHeight = PostZoom.lineHeight(scale)
            }

            val createdAt = comment.createdAt
            val baseTime = comment.baseTime
            // The time text is cleared unless both createdAt and baseTime are present.
            timeView.text = if (createdAt != null && baseTime != null) {
                PostTextFormatter.formatTime(createdAt, baseTime, false, true)
            } else null

            // The last term is true when serviceId is not null. Replies, revealed blinded comments
            // and service accounts get no reply link, which matches the check in writeReply.
            val hideWriteReply = comment.isReply || isBlinded || user.serviceId == null == false
            writeReplyView.text = if (hideWriteReply) null else itemView.context.getString(R.string.post_detail_write_reply)
            writeReplyView.isVisible = !hideWriteReply
        }
    }

    /**
     * A non-empty serviceId opens the service profile. A null or empty one falls back to the spId
     * profile for this comment.
     */
    private fun openProfile() {
        val serviceId = comment.user.serviceId
        if (!serviceId.isNullOrEmpty()) {
            metric.onServiceProfileClick(serviceId)
            return
        }
        metric.onProfileClick(comment.user.spId, comment.commentId)
    }

    /**
     * A body tap on a reply or on a service account's comment does nothing here, even though the
     * body is clickable.
     */
    private fun writeReply() {
        val isBlinded = comment.isBlinded && comment.isBlindRevealed
        if (!comment.isReply && !isBlinded && comment.user.serviceId == null) {
            // commentId is passed twice, once as the comment being answered and once as the thread
            // root, along with the row position.
            metric.onReplyClick(comment.user, comment.commentId, comment.commentId, adapterPosition)
        }
    }

    companion object {
        @JvmStatic
        fun handleBlockedUserClick(postCommentViewHolder: PostCommentViewHolder) {
            val c = postCommentViewHolder.comment
            postCommentViewHolder.metric.onBlockedUserClick(
                c.commentId,
                c.user.spId,
                c.user.spUid
            )
        }

        @JvmStatic
        fun handleUserNameClick(postCommentViewHolder: PostCommentViewHolder) {
            postCommentViewHolder.openProfile()
        }

        @JvmStatic
        fun handleWriteReplyClick(postCommentViewHolder: PostCommentViewHolder) {
            postCommentViewHolder.writeReply()
        }

        @JvmStatic
        fun handleLikeClick(postCommentViewHolder: PostCommentViewHolder) {
            val c = postCommentViewHolder.comment
            postCommentViewHolder.metric.onLikeClick(
                c.commentId,
                c.myReaction == PostReactionType.LIKE
            )
        }

        @JvmStatic
        fun handleBlindNoticeClick(postCommentViewHolder: PostCommentViewHolder) {
            val c = postCommentViewHolder.comment
            postCommentViewHolder.metric.onBlindNoticeClick(c.commentId)
        }

        @JvmStatic
        fun handleBodyClick(postCommentViewHolder: PostCommentViewHolder) {
            postCommentViewHolder.writeReply()
        }

        @JvmStatic
        fun handleProfileImageClick(postCommentViewHolder: PostCommentViewHolder) {
            val c = postCommentViewHolder.comment
            // This checks isBlinded alone, so the profile image of any blinded comment never opens
            // a profile, even once revealed. A tap on the name still can.
            if (!c.isBlinded) {
                postCommentViewHolder.openProfile()
            }
        }

        @JvmStatic
        fun handleBodyLongClick(postCommentViewHolder: PostCommentViewHolder): Boolean {
            val c = postCommentViewHolder.comment
            postCommentViewHolder.metric.onContentLongClick(c.content)
            // Returning true consumes the long press, so the body's click listener does not also
            // fire.
            return true
        }

        @JvmStatic
        fun handleProfitClick(postCommentViewHolder: PostCommentViewHolder) {
            val c = postCommentViewHolder.comment
            val user = c.user
            // Rows without profit data ignore the tap.
            val profit = c.profit ?: return
            postCommentViewHolder.metric.onProfitClick(user, profit, true)
        }

        @JvmStatic
        fun handleDislikeClick(postCommentViewHolder: PostCommentViewHolder) {
            val c = postCommentViewHolder.comment
            // The second argument is true when the user has already disliked this comment. This
            // mirrors handleLikeClick, and the listener can use it to treat the tap as undoing the
            // dislike.
            postCommentViewHolder.metric.onDislikeClick(
                c.commentId,
                c.myReaction == PostReactionType.DISLIKE
            )
        }
    }
}
