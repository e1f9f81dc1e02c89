/*
 * Holds one post row and reports clicks on its root view with whatever post is currently assigned.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.model.social.PostEntity

class PostViewHolder
(
  val binding: PostItemBinding,
  private val listener: PostAdapter.OnPostClickListener
) : RecyclerView.ViewHolder(binding.root) {

  var post: PostEntity? = null

  init {
    binding.root.setOnClickListener {
      // No callback fires while post is null.
      post?.let { listener.onPostClick(it) }
    }
  }
}
