package common

import android.view.View
import com.torlavia.stockplus.ui.post.adapter.PostDetailContentAdapter
import o.CommentViewHolder

/** The post's header row, the first row of the detail list. */
object PostHeaderAdapter {

    /**
     * A header holder can re-apply its row in place (after a zoom change), so the list does not
     * have to rebind it.
     */
    abstract class PostHeaderHolder(view: View) : CommentViewHolder(view) {
        fun refresh() {
            val adapter = bindingAdapter as? PostDetailContentAdapter ?: return
            val comment = adapter.currentList.getOrNull(bindingAdapterPosition) ?: return
            bind(comment)
        }
    }
}
