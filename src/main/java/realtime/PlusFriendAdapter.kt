/*
 * Shows a feed as one RecyclerView list: a header row, then post rows, each drawn by a view holder
 * chosen from the item's subtype and layout flag. getItemViewType turns each item into a number
 * (0, 1 or 2), onCreateViewHolder builds the matching holder for that number, and onBindViewHolder
 * casts the item back to the subtype it expects. Taps and sort choices go to the shared listener.
 * As binding nears the end of the list, it calls loadMore to request more items.
 */
package realtime

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import common.PlusFriendHomeItem
import o.ViewholderPlusFriendHomeHeaderBinding

class PlusFriendAdapter(private val listener: ItemClickListener, private val loadMore: () -> Unit) :
    ListAdapter<PlusFriendHomeItem, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<PlusFriendHomeItem>() {
        /**
         * Because identity here is full equality, an item whose content changes counts as a new
         * item, so DiffUtil removes and inserts it instead of updating it in place.
         */
        override fun areItemsTheSame(oldItem: PlusFriendHomeItem, newItem: PlusFriendHomeItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: PlusFriendHomeItem, newItem: PlusFriendHomeItem): Boolean =
            oldItem == newItem
    }) {

    interface ItemClickListener : FeedViewHolder.Listener {
        /** The feed/list layout picked in the header. */
        fun onSortSelected(sort: PlusFriendHomeItem.SortItem)
    }

    // The number given here must match what getItemViewType returns for the same item; any other
    // number throws.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> PlusFriendHeaderViewHolder(
                ViewholderPlusFriendHomeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener
            )
            1 -> FeedViewHolder.create(parent, listener)
            2 -> FeedViewHolder.createWithLayout(parent, listener, true)
            else -> error("invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlusFriendHeaderViewHolder -> {
                // The cast holds only because getItemViewType gives Header items type 0, which is
                // the only type that builds this holder.
                val listViewItem = getItem(position) as PlusFriendHomeItem.Header
                holder.item = listViewItem

                holder.binding.titleText.text = holder.itemView.context.getString(
                    R.string.plus_friend_count_title,
                    listViewItem.followed
                )
                holder.setFeedLayout(listViewItem.flag)
                holder.friendAdapter.update(listViewItem.plusFriends)
            }
            is FeedViewHolder -> {

                val listViewItem = getItem(position) as PlusFriendHomeItem.Post
                holder.bind(listViewItem.post)
            }
        }

        // With itemCount 20, positions 16 to 19 pass this check. This runs on every bind of those
        // rows, rebinds included, so loadMore can be called several times for one page.
        if (position > itemCount - 5) {
            loadMore()
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (val listViewItem = getItem(position)) {
            is PlusFriendHomeItem.Header -> 0
            // The list layout (flag off) is the alternate, compact row.
            is PlusFriendHomeItem.Post -> if (listViewItem.flag) 1 else 2
        }
    }

    companion object {
        const val ITEM_LIMIT = 8
    }
}
