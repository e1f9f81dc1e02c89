package o

import android.view.View
import android.text.format.DateUtils
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter

/**
 * A top-level reply. The layout's views carry no role names: in layout order they are taken as
 * writer (textView), text (textView2), date (textView3), like count (textView4), like (textView5),
 * reply (textView6) and child-reply count (textView7); imageView is the menu.
 */
class ParentReplyViewHolder(
    private val binding: ViewholderPostDetailParentReplyBinding,
    private val listener: PostDetailContentAdapter.CommentListener,
) : CommentViewHolder(binding.root) {
    override fun bind(comment: Comment) {
        if (comment !is Comment.ParentReply) return
        binding.textView.text = comment.user.nickname
        binding.textView2.text = if (comment.isDeleted) "" else comment.text
        binding.textView3.text = comment.createdAt?.let { DateUtils.getRelativeTimeSpanString(it) }
        binding.textView4.text = comment.likes.toString()
        binding.textView5.isSelected = comment.reactionType != null
        binding.textView5.setOnClickListener { listener.onLikeClick(comment.replyId, comment.reactionType == null) }
        binding.textView6.setOnClickListener { listener.onReplyClick(comment.replyId) }
        binding.textView7.text = comment.replyCount.toString()
        binding.textView7.visibility = if (comment.replyCount > 0) View.VISIBLE else View.GONE
        binding.imageView.visibility = if (comment.isDeleted) View.GONE else View.VISIBLE
        binding.imageView.setOnClickListener { listener.onCommentMenuClick(it, comment) }
    }
}
