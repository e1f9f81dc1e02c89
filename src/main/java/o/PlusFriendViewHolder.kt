/*
 * Holds one PlusFriendItem row. A click on the whole row passes the current item to the given
 * listener, while the action view opens the item's detail screen by its serviceId. Both handlers
 * read item when clicked, so it must be set when the row is bound; while it is null, neither click
 * does anything.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.model.plusfriends.PlusFriendItem
import com.torlavia.stockplus.ui.plusfriend.detail.PlusFriendDetailActivity

class PlusFriendViewHolder(val binding: PlusFriendItemBinding,
                           private val listener: OnItemClickListener
): RecyclerView.ViewHolder(binding.root) {

    var item: PlusFriendItem? = null

    init {
        binding.root.setOnClickListener {
            item?.let { listener.onItemClick(it) }
        }
        binding.actionView.setOnClickListener { openPlusFriendDetail() }
    }

    private fun openPlusFriendDetail() {
        item?.let {
            val intent = PlusFriendDetailActivity.createHomeIntentWithFlags(itemView.context, it.serviceId)
            itemView.context.startActivity(intent)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(item: PlusFriendItem)
    }

    /** The list tab's name for the row's listener. */
    interface PlusFriendItemClickListener : OnItemClickListener

}
