/*
 * Tells DiffUtil when two Comment entries are the same item: posts and replies match on id(),
 * notices on key, and contents match only when the whole Comment is equal.
 */
package app


import androidx.recyclerview.widget.DiffUtil
import o.Comment

class CommentDiffCallback: DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return when {
            oldItem is Comment.Post && newItem is Comment.Post -> oldItem.id() == newItem.id()
            oldItem is Comment.Reply && newItem is Comment.Reply -> oldItem.id() == newItem.id()
            oldItem is Comment.Notice && newItem is Comment.Notice -> oldItem.key == newItem.key
            else -> oldItem.javaClass == newItem.javaClass
        }
    }

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem == newItem
    }

}
