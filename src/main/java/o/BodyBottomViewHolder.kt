package o

import android.text.format.DateUtils
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter

/** Under the body: reaction count, the post's age, and the more/reaction buttons. */
class BodyBottomViewHolder(
    private val binding: ViewholderPostContentBodyBottomBinding,
    private val listener: PostDetailContentAdapter.CommentListener,
) : CommentViewHolder(binding.root) {
    override fun bind(comment: Comment) {
        if (comment !is Comment.BodyBottom) return
        binding.reactionCount.text = (comment.like + comment.dislike).toString()
        binding.timeText.text = DateUtils.getRelativeTimeSpanString(comment.createdAt)
        // A blinded post takes no reaction.
        binding.reactionContainer.isEnabled = !comment.isBlindedPost
        binding.reactionContainer.setOnClickListener { listener.onLikeClick(comment.id, true) }
        binding.moreContainer.setOnClickListener { listener.onMoreClick() }
    }
}
