package o

import android.view.View
import android.text.format.DateUtils
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter

/** A child reply: writer, text, date and like count; own replies get edit/delete, others report/block. */
class ChildReplyViewHolder(
    private val binding: ViewholderPostDetailChildReplyBinding,
    private val listener: PostDetailContentAdapter.CommentListener,
) : CommentViewHolder(binding.root) {
    override fun bind(comment: Comment) {
        if (comment !is Comment.ChildReply) return
        binding.nicknameText.text = comment.user.nickname
        binding.contentText.text = comment.text
        binding.dateText.text = comment.createdAt?.let { DateUtils.getRelativeTimeSpanString(it) }
        binding.likeCountText.text = comment.likes.toString()
        binding.likeText.isSelected = comment.reactionType != null
        binding.likeText.setOnClickListener { listener.onLikeClick(comment.replyId, comment.reactionType == null) }
        binding.replyText.setOnClickListener { listener.onReplyClick(comment.parentCommentId) }
        binding.editText.visibility = if (comment.isMine) View.VISIBLE else View.GONE
        binding.deleteText.visibility = if (comment.isMine) View.VISIBLE else View.GONE
        binding.reportText.visibility = if (comment.isMine) View.GONE else View.VISIBLE
        binding.blockText.visibility = if (comment.isMine) View.GONE else View.VISIBLE
        binding.editText.setOnClickListener { listener.onEditClick(comment.replyId) }
        binding.deleteText.setOnClickListener { listener.onDeleteClick(comment.replyId) }
        binding.blockText.setOnClickListener { listener.onBlockClick(comment.user.id, !comment.isBlocked) }
        binding.menuIcon.setOnClickListener { listener.onCommentMenuClick(it, comment) }
    }
}
