package realtime

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R

internal class PlusFriendAdapter(private val listener: ItemClickListener, private val loadMore: () -> Unit) :
    ListAdapter<PlusFriendListItem, RecyclerView.ViewHolder>(object :
        DiffUtil.ItemCallback<PlusFriendListItem>() {
        /**
         * Identity is full equality, so any changed field makes DiffUtil treat the row as removed
         * and re-added.
         */
        override fun areItemsTheSame(oldItem: PlusFriendListItem, newItem: PlusFriendListItem): Boolean =
            oldItem == newItem

        override fun areContentsTheSame(oldItem: PlusFriendListItem, newItem: PlusFriendListItem): Boolean =
            oldItem == newItem
    }) {

    interface ItemClickListener : FeedViewHolder.Listener {
        fun onItemClick(item: PlusFriendListItem.Friends)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> PlusFriendHeaderViewHolder(
                PlusFriendHeaderBinding.inflate(LayoutInflater.from(parent.context), parent),
                listener
            )
            // The listener passed in must also implement FeedViewHolder.ClickListener, or this
            // cast throws when a feed row is first created.
            1 -> FeedViewHolder.create(parent, listener as FeedViewHolder.ClickListener)
            2 -> FeedViewHolder.createWithLayout(
                parent,
                listener as FeedViewHolder.ClickListener,
                true
            )
            else -> error("invalid view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlusFriendHeaderViewHolder -> {
                // The header holder is only created for Friends items, so this cast holds while
                // getItemViewType stays in step.
                val listViewItem = getItem(position) as PlusFriendListItem.Friends
                holder.item = listViewItem

                holder.binding.titleText.text = holder.itemView.context.getString(
                    R.string.plus_friend_count_title,
                    listViewItem.count
                )
                holder.binding.recyclerView.setFeedLayout(listViewItem.feedLayout)
                holder.friendAdapter.update(listViewItem.friends)
            }
            is FeedViewHolder -> {

                val listViewItem = getItem(position) as PlusFriendListItem.Feed
                holder.bind(listViewItem.feed)
            }
        }

        // With itemCount 20, binding any position from 16 up asks for more, so loadMore can fire
        // several times per page and must tolerate repeat calls.
        if (position > itemCount - 5) {
            loadMore()
        }
    }

    // View type 0 is the friends header, 1 a normal feed row and 2 a feed row with the alternate
    // layout; these must match onCreateViewHolder.
    override fun getItemViewType(position: Int): Int {
        return when (val listViewItem = getItem(position)) {
            is PlusFriendListItem.Friends -> 0
            is PlusFriendListItem.Feed -> if (listViewItem.useAlternateLayout) 2 else 1
        }
    }

    companion object {
        const val ITEM_LIMIT = 8
    }
}
