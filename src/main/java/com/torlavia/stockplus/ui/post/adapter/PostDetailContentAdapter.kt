/*
 * Shows a post's detail screen as one RecyclerView list of Comment rows: the post body, its
 * attachments, the body's bottom bar, replies, child replies, load-more rows, dividers, a
 * disclaimer and a web row. Each row's Comment subtype picks a ViewType, and that type's ordinal
 * is the int RecyclerView passes back to onCreateViewHolder to build the matching holder.
 * onBindViewHolder then hands the row to that holder's bind. ListAdapter diffs each list given to
 * submitList against the current one with CommentDiffCallback. Holders that report taps share the
 * one CommentListener given to the constructor, and only the web row also gets the
 * FragmentManager.
 */
package com.torlavia.stockplus.ui.post.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.social.PostTagType
import com.torlavia.stockplus.core.model.social.ProfitEntity
import com.torlavia.stockplus.core.model.social.UrlInfoType
import com.torlavia.stockplus.core.model.social.UserEntity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import binding.LayoutPostDetailWebBinding as WebBinding
import databinding.LayoutDisclaimerBinding as DisclaimerBinding
import databinding.ViewholderPostContentAttachmentImageBinding as AttachmentImageBinding
import databinding.ViewholderPostContentAttachmentProfitBinding as AttachmentProfitBinding
import databinding.ViewholderPostContentAttachmentUrlImageBinding as AttachmentUrlImageBinding
import databinding.ViewholderPostContentBodyBinding as BodyBinding
import databinding.ViewholderPostContentBodyBottomBinding as BodyBottomBinding
import databinding.ViewholderPostDetailChildReplyBinding as ChildReplyBinding
import databinding.ViewholderPostDetailEmptyReplyBinding as EmptyBinding
import databinding.ViewholderPostDetailLoadMoreChildReplyBinding as LoadMoreBinding
import databinding.ViewholderPostDetailParentReplyBinding as ParentReplyBinding
import o.PostAttachedUrlContainerBinding as AttachmentUrlBinding
import o.ProfileTextBinding as ActionItemBinding
import o.BodyBottomViewHolder
import o.BodyViewHolder
import o.ChildReplyViewHolder
import o.Comment
import o.CommentViewHolder
import o.ParentReplyViewHolder
import o.Dimens as ViewDimens

/**
 * Takes the listener that row taps go to and the FragmentManager the web row needs. The rows
 * themselves arrive only through ListAdapter.submitList, not through the constructor.
 */
class PostDetailContentAdapter(
    private val listener: CommentListener,
    private val fragmentManager: FragmentManager,
) : ListAdapter<Comment, RecyclerView.ViewHolder>(CommentDiffCallback) {
    /**
     * The order of these entries links two methods: getItemViewType returns an ordinal, and
     * onCreateViewHolder indexes entries with it. For example, ParentReply is ordinal 6, and
     * entries[6] is ParentReply again. Divider and ChildDivider are separate types, so
     * RecyclerView never reuses one kind of divider view for the other.
     */
    enum class ViewType {
        Body,
        AttachmentUrl,
        AttachmentUrlImage,
        AttachmentImage,
        AttachmentProfit,
        BodyBottom,
        ParentReply,
        ParentReplyMore,
        ChildReply,
        ChildReplyMore,
        Empty,
        Divider,
        ChildDivider,
        Disclaimer,
        Web
    }

    /**
     * RecyclerView keeps recycled holders per returned int, so all rows that map to the same
     * ViewType share one pool.
     */
    override fun getItemViewType(position: Int): Int {
        return viewTypeOf(position).ordinal
    }

    /**
     * Returns exactly what viewTypeOf returns, as the enum rather than its ordinal.
     */
    fun getViewType(position: Int): ViewType = viewTypeOf(position)

    /**
     * Maps each Comment subtype to exactly one ViewType. The when has no else branch and is used
     * as a value, so it must cover every Comment subtype to compile, and a new subtype forces a
     * new branch here. The names differ between the two sides: Link maps to AttachmentUrl, Media
     * to AttachmentUrlImage and ImageGroup to AttachmentImage.
     */
    fun viewTypeOf(position: Int): ViewType {
        return when (getItem(position)) {
            is Comment.Body -> ViewType.Body
            is Comment.Link -> ViewType.AttachmentUrl
            is Comment.Media -> ViewType.AttachmentUrlImage
            is Comment.ImageGroup -> ViewType.AttachmentImage
            is Comment.AttachmentProfit -> ViewType.AttachmentProfit
            is Comment.BodyBottom -> ViewType.BodyBottom
            is Comment.ParentReply -> ViewType.ParentReply
            is Comment.LoadMoreReplyPrev -> ViewType.ParentReplyMore
            is Comment.ChildReply -> ViewType.ChildReply
            is Comment.LoadMoreChildReplies -> ViewType.ChildReplyMore
            is Comment.Empty -> ViewType.Empty
            is Comment.Divider -> ViewType.Divider
            is Comment.ChildDivider -> ViewType.ChildDivider
            is Comment.Disclaimer -> ViewType.Disclaimer
            is Comment.Web -> ViewType.Web
        }
    }

    /**
     * Turns the int back into a ViewType through entries, so viewType must be an ordinal from
     * getItemViewType; any other int throws IndexOutOfBoundsException. This when is also an
     * exhaustive expression, so each ViewType needs a branch. Inflating with attachToParent false
     * leaves it to RecyclerView to attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (ViewType.entries[viewType]) {

            ViewType.Body -> BodyViewHolder(
                binding = BodyBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener = listener
            )

            // DataBindingUtil.inflate is given the layout id explicitly, so the
            // AttachmentUrlBinding type argument has to be the binding generated for
            // viewholder_post_detail_url_info.
            ViewType.AttachmentUrl -> CommentViewHolder.AttachmentUrlViewHolder(
                binding = DataBindingUtil.inflate<AttachmentUrlBinding>(
                    LayoutInflater.from(parent.context), R.layout.viewholder_post_detail_url_info, parent, false
                ),
                listener = listener
            )

            ViewType.AttachmentUrlImage -> CommentViewHolder.AttachmentUrlImageViewHolder(
                binding = AttachmentUrlImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ),
                listener = listener
            )

            ViewType.AttachmentImage -> CommentViewHolder.AttachmentImageViewHolder(
                binding = AttachmentImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                ),
                listener = listener
            )

            // This holder receives only its binding and no listener from the adapter.
            ViewType.AttachmentProfit -> CommentViewHolder.AttachmentProfitViewHolder(
                binding = AttachmentProfitBinding.inflate(LayoutInflater.from(parent.context), parent, false),

                )

            ViewType.BodyBottom -> BodyBottomViewHolder(
                binding = BodyBottomBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener = listener
            )

            ViewType.ParentReply -> ParentReplyViewHolder(
                binding = ParentReplyBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener = listener
            )

            ViewType.ChildReply -> ChildReplyViewHolder(
                binding = ChildReplyBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener = listener
            )

            ViewType.ChildReplyMore -> CommentViewHolder.ChildReplyMoreViewHolder(
                binding = LoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                listener = listener
            )

            // Here too the layout id is explicit, so ActionItemBinding has to be the binding
            // generated for viewholder_post_detail_load_more_parent_reply.
            ViewType.ParentReplyMore -> CommentViewHolder.ParentReplyMoreViewHolder(
                binding = DataBindingUtil.inflate<ActionItemBinding>(
                    LayoutInflater.from(parent.context), R.layout.viewholder_post_detail_load_more_parent_reply, parent, false
                ),
                listener = listener
            )

            ViewType.Empty -> CommentViewHolder.EmptyViewHolder(
                binding = EmptyBinding.inflate(LayoutInflater.from(parent.context), parent)
            )

            // Built in code rather than inflated: a plain full-width View filled with line_light.
            // Its height is 1dp converted by ViewDimens.dp, then truncated by toInt.
            ViewType.Divider -> CommentViewHolder.DividerViewHolder(
                view = View(parent.context).apply {
                    setBackgroundColor(ContextCompat.getColor(parent.context, R.color.line_light))
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewDimens.dp(1f).toInt()
                    )
                }
            )


            // 대댓글 사이 divider
            ViewType.ChildDivider -> CommentViewHolder.DividerViewHolder(
                view = FrameLayout(parent.context).apply {
                    // The g10 background shows through the padding set below, so the inner line
                    // reads as an inset divider.
                    setBackgroundColor(ContextCompat.getColor(parent.context, R.color.g10))

                    // The inner line fills the padded area: full width minus the padding, 1dp
                    // tall, in line_light.
                    addView(
                        View(parent.context).apply {
                            setBackgroundColor(
                                ContextCompat.getColor(
                                    parent.context,
                                    R.color.line_light
                                )
                            )
                        },
                        ViewGroup.MarginLayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            // 구분선 두께
                            ViewDimens.dp(1f).toInt()
                        ),
                    )

                    // The outer frame is also 1dp tall, the same as the inner line, so this row
                    // adds only one line of height.
                    layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewDimens.dp(1f).toInt()
                    )
                    // setPadding's first and third arguments are left and right, giving 49dp on
                    // the left and 13dp on the right; top and bottom keep their current values.
                    setPadding(
                        // start
                        ViewDimens.dp(49f).toInt(),
                        // top
                        paddingTop,
                        // end
                        ViewDimens.dp(13f).toInt(),
                        // bottom
                        paddingBottom,
                    )


                }
            )

            ViewType.Disclaimer -> CommentViewHolder.DisclaimerViewHolder(
                binding = DisclaimerBinding.inflate(LayoutInflater.from(parent.context), parent)
            )

            // This is the only holder that receives the adapter's FragmentManager.
            ViewType.Web -> CommentViewHolder.WebViewHolder(
                webBinding = WebBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                fragmentManager = fragmentManager,
                listener = listener
            )
        }
    }

    /**
     * Every holder from onCreateViewHolder must be a CommentViewHolder, or this cast throws
     * ClassCastException. The holder decides what to draw from the Comment it receives.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CommentViewHolder).bind(getItem(position))
    }

    /** Rows are the same row when their keys match; their contents when they are equal. */
    private object CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
        /**
         * Rows match by key(), so a row whose key stays the same while its content changes is
         * updated in place rather than removed and re-added.
         */
        override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem.key() == newItem.key()

        /**
         * Depends on how Comment defines equals: with identity equality, rows that are rebuilt but
         * unchanged would still be rebound.
         */
        override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean = oldItem == newItem
    }

    /** What a reply row (o.CommentItemViewHolder) reports: taps on its parts, each with the reply's ids. */
    interface CommentActionListener {
        fun onBlindedCommentClick(commentId: Long)
        fun onCommentMenuClick(view: View, comment: Comment.Item)
        fun onProfitClick(user: UserEntity, profit: ProfitEntity, isDelayed: Boolean)
        fun onContentLongClick(body: String)
        fun onLikeClick(commentId: Long, isLiked: Boolean)
        fun onDislikeClick(commentId: Long, isDisliked: Boolean)
        fun onBlockedUserClick(commentId: Long, spId: Long, spUid: String?)
        fun onProfileClick(serviceId: String)
        fun onUserClick(spId: Long, commentId: Long)
        /**
         * The only method in this interface that also takes a list position alongside the ids.
         */
        fun onCommentAction(user: UserEntity, replyId: Long, commentId: Long, position: Int)
    }

    /**
     * The single callback surface the adapter hands to its holders. Only onCommentMenuClick,
     * onImageClick and onBodyClick receive Comment rows or their items; the rest get ids, strings,
     * flags or user data.
     */
    interface CommentListener {
        fun onFollowClick(userId: Long)
        fun onDeleteClick(commentId: Long)
        fun onEditClick(commentId: Long)
        fun onReportClick(postId: Long, commentId: Long, reason: String)
        fun onBlockClick(userId: Long, isBlocked: Boolean)
        fun onTagClick(tag: String, type: PostTagType)
        /** A stock tag in a post or reply: opens the stock (or the board's tag list). */
        fun onStockTagClick(stockCode: String, tagType: PostTagType)
        fun onLinkClick(url: String)
        fun onShareClick()
        fun onMoreClick()
        fun onLikeClick(commentId: Long, isLiked: Boolean)
        fun onReplyClick(commentId: Long)
        /**
         * Unlike commentId, parentId may be null.
         */
        fun onReplyMoreClick(commentId: Long, parentId: Long?)
        fun onCommentMenuClick(v: View, item: Comment)
        fun onProfitClick(user: UserEntity, profit: ProfitEntity, isDelayed: Boolean)
        /**
         * position is an index into the images list passed alongside it.
         */
        fun onImageClick(images: List<Comment.ImageGroup.Item>, position: Int)
        /**
         * Carries the thumbnail and UrlInfoType together with the url, unlike onLinkClick, which
         * gets only the url.
         */
        fun onUrlClick(url: String, thumbnail: String, type: UrlInfoType)
        fun onMentionClick(user: UserEntity, postId: Long, commentId: Long, userId: Int)
        fun onRetryClick()
        fun onBodyClick(comment: Comment.Body)
    }
}
