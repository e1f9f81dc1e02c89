/*
 * A feed list adapter that diffs ListItem rows and builds either a section holder or a post holder
 * from each item's own viewType. Every holder is bound through the BindableHolder interface. Post
 * holders receive the PostActionListener, which carries every click, size and progress event back
 * to the owner.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

class PostListAdapter(
    private val listener: PostActionListener
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<ListItem>() {
    /**
     * Keyed rows match by key and Content rows by id. A mix of kinds, or any other kind, falls
     * back to full equality, so a Keyed and a Content row are never treated as the same item
     * unless they are equal.
     */
    override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem) =
        when {
            oldItem is ListItem.Keyed && newItem is ListItem.Keyed -> oldItem.key == newItem.key
            oldItem is ListItem.Content && newItem is ListItem.Content -> oldItem.id == newItem.id
            else -> oldItem == newItem
        }

    override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem) =
        oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).let {
            // Only 0 (section) and 1 (post) are known here; any other value throws, so
            // ListItem.viewType must stay within these two.
            when (viewType) {
                0 -> SectionViewHolder(
                    FeedSectionBinding.inflate(
                        it,
                        parent
                    )
                )

                1 -> FeedItemViewHolder(
                    FeedItemBinding.inflate(
                        it,
                        parent
                    ), listener
                )

                else -> throw IllegalArgumentException()
            }
        }

    override fun getItemViewType(position: Int) = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by onCreateViewHolder must implement BindableHolder, or this cast
        // throws ClassCastException.
        holder as BindableHolder
        holder.bind(getItem(position))
    }

    interface PostActionListener {
        fun onPostClick(item: ListItem.Content)
        fun onMoreClick(item: ListItem.Content)
        fun onSizeChange(item: ListItem.Content)
        fun onProgressChanged(item: ListItem.Content, pos: Float)
        fun onShareClick(item: ListItem.Content)
        fun onLikeClick(item: ListItem.Content)
        fun onReplyClick(item: ListItem.Content)
        fun onProfileClick(item: ListItem.Content)
    }
}
