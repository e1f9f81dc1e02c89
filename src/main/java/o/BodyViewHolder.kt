package o

import android.view.View
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter
import databinding.ViewholderPostContentBodyBinding

/** The post body row: board name, title, text, writer and date; a tap on the row goes to the listener. */
class BodyViewHolder(
    private val binding: ViewholderPostContentBodyBinding,
    private val listener: PostDetailContentAdapter.CommentListener,
) : common.PostHeaderAdapter.PostHeaderHolder(binding.root) {
    override fun bind(comment: Comment) {
        if (comment !is Comment.Body) return
        val post = comment.post
        binding.subtitleText.text = comment.boardName
        binding.subtitleText.visibility = if (comment.boardName.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.titleText.text = post.title
        binding.titleText.visibility = if (post.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.contentText.text = post.text
        binding.nameText.text = post.user.nickname
        binding.dateText.text = post.createdAt
        binding.countText.text = (post.replies?.count ?: 0L).toString()
        binding.root.setOnClickListener { listener.onBodyClick(comment) }
    }
}
